/*
 * Binds a LinearLayout root holding a RecyclerView and a LinearLayout with the ads id. Both are
 * found through idMap and handed to LinearRecyclerBinding as recyclerView and listContainer. No
 * values are bound: invalidateAll sets dirtyFlags to 2 and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.info.InfoViewModel;

import com.valvotra.RamBooster.R;

public class RecyclerBinding extends LinearRecyclerBinding {

	public static final SparseIntArray idMap;
	static {
		idMap = new SparseIntArray();
		idMap.put(R.id.recyclerView, 1);
		idMap.put(R.id.ads, 2);
	}

	public final LinearLayout rootLayout;

	public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idMap));
	}

	private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
		// Order matters here: the base takes the ads layout (slot 2) as listContainer before the
		// RecyclerView (slot 1).
		super(bindingComponent, root, 0, (LinearLayout)boundViews[2], (RecyclerView)boundViews[1]);
		rootLayout = (LinearLayout)boundViews[0];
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
			dirtyFlags = 2L;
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

		// Id 1 expects an InfoViewModel and fails the cast for any other type; other ids return
		// false.
		if (1 == variableId) {
			InfoViewModel viewModel = (InfoViewModel)variable;
		} else {
			return false;
		}
		return true;
	}
}
