package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base holding the views of a list layout: a RecyclerView, a LinearLayout container, a
 * CheckBox, and header and footer LinearLayouts. Each is assigned once in the constructor and read
 * by callers through public final fields.
 */
public abstract class ListBinding extends ViewDataBinding {
	public final RecyclerView recyclerView;

	public final LinearLayout container;

	public final CheckBox checkBox;

	public final LinearLayout headerLayout;

	public final LinearLayout footerLayout;

	public ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, LinearLayout container, CheckBox checkBox, TextView titleView, LinearLayout headerLayout, LinearLayout footerLayout) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.container = container;
		this.checkBox = checkBox;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
	}

}
