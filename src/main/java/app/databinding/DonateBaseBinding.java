/*
 * Holds the donate Button as a final field. A subclass maps it from the inflated layout and passes
 * it to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DonateBaseBinding extends ViewDataBinding {
    public final Button donateButton;

    public DonateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button donateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donateButton = donateButton;
    }
}
