/*
 * Binds a message row with three mapped views. Slot 0 is the container, slot 1 the R.id.iv icon
 * and slot 2 the R.id.msg text. executeBindings only clears the dirty flag and writes nothing to
 * these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.AppInfo;

import com.valvotra.RamBooster.R;

public class MessageItemBinding extends MessageItemBaseBinding {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.msg, 2);
    }
    public long mDirtyFlags = -1L;
    public MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: container, icon and message.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the views are mapped once and handed to the super constructor
    private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor (icon, message, container), so slots go in as 1,
        // 2, 0.
        super(bindingComponent, root, 0 ,
            (ImageView) bindings[1]
            , (TextView) bindings[2]
            ,(LinearLayout) bindings[0]
                );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public void setItem(AppInfo item) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-AppInfo value with id 1 throws ClassCastException; any other id returns false.
            AppInfo item = (AppInfo) variable;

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
            // 2 marks a full refresh; hasPendingBindings stays true until executeBindings zeroes
            // it.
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
            mDirtyFlags = 0;
        }
    }
}
