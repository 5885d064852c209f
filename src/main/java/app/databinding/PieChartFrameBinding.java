/*
 * Binds a FrameLayout root holding a PieChart found by its id. The chart is only captured into the
 * pieChart field for callers to fill, and the binding sets no values of its own. invalidateAll
 * therefore just sets dirtyFlags to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.RamBooster.R;
import com.github.mikephil.charting.charts.PieChart;

public class PieChartFrameBinding extends PieChartBinding {

	public static final SparseIntArray idMap;
	static {
		idMap = new SparseIntArray();
		// The chart takes slot 1 of the two-slot array from mapBindings; slot 0 is the root
		// FrameLayout.
		idMap.put(R.id.pieChart, 1);
	}

	public final FrameLayout rootLayout;

	public PieChartFrameBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idMap));
	}

	private PieChartFrameBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
		super(bindingComponent, root, 0, (PieChart)boundViews[1]);
		rootLayout = (FrameLayout)boundViews[0];
		rootLayout.setTag(null);
		// Storing the binding under the dataBinding tag lets data binding find it again from the
		// root view.
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public boolean onFieldChange(int localFieldId,
			Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	public long dirtyFlags = -1L;
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
