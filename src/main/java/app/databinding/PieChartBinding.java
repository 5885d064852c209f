package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract base exposing a PieChart view; PieChartFrameBinding supplies it and PartyHolder draws
 * data into it.
 */
public abstract class PieChartBinding extends ViewDataBinding {

	public final PieChart pieChart;

	public PieChartBinding(Object bindingComponent, View root, int localFieldCount, PieChart pieChart) {
		super(bindingComponent, root, localFieldCount);
		this.pieChart = pieChart;
	}
}
