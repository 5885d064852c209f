package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base for a layout that pairs a LinearLayout list container with a RecyclerView;
 * RecyclerBinding fills both fields from its mapped views, taking the container from the view with
 * the ads id.
 */
public abstract class LinearRecyclerBinding extends ViewDataBinding {

	public final LinearLayout listContainer;

	public final RecyclerView recyclerView;

	public LinearRecyclerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listContainer, RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.listContainer = listContainer;
		this.recyclerView = recyclerView;
	}
}
