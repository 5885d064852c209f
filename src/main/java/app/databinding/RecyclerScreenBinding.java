/*
 * Binds a screen whose root RelativeLayout holds a RecyclerView and that has no variables.
 * mapBindings fills two slots: the root in 0 and the recycler view in 1, which goes to
 * RecyclerBaseBinding. invalidateAll sets the dirty flag and executeBindings clears it with no
 * view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.RamBooster.R;

public class RecyclerScreenBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    public final RelativeLayout root;
    public long mDirtyFlags = -1;
    public RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the RelativeLayout root in 0 and the recycler view in 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private RecyclerScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]
                );
        this.root = (RelativeLayout) bindings[0];
        // this.root is the RelativeLayout field; the root on the next line is the View parameter
        // it shadows.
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
            // 1 marks a full refresh until executeBindings zeroes it.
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
