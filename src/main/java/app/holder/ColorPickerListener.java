/*
 * Handles the result of a colour-picker dialog opened for a widget config row. On OK it writes the
 * colour into the config and saves it to the table row matching the config's id. It then refreshes
 * that single row in the holder's adapter and asks AlarmReceiver to update RamUsageProvider
 * widgets. Cancelling changes nothing.
 */
package app.holder;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;
import app.storage.DatabaseHelper;
import app.storage.DefaultWidgetConfig;

import com.valvotra.rambooster.controller.AlarmReceiver;
import com.valvotra.rambooster.widgets.RamUsageProvider;

import yuku.ambilwarna.AmbilWarnaDialog;

public final class ColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

	public final RamItemHolder holder;

	public final DefaultWidgetConfig config;

	public final int position;

	public ColorPickerListener(RamItemHolder holder, DefaultWidgetConfig config, int position) {
		super();
		this.holder = holder;
		this.config = config;
		this.position = position;
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(final AmbilWarnaDialog dialog, int color) {

		config.color = color;
		DatabaseHelper helper = DatabaseHelper.getInstance(holder.context);

		AppInfo config = this.config;

		SQLiteDatabase writableDatabase = helper.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(helper.colorColumn, config.color);
		// The where clause joins the id column name and the numeric id, so only rows whose id
		// equals config.id are updated; an id of 3 gives the clause idColumn=3.
		writableDatabase.update(helper.tableName, contentValues, helper.idColumn + "=" + config.id, null);

		RecyclerView.Adapter<?> adapter = holder.adapter;
		if (adapter != null) {
			int positionStart = position;
			// Only the one row at the position captured when the dialog was opened is redrawn, and
			// only after the colour has been saved.
			adapter.notifyItemRangeChanged(positionStart, 1);
		}

		new AlarmReceiver().sendWidgetUpdate(holder.context, RamUsageProvider.class);
	}
}
