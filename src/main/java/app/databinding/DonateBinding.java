/*
 * Binds a donate layout with no variables. The root FrameLayout sits in slot 0 and the R.id.donate
 * button in slot 1, which is passed up to DonateBaseBinding. invalidateAll sets the dirty flag and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valvotra.RamBooster.R;

public class DonateBinding extends DonateBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donate, 1);
    }
    // views
    public final FrameLayout root;
    public long mDirtyFlags = -1;
    public DonateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: root in 0, donate button in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private DonateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]
                );
        // this.root is the FrameLayout field taken from slot 0. The bare root two lines below is
        // the constructor's View parameter, which the field shadows.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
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
            // 1 marks a full refresh until executeBindings sets it back to 0.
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
