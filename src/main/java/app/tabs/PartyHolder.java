package app.tabs;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PieChartBinding;
import app.model.AppInfo;

import com.valvotra.RamBooster.R;

/**
 * Holder for a pie chart row, with fixed labels for its two slices.
 */
public class PartyHolder extends RecyclerView.ViewHolder {

	public String[] partyNames = { "Party A", "Party B"};
	public String simpleName;
	public PieChartBinding binding;
	public Context context;

	public PartyHolder(PieChartBinding binding, Context context) {
		super(binding.getRoot());
		// The simple class name is kept, for example to tag log lines.
		this.simpleName = PartyHolder.class.getSimpleName();
		this.context = context;
		this.binding = binding;
	}

	/**
	 * Shows the item's used RAM (total less available) and free RAM as the two slices.
	 */
	public void bind(AppInfo item) {
		float used = item.totalSize - item.availableSize;
		binding.pieChart.setSlices(new float[] {used, item.availableSize},
				new int[] {context.getResources().getColor(R.color.colorAccent), context.getResources().getColor(R.color.colorPrimary)});
	}
}
