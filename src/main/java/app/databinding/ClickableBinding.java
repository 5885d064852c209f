/*
 * Abstract base for bindings whose layout exposes one LinearLayout as container; subclasses
 * receive an AppInfo through setModel and pass their local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

public abstract class ClickableBinding extends ViewDataBinding {

	public final LinearLayout container;

	public ClickableBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}

	public abstract void setModel(AppInfo model);
}
