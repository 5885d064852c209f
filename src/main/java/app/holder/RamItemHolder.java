/*
 * Binds a widget-config row. For a DefaultWidgetConfig shown by a MainAdapter, it binds the config
 * as variable 1, draws a memory graph bitmap into the row's icon, and makes the title open a
 * colour-picker dialog seeded with the config's colour. The dialog's ColorPickerListener then
 * saves the picked colour and refreshes this row. Any other model type, or an adapter that is not
 * a MainAdapter, leaves the row untouched.
 */
package app.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainAdapter;
import app.databinding.ColorItemBaseBinding;
import app.fragment.BaseViewHolder;
import app.graphics.MemoryGraphRenderer;
import app.storage.DefaultWidgetConfig;

import yuku.ambilwarna.AmbilWarnaDialog;

public final class RamItemHolder extends BaseViewHolder<ColorItemBaseBinding> {

	@Override
	public void bind(final Object model, final int position) {

		if (!(model instanceof DefaultWidgetConfig)) {
			return;
		}

		RecyclerView.Adapter<?> adapter = this.adapter;
		if (adapter instanceof MainAdapter) {

			DefaultWidgetConfig widget = (DefaultWidgetConfig)model;
			// the swatch shows the config's colour
			binding.setVariable(1, widget);

			ImageView imageView = binding.icon;
			Context context = this.context;
			int widgetId = widget.id;
			MemoryGraphRenderer renderer = null;
			// Every widget id currently uses the same renderer
			switch (widgetId) {
				case 2:
					renderer = new MemoryGraphRenderer(context);
				break;
				default:
					renderer = new MemoryGraphRenderer(context);
				break;
			}
			Bitmap bitmap = renderer.renderBitmap();
			imageView.setImageBitmap(bitmap);

			// The listener is replaced on every bind, so a recycled holder never opens the picker
			// for a config it showed earlier.
			binding.title.setOnClickListener(new View.OnClickListener() {

				@Override
				public final void onClick(final View view) {

					int color = widget.color;
					// The position captured at bind time is what ColorPickerListener later refreshes.
					new AmbilWarnaDialog(RamItemHolder.this.context, color, true, new ColorPickerListener(RamItemHolder.this, widget, position)).show();
				}
			});
		}
	}

	public RamItemHolder(ColorItemBaseBinding binding, Context context, RecyclerView.Adapter<?> adapter) {
		super(binding, context, adapter);
	}
}
