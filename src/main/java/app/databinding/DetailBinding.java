/*
 * Binds an AppInfo's title into a TextView inside a LinearLayout container. setModel stores the
 * model, sets dirty bit 1 and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and writes the title when bit 1 or 2 is set. invalidateAll sets bit 2, so the
 * first pass writes the text even before any model arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AppInfo;

import com.valvotra.RamBooster.R;

public class DetailBinding extends ClickableLayoutBinding {

	public final TextView titleView;

	public DetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
	}

	private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
		super(bindingComponent, root, 0, (LinearLayout)boundViews[0]);
		titleView = (TextView)boundViews[1];
		titleView.setTag(null);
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
	public void executeBindings() {
		AppInfo _model;
		long dirtyFlags;
		
		synchronized(this) {
			// Flags are copied and zeroed inside the lock, so a concurrent setModel sets a fresh
			// bit and schedules another pass rather than having its change dropped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		_model = model;
		String name = null;
		// Bits 1 (model set) and 2 (invalidateAll) both force a text write. For example, flags of
		// 2 with no model yet pass null to the TextView.
		long dFlags = dirtyFlags & 3L;
		if(dFlags != 0 && _model != null) {
			name = _model.title;
		}
		if (dFlags != 0) {
			TextViewBindingAdapter.setText(titleView, name);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 2;
		}
		requestRebind();
	}

	public long dirtyFlags = -1;
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {

		if (1 == variableId) {
			setModel((AppInfo)variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setModel(AppInfo model) {
		this.model = model;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(1);
    requestRebind();
	}
}
