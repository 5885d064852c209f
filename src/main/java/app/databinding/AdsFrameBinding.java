/*
 * Binds a layout whose one mapped view is a root FrameLayout and which has no variables. The
 * binding keeps only a dirty flag for the data binding runtime. The constructor maps the view,
 * tags the root with this binding and marks everything dirty. executeBindings then just clears the
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvotra.RamBooster.R;

public class AdsFrameBinding extends SimpleFrameBinding {
    /**
     * A nonzero value means a rebind is pending; -1 sets every bit until invalidateAll stores 1.
     */
    public long mDirtyFlags = -1;
    public AdsFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is requested with no includes and no id table, so slot 0 holds the root
        // FrameLayout.
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.frameLayout.setTag(null);
        // The tag under R.id.dataBinding lets the library find this binding again from its root
        // view.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
