/*
 * Binds a dialog layout that has no variables. The constructor maps four views, hands the
 * container and both buttons to DialogBaseBinding, keeps the root as container3 and flags a
 * rebind. executeBindings only clears the dirty flag, so no view is written by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valvotra.RamBooster.R;

public class DialogBinding extends DialogBaseBinding {

    /**
     * Values are mapBindings slots: the R.id.ads view goes to slot 1 and becomes container, ok
     * goes to slot 2 and cancel to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ads, 1);
        sViewsWithIds.put(R.id.ok, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    public final LinearLayout container3;
    public long mDirtyFlags = -1;
    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in 0 plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DialogBaseBinding's parameter order, so slot 3 (cancel) comes before
        // slot 2 (ok).
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (Button) bindings[3], (Button) bindings[2]
                );
        this.container3 = (LinearLayout) bindings[0];
        this.container3.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Returns true for any id without storing the value.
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
            // 1 marks a full refresh; hasPendingBindings reports true until executeBindings zeroes
            // it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
