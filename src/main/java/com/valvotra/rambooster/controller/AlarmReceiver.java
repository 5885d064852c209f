/*
 * Handles alarm broadcasts that carry an int "PUSH" code: 612 posts a reminder notification with a
 * random message that opens MainActivity, and 613 broadcasts a widget update to RamUsageProvider.
 * Every broadcast, whatever its code, then schedules the next alarm through AppUtils with the same
 * code. A missing or zero code does nothing on this run but is rescheduled as 612.
 */
package com.valvotra.rambooster.controller;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.storage.AppUtils;

import com.valvotra.RamBooster.R;
import com.valvotra.rambooster.MainActivity;
import com.valvotra.rambooster.widgets.RamUsageProvider;

import androidx.core.app.NotificationCompat;

import java.util.Random;

public final class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra reads as 0, which matches neither branch below.
		int extras = intent.getIntExtra("PUSH", 0);

		if (extras == 612) {/* 612 is the code to show the clean-up reminder */
			int sdkInt = android.os.Build.VERSION.SDK_INT;
			String CHANNEL_ID = context.getResources().getString(R.string.app_name);
			// Built without a channel; the channel id is set further down, only on API 26 and up.
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context, (String) null);
			Intent intent1 = new Intent(context, MainActivity.class);
			long[] pattern = new long[]{800, 800, 0, 0, 0};
			Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Random request code in 0..9999; with FLAG_ONE_SHOT the pending intent can be sent
			// only once.
			int requestID = (new Random()).nextInt(10000);
			PendingIntent pI = PendingIntent.getActivity(context, requestID, intent1, PendingIntent.FLAG_ONE_SHOT);
			String[] notifyMsg = new String[]{
					"How long you dont clean up RAM your phone",
					"Saving more battery and cooling down CPU",
					"Give your device the lighting speed in one tap!",
					"If your phone slow, reallocates fresh RAM now!",
					"Cleans up the system memory occupied by other apps"
			};
			Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
			builder.setSmallIcon(R.drawable.ic_notification_statusbar);
			// Large icons are scaled down only below API 27, to the size allowed for notification
			// icons, keeping the aspect ratio.
			builder.setLargeIcon(icon);
			builder.setContentTitle(context.getResources().getString(R.string.app_name));
			// The bound 5 must match the length of notifyMsg, or an index goes out of range.
			builder.setContentText(notifyMsg[(new Random()).nextInt(5)]);
			builder.setPriority(Notification.PRIORITY_MAX);
			builder.setColor(context.getResources().getColor(R.color.colorPrimary));
			builder.setAutoCancel(true);
			// The default stream, with notification audio attributes from API 21 on
			builder.setSound(uri);
			builder.setVibrate(pattern);
			builder.setContentIntent(pI);

			if (sdkInt >= android.os.Build.VERSION_CODES.O) {
				// The channel id is the app name string; creating a channel whose id already
				// exists does not replace its importance.
				builder.setChannelId(CHANNEL_ID);
				notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
			}
			Notification notification = builder.build();
			notification.number = 100;
			// A random id in 0..9999 usually makes each reminder a new notification; an id that
			// repeats replaces the earlier one.
			notificationManager.notify((new Random()).nextInt(10000), notification);

		} else if (extras == 613) {/* 613 is the code to update widget */
			sendWidgetUpdate(context, RamUsageProvider.class);
		}

		// For example, a first alarm with no extra is rescheduled as 612, so the next one shows
		// the reminder.
		if (extras == 0) extras = 612;
		AppUtils.scheduleAlarm(context, extras);

	}

	/**
	 * Sends an explicit APPWIDGET_UPDATE broadcast to the provider class, carrying the ids of all
	 * its placed widgets, so the provider's update handling runs for each of them. With no widgets
	 * placed, the id array is empty but the broadcast is still sent.
	 */
	public final void sendWidgetUpdate(Context context, Class<?> serviceClass) {
		// build the widget update
		Intent updateIntent = new Intent(context, serviceClass);
		updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");

		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		int[] ids = gm.getAppWidgetIds(new ComponentName(context, serviceClass));
		// "appWidgetIds" is the key the widget framework reads the target ids from.
		updateIntent.putExtra("appWidgetIds", ids);
		// send the update to all widgets of this provider
		context.sendBroadcast(updateIntent);
	}

}
