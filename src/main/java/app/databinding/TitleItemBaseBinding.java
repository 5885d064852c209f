/*
 * Holds a title TextView, its FrameLayout container and the AppInfo being shown. Subclasses must
 * implement setItem, which takes the AppInfo to display.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

public abstract class TitleItemBaseBinding extends ViewDataBinding {
    public final TextView title;
    public final FrameLayout container;
    public AppInfo item;

    public TitleItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
    }

    public abstract void setItem(AppInfo item);
}
