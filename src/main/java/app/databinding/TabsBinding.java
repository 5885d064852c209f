package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for a tabbed layout that exposes the line View and the root LinearLayout as final
 * fields, set once by TabsPagerBinding's constructor.
 */
public abstract class TabsBinding extends ViewDataBinding {

	public final View line;

	public final LinearLayout rootLayout;

	public TabsBinding(Object bindingComponent, View root, int localFieldCount, View line, LinearLayout rootLayout, TabLayout tabs, ViewPager viewPager) {
		super(bindingComponent, root, localFieldCount);
		this.line = line;
		this.rootLayout = rootLayout;
	}
}
