/*
 * Holds a container LinearLayout and a RecyclerView as final fields. It also holds a ConfigModel
 * in item, which a subclass sets through setVariable and reads when it rebinds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.config.ConfigModel;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public ConfigModel item;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
