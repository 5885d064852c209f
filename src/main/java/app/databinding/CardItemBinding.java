/*
 * Binds a card layout of four views: the CardView root, plus a clickable LinearLayout and two
 * TextViews found through idMap. Views are only captured into fields, and executeBindings sets no
 * values and just clears dirtyFlags. setVariable accepts every id. Construction stores the binding
 * in the root's tag and calls invalidateAll, so a rebind is requested at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.valvotra.RamBooster.R;

public class CardItemBinding extends TextCardBaseBinding {

	/**
	 * Maps view ids to slots of the array returned by mapBindings: 1 is the clickable layout, 2
	 * the item text and 3 the description, leaving slot 0 for the card itself.
	 */
	public static final SparseIntArray idMap;
	static {
		idMap = new SparseIntArray();
		idMap.put(R.id.itemClick, 1);
		idMap.put(R.id.itemText, 2);
		idMap.put(R.id.description, 3);
	}

	public final CardView itemCard;

	public CardItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, idMap));
	}

	private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
		// Slots go to the base constructor in its parameter order: description (3), click layout
		// (1), then item text (2).
		super(bindingComponent, root, 0, (TextView)boundViews[3], (LinearLayout)boundViews[1], (TextView)boundViews[2]);
		itemCard = (CardView)boundViews[0];
		itemCard.setTag(null);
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
