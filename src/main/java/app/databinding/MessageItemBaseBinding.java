/*
 * Holds a message row's icon, message text and container as final fields. Subclasses must supply
 * setItem for an AppInfo. Unlike the other item bases, this class keeps no item field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

public abstract class MessageItemBaseBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView message;
    public final LinearLayout container;

    public MessageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, TextView message, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
        this.container = container;
    }

    public abstract void setItem(AppInfo item);
}
