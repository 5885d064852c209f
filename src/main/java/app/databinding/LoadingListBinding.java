/*
 * Makes a progress bar's visibility follow a LiveData<Integer> on a ConfigModel. setVariable
 * stores the model and sets dirty bit 0x2. When the observed LiveData changes, the runtime calls
 * onFieldChange, which sets 0x1. invalidateAll sets 0x4. executeBindings takes the pending bits,
 * points the observer at the current item's visibility, and applies its value to progressBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.config.ConfigModel;

import com.valvotra.RamBooster.R;

public class LoadingListBinding extends ListBaseBinding {


    /**
     * The recycler view goes to slot 2 and the R.id.ads view to slot 3, which becomes container.
     * Slots 0 and 1 hold the root and the progress bar.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ads, 3);
    }
    // views
    public final LinearLayout container2;
    public final ProgressBar progressBar;
    // variables
    public long mDirtyFlags = -1;
    public LoadingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private LoadingListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed-field index 0, used below for
        // item.visibility.
        super(bindingComponent, root, 1, (LinearLayout) bindings[3], (RecyclerView) bindings[2]
                );
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id returns false, and a non-ConfigModel value throws
        // ClassCastException.
        if (1 == variableId) {
            ConfigModel model = (ConfigModel) variable;
            item=model;
            synchronized(this) {
                // Bit 0x2 is the item bit; OR-ing keeps bits that are already pending.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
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
            // 4 is the full-refresh bit 0x4, above the LiveData bit 0x1 and the item bit 0x2.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisibility(LiveData ItemVisibility, int fieldId) {
        // The LiveData observer in ViewDataBinding reports its updates with fieldId 0, so only
        // that id marks the visibility bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ConfigModel Item = item;
        // The default 0 equals View.VISIBLE. With no item, no LiveData or a null value, the bar is
        // shown.
        int progressBarVisibility = 0;

        // 0x7 covers all three bits. Any of a new item, a LiveData update or a full refresh
        // re-reads the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            Integer ItemVisibilityValue = null;
            Object value = null;
            LiveData ItemVisibility = null;

                if (Item != null) {
                    // read item.visibility
                    ItemVisibility = Item.visibility;
                }
            // keep the observer on local field 0 pointed at item.visibility; with no item or no
            // LiveData, any previous observer is dropped so old data stops triggering rebinds
            updateLiveDataRegistration(0, ItemVisibility);
            if (ItemVisibility != null) {
                // A LiveData that has never been set yields null.
                value = ItemVisibility.getValue();
                ItemVisibilityValue = (Integer) value;
                value = ItemVisibilityValue;
            }
            if (value != null) {
                // The Integer is unboxed; for example a LiveData holding View.GONE (8) hides the
                // bar.
                progressBarVisibility = ItemVisibilityValue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
}
