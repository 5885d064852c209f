/*
 * Shows an AppInfo's package name as the title of a row. mapBindings fills two slots with no id
 * table: slot 0 is the FrameLayout root and slot 1 the title. setVariable with id 1 goes through
 * setItem, which stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * writes item.packageName into title.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

import com.valvotra.RamBooster.R;

public class TitleItemBinding extends TitleItemBaseBinding {

    public long mDirtyFlags = -1L;
    public TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // With no id table, both slots are filled from the tagged views only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are mapped once and handed to the super constructor
    private TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the title (slot 1) before the container (slot 0).
        super(bindingComponent, root, 0 ,
            (TextView) bindings[1]
            ,(FrameLayout) bindings[0]
                );
        this.title.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            AppInfo item = (AppInfo) variable;
            // Going through setItem keeps one path for setting the item, whether it comes directly
            // or by variable id.
            setItem(item);

        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setItem(AppInfo Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; OR-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
            // 2 is the full-refresh bit 0x2, separate from the item bit 0x1.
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
            // Snapshot and clear under the lock, so an item set during the view update schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AppInfo Item = item;
        // This stays null when no item is set, so the title shows empty text.
        String AppInfoPackageName = null;

        // 0x3 covers both bits, so either a new item (0x1) or a full refresh (0x2) re-reads the
        // package name.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read item.packageName
                    AppInfoPackageName = Item.packageName;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter compares the new text with the title's current text and skips the set
            // when the contents are unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, AppInfoPackageName);
        }
    }
}
