package app.core.base.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import app.graphics.MemoryGraphRenderer;
import app.storage.AppUtils;

import com.valvotra.RamBooster.R;

/**
 * Home-screen RAM widget: draws the RAM graph into every placed widget and arms the 613 alarm,
 * on which AlarmReceiver updates the widgets again.
 */
public class BaseWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // One bitmap is rendered per update and shared by every widget id, so all placed widgets
        // show the same figures.
        Bitmap bitmap = new MemoryGraphRenderer(context).renderBitmap();
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            views.setImageViewBitmap(R.id.widget_image, bitmap);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        // Armed after every update, even when appWidgetIds is empty.
        AppUtils.scheduleAlarm(context, 613);
    }
}
