/*
 * Base binding with a LinearLayout container and a public AppInfo model field; DetailBinding
 * assigns the field in setModel and reads it back when executing bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

public abstract class ClickableLayoutBinding extends ViewDataBinding {

	public final LinearLayout container;

	public ClickableLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.container = container;
	}

	public AppInfo model;

	public abstract void setModel(AppInfo model);

}
