package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a FrameLayout binding that also holds an included IconsBaseBinding as icons;
 * HeaderBinding supplies both from its mapped views.
 */
public abstract class FrameBinding extends ViewDataBinding {

	/**
	 * defaultId is always 0, because index starts at 0 and the post-increment yields the old
	 * value.
	 */
	public static final int defaultId;
	static {
		int index = 0;
		defaultId = index++;
	}

	public final IconsBaseBinding icons;

	public final FrameLayout frameLayout;

	public FrameBinding(Object bindingComponent, View root, int localFieldCount, IconsBaseBinding icons, FrameLayout frameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.icons = icons;
		this.frameLayout = frameLayout;
	}
}
