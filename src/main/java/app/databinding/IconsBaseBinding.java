/*
 * Holds three ImageViews (first, second and third icon) as final fields, assigned once by a
 * subclass constructor. The class has no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconsBaseBinding extends ViewDataBinding {
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;

    public IconsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }
}
