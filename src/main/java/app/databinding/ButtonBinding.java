/*
 * Binds a layout whose only mapped view is a LinearLayout container. It tracks a dirty-flag word
 * but writes no values into views, so executing bindings only clears the flags. The constructor
 * maps the single view and hands it to ClickableBinding as container. It then stores itself in the
 * root view's tag and starts invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.model.AppInfo;

import com.valvotra.RamBooster.R;

public class ButtonBinding extends ClickableBinding {

	public ButtonBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings is asked for a one-slot array, and slot 0 becomes container.
		super(bindingComponent, root, 0, (LinearLayout)mapBindings(bindingComponent, root, 1, null, null)[0]);
		container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean onFieldChange(int localFieldId,
			Object object, int fieldId) {
		return false;
	}

	@Override
	public void setModel(AppInfo model) {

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
			// 2 is the pending state that invalidateAll forces; any non-zero value makes
			// hasPendingBindings return true until executeBindings resets it to 0.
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

		// Id 1 expects an AppInfo, and a value of another type fails the cast; every other id
		// returns false to report an unknown variable.
		if (1 == variableId) {
			AppInfo model = (AppInfo)variable;
		} else {
			return false;
		}
		return true;
	}
}
