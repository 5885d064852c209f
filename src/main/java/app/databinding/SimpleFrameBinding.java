package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that exposes one FrameLayout of a bound layout as frameLayout, passing the
 * remaining arguments to ViewDataBinding.
 */
public abstract class SimpleFrameBinding extends ViewDataBinding {

	public final FrameLayout frameLayout;

	public SimpleFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;
	}
}
