/*
 * Row holder that keeps a MessageItemBaseBinding and the owning MainAdapter; AppClickListener
 * reads the adapter from it on each click to reach the item action listener.
 */
package app.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainAdapter;
import app.databinding.MessageItemBaseBinding;

public class HeaderHolder extends RecyclerView.ViewHolder {

	public MessageItemBaseBinding binding;
	public MainAdapter adapter;

	public HeaderHolder(final MessageItemBaseBinding binding, final Context context, MainAdapter adapter) {
		super(binding.getRoot());
		this.binding = binding;
		this.adapter = adapter;
	}
}
