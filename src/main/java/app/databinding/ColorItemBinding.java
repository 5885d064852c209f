/*
 * Binds a colour row and paints the colour of an AppInfo as the background of title2. setVariable
 * with id 1 stores the model in item and sets dirty bit 0x1. invalidateAll sets 0x2 instead.
 * executeBindings redraws whenever either bit is pending and reads the colour from item at that
 * moment.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

import com.valvotra.RamBooster.R;

public class ColorItemBinding extends ColorItemBaseBinding {


    /**
     * Each value is the slot that mapBindings fills for that view id. Slots 0 and 1 are left for
     * the container and title2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.change_color, 3);
    }
    // views
    public final LinearLayout container;
    public final TextView title2;
    public long mDirtyFlags = -1;
    public ColorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 container, 1 title2, 2 the icon view, 3 the change_color view, which
        // becomes title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private ColorItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the title before the icon, so slot 3 is passed ahead of slot
        // 2.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[2]
                );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.title2 = (TextView) bindings[1];
        this.title2.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false so the caller knows nothing
        // was set, and a non-AppInfo value with id 1 throws ClassCastException.
        if (1 == variableId) {
            AppInfo model = (AppInfo) variable;
            item=model;
            synchronized(this) {
                // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
                mDirtyFlags |= 0x1L;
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
            // 2 is bit 0x2, the full-refresh bit, distinct from the item bit 0x1.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are updated
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AppInfo Item = item;
        // With a null item the colour stays 0, which ColorDrawable draws as fully transparent.
        int AppInfoColor = 0;

        // 0x3 covers both bits. Flags of 0x2 after invalidateAll or 0x1 after setVariable both
        // pass this test, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.color
                    AppInfoColor = Item.color;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title2.setBackground(new ColorDrawable(AppInfoColor));
        }
    }
}
