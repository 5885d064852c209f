package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that adds nothing to ViewDataBinding and only forwards the constructor arguments;
 * ItemBinding extends it.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

	public ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
