/*
 * Holds the scanner screen's views as final fields: two LinearLayout containers, an icon, a
 * package-name text and two RecyclerViews. It also holds the binding of an included layout in
 * menuItemBinding. The subclass constructor maps all of these and passes them in one call. Because
 * menuItemBinding is itself a binding, the subclass forwards invalidation, pending checks,
 * execution and lifecycle to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScannerBaseBinding extends ViewDataBinding {
    public final LinearLayout adsContainer;
    public final LinearLayout scannerContainer;
    public final TextCardBaseBinding menuItemBinding;
    public final ImageView iconView;
    public final RecyclerView nativeAdsList;
    public final TextView packageName;
    public final RecyclerView appList;

    public ScannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adsContainer, LinearLayout scannerContainer,
        TextCardBaseBinding menuItemBinding, ImageView iconView, RecyclerView nativeAdsList,
        TextView packageName, ProgressBar progressBar, RecyclerView appList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsContainer = adsContainer;
        this.scannerContainer = scannerContainer;
        this.menuItemBinding = menuItemBinding;
        this.iconView = iconView;
        this.nativeAdsList = nativeAdsList;
        this.packageName = packageName;
        this.appList = appList;
    }
}
