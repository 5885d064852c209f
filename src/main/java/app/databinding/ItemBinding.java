/*
 * Binds a layout whose only mapped view is its root LinearLayout, exposed as rootLayout. The
 * binding keeps a dirty-flag word but sets no view values. invalidateAll sets the word to 2 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.model.AppInfo;

import com.valvotra.RamBooster.R;

public class ItemBinding extends ViewBindingBase {

	public final LinearLayout rootLayout;

	public ItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
	}

	private ItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
		super(bindingComponent, root, 0);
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

		// Id 1 expects an AppInfo and fails the cast for other types; any other id returns false.
		if (1 == variableId) {
			AppInfo model = (AppInfo)variable;
		} else {
			return false;
		}
		return true;
	}
}
