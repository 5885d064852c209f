/*
 * Binds the scanner screen, which includes a menu_item layout whose own binding sits in
 * menuItemBinding. mapBindings fills nine slots from sIncludes and sViewsWithIds.
 * setContainedBinding makes this binding the container of the included one. When menuItemBinding
 * is non-null, invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each reach
 * it as well as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.booster.ui.SettingsModel;

import com.valvotra.RamBooster.R;

public class ScannerBinding extends ScannerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The tables are sized to the 9 slots. Entry 0 says the view in slot 0 includes layout
        // menu_item, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.layouts[0] = new String[] {"menu_item"};
        sIncludes.indexes[0] = new int[] {1};
        sIncludes.layoutIds[0] = new int[] {R.layout.menu_item};
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold the recycler view, the appScanner container, the progress bar, the
        // icon, the package text, the native ads list and the ads container.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.appScanner, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.pkg, 6);
        sViewsWithIds.put(R.id.native_ads, 7);
        sViewsWithIds.put(R.id.ads, 8);
    }
    // views
    public final LinearLayout root;
    // variables
    public long mDirtyFlags = -1L;
    public ScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private ScannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. For example, slot 8 (ads)
        // becomes adsContainer and slot 2 (recyclerView) becomes appList. A local field count of 1
        // reserves index 0, which onFieldChange maps to the menu item.
        super(bindingComponent, root, 1, (LinearLayout) bindings[8], (LinearLayout) bindings[3], (TextCardBaseBinding) bindings[1], (ImageView) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[6], (ProgressBar) bindings[4], (RecyclerView) bindings[2]
                );
        // menuItemBinding is null when mapBindings placed no binding in slot 1; otherwise this
        // binding becomes its container.
        if (this.menuItemBinding != null) {
            setContainedBinding(this.menuItemBinding);
        }
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-SettingsModel value with id 1 throws ClassCastException; any other id returns
            // false.
            SettingsModel model = (SettingsModel) variable;

        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first, then the included binding's, so a pending
            // change in either counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuItemBinding != null && menuItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit 0x4; the menu item change bit is 0x1.
            mDirtyFlags = 4;
        }
        if (menuItemBinding != null) {
            // Invalidating the included binding too makes the next pass redraw its views as well.
            menuItemBinding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenuItem((TextCardBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change of the included binding and sets bit 0x1; other ids
     * report no change.
     */
    private boolean onChangeMenuItem(TextCardBaseBinding MenuItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        if (menuItemBinding != null) {
            // executeBindingsOn runs the included binding's pending work as part of this pass.
            executeBindingsOn(menuItemBinding);
        }
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (this.menuItemBinding != null) {
            // The included binding gets the same owner, so any LiveData it observes follows the
            // same lifecycle.
            this.menuItemBinding.setLifecycleOwner(lifecycleOwner);
        }
    }
}
