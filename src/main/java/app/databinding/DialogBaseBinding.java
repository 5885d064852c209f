/*
 * Holds a dialog's container LinearLayout and its cancel and ok buttons as final fields. A
 * subclass sets them once through this constructor after mapping them from the inflated layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final Button cancelButton;
    public final Button okButton;

    public DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, Button cancelButton, Button okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
