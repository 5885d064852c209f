/*
 * Row holder that keeps a ClickableLayoutBinding and the owning MainAdapter; ModelClickListener
 * reads the adapter from it on each click to reach the action listener.
 */
package app.holder;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainAdapter;
import app.databinding.ClickableLayoutBinding;

public class ConfigHolder extends RecyclerView.ViewHolder {

	public ClickableLayoutBinding binding;
	public MainAdapter adapter;

	public ConfigHolder(final ClickableLayoutBinding binding, final Context context, MainAdapter adapter) {
		super(binding.getRoot());
		this.binding = binding;
		this.adapter = adapter;
	}
}
