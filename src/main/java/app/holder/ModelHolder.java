/*
 * Row holder that keeps a ClickableBinding together with an i_2 value given at construction, using
 * the binding's root as its item view.
 */
package app.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ClickableBinding;
import b.d.b.a.a.i_2;

public class ModelHolder extends RecyclerView.ViewHolder {

  public ClickableBinding binding;
  public i_2 model;

  public ModelHolder(ClickableBinding binding, Context context, final i_2 model) {
    super(binding.getRoot());
    this.binding = binding;
    this.model = model;
  }
}
