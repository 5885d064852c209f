/*
 * Row holder that draws a two-slice pie chart of an AppInfo's memory into the bound PieChart. bind
 * computes the used amount, builds one data set coloured with the accent and primary colours, and
 * sets it on the chart. It then calls invalidate so the chart redraws.
 */
package app.tabs;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PieChartBinding;
import app.model.AppInfo;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.valvotra.RamBooster.R;

import java.util.Arrays;

public class PartyHolder extends RecyclerView.ViewHolder {

	public String[] partyNames = { "Party A", "Party B"};
	public String simpleName;
	public PieChartBinding binding;
	public Context context;

	public PartyHolder(PieChartBinding binding, Context context) {
		super(binding.getRoot());
		this.simpleName = PartyHolder.class.getSimpleName();
		this.context = context;
		this.binding = binding;
	}

	/**
	 * Shows the item's used RAM (total less available) and free RAM as the two slices, labelled
	 * with partyNames.
	 */
	public void bind(AppInfo item) {
		// Used memory is derived as totalSize minus availableSize; for example, a total of 4000
		// and 1500 available give slices of 2500 and 1500.
		float used = item.totalSize - item.availableSize;
		PieDataSet dataSet = new PieDataSet(Arrays.asList(new PieEntry(used, partyNames[0]),
				new PieEntry(item.availableSize, partyNames[1])), "");
		// Colours apply in entry order: accent goes to the used slice and primary to the available
		// one.
		dataSet.setColors(context.getResources().getColor(R.color.colorAccent), context.getResources().getColor(R.color.colorPrimary));
		binding.pieChart.setData(new PieData(dataSet));
		binding.pieChart.invalidate();
	}
}
