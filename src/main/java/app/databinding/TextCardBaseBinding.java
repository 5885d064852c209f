package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a text card layout that exposes its clickable LinearLayout as the itemClick
 * field; CardItemBinding passes it from mapped slot 1.
 */
public abstract class TextCardBaseBinding extends ViewDataBinding {

	public final LinearLayout itemClick;

	public TextCardBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView description, LinearLayout itemClick, TextView itemText) {
		super(bindingComponent, root, localFieldCount);
		this.itemClick = itemClick;
	}
}
