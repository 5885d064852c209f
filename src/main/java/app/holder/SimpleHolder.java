/*
 * Row holder that only keeps a TitleItemBaseBinding, whose root view becomes the holder's item
 * view; it holds no adapter reference.
 */
package app.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleItemBaseBinding;

public class SimpleHolder extends RecyclerView.ViewHolder {

	public TitleItemBaseBinding binding;

	public SimpleHolder(final TitleItemBaseBinding binding, final Context context) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
