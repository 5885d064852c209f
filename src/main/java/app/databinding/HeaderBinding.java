/*
 * Binds a header layout that includes a header_item layout as a child binding, plus a FrameLayout
 * found by id. The root LinearLayout is slot 0, the included binding slot 1 and the frame slot 2.
 * The child is registered with setContainedBinding, so its changes arrive through onFieldChange as
 * local field 0. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all
 * forward to the child as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valvotra.RamBooster.R;

public class HeaderBinding extends FrameBinding {

	public static final IncludedLayouts includes;
	static {
		// Entry 0 describes the includes inside the root view (slot 0): one header_item layout
		// whose binding lands in slot 1 of the three-slot array.
		includes = new IncludedLayouts(3);
		includes.layouts[0] = new String[] {"header_item"};
		includes.indexes[0] = new int[] {1};
		includes.layoutIds[0] = new int[] {R.layout.header_item};
	}

	public static final SparseIntArray idMap;
	static {
		idMap = new SparseIntArray();
		idMap.put(R.id.main, 2);
	}

	public final LinearLayout rootLayout;

	public HeaderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, idMap));
	}

	private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
		// A localFieldCount of 1 reserves the single observed field that setContainedBinding uses
		// for the included icons binding.
		super(bindingComponent, root, 1, (IconsBaseBinding)boundViews[1], (FrameLayout)boundViews[2]);

		setContainedBinding(icons);

		rootLayout = (LinearLayout)boundViews[0];
		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId,
			Object object, int fieldId) {
		boolean changed = false;
		if (localFieldId != 0) {
			return false;
		}
		IconsBaseBinding binding = (IconsBaseBinding)object;
		// Only field id 0 of the child sets bit 1; any other field id returns false and schedules
		// nothing.
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
		// This binding's flags are cleared first, then the child's pending work is run, so a
		// change it reported through onFieldChange gets applied.
		icons.executePendingBindings();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2L;
		}
		icons.invalidateAll();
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
		if(icons.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		icons.setLifecycleOwner(lifecycleOwner);
	}
}
