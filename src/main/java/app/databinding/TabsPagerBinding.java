/*
 * Binds a tabbed layout: its LinearLayout root plus the line view, TabLayout and ViewPager located
 * by id. No values are bound, so the binding only tracks dirtyFlags. invalidateAll sets it to 1
 * and requests a rebind, executeBindings resets it to 0, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.valvotra.RamBooster.R;
import com.google.android.material.tabs.TabLayout;

public class TabsPagerBinding extends TabsBinding {

	/**
	 * The ids map to slots 1 to 3 of the four-slot view array; slot 0 is the root.
	 */
	public static final SparseIntArray idMap;
	static {
		idMap = new SparseIntArray();
		idMap.put(R.id.line, 1);
		idMap.put(R.id.tabs, 2);
		idMap.put(R.id.viewPager, 3);
	}

	public TabsPagerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idMap));
	}

	private TabsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
		// The base takes line (slot 1) before rootLayout (slot 0), followed by the tabs (slot 2)
		// and pager (slot 3).
		super(bindingComponent, root, 0, (View)boundViews[1], (LinearLayout)boundViews[0], (TabLayout)boundViews[2], (ViewPager)boundViews[3]);
		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId,
			Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	public long dirtyFlags = -1L;
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
