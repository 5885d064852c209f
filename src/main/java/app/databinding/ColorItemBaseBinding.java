/*
 * Holds a colour row's title TextView and icon ImageView, plus the AppInfo shown in item. A
 * subclass passes in the mapped views and assigns item when a variable is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

public abstract class ColorItemBaseBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView icon;
    public AppInfo item;

    public ColorItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
    }
}
