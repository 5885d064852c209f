/*
 * Binds a settings layout with seven mapped views. Six are passed to the ListBinding constructor
 * and the root LinearLayout is kept here. setVariable accepts id 1 as an InfoModel without writing
 * any view, and executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.model.InfoModel;

import com.valvotra.RamBooster.R;

public class SettingsItemBinding extends ListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots: 1 playStore, 2 itemText, 3 widgetConfigs, 4 checkBox, 5 ads, 6 adsBanner; slot 0
        // is the root.
        sViewsWithIds.put(R.id.playStore, 1);
        sViewsWithIds.put(R.id.itemText, 2);
        sViewsWithIds.put(R.id.widgetConfigs, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.ads, 5);
        sViewsWithIds.put(R.id.adsBanner, 6);
    }
    // views
    public final LinearLayout root;
    public long mDirtyFlags = -1;
    public SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private SettingsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in ListBinding's parameter order, not slot order: slot 5 (the R.id.ads
        // view, cast to RecyclerView), then 6, 4, 2, 1 and 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[5], (LinearLayout) bindings[6], (CheckBox) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[3]
                );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding,this);
        // The root is tagged before invalidateAll, so the pending rebind is already registered
        // against this binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-InfoModel value with id 1 throws ClassCastException; any other id returns
            // false.
            InfoModel model = (InfoModel) variable;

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
            // 2 is the full-refresh value; hasPendingBindings stays true until executeBindings
            // zeroes it.
            mDirtyFlags = 2;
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
