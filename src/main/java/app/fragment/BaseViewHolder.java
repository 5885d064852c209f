/*
 * RecyclerView holder that keeps a data binding, its context and the owning adapter. The binding's
 * root becomes the item view, and subclasses fill that view for each item and position in bind.
 */
package app.fragment;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final B binding;
    public final Context context;
    public final RecyclerView.Adapter<?> adapter;

    public BaseViewHolder(B binding, Context context, RecyclerView.Adapter<?> adapter) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.adapter = adapter;
    }

    public abstract void bind(Object item, int position);
}
