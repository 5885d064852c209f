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
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.storage.AppUtils;

import com.valvotra.RamBooster.R;
import com.valvotra.rambooster.MainActivity;
import com.valvotra.rambooster.widgets.RamUsageProvider;

import e.h.b.i_2;

import java.util.Random;

public final class AlarmReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing PUSH extra reads as 0, and 0 is remapped to 612 further down.
		int extras = intent.getIntExtra("PUSH", 0);

		if (extras == 612) {/* 612 is the code to show the clean-up reminder */
			int sdkInt = android.os.Build.VERSION.SDK_INT;
			String CHANNEL_ID = context.getResources().getString(R.string.app_name);
			i_2 builder = new i_2(context, null);
			Intent intent1 = new Intent(context, MainActivity.class);
			long[] pattern = new long[]{800, 800, 0, 0, 0};
			Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The random request code, 0 to 9999, keeps each alarm's PendingIntent apart, so a
			// one-shot intent already used is not handed back. Two alarms can still draw the same
			// code.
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
			builder.n.icon = R.drawable.ic_notification_statusbar;
			// Large icons are scaled down only below API 27.
			if (icon != null && sdkInt < 27) {
				// shrink the large icon to the size allowed for notification icons
				Resources resources = builder.a.getResources();
				int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
				int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
				if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
					// Both ratios are taken and the smaller one wins, so the aspect ratio is kept.
					// For example, 200x100 with a 64x64 limit gives min(0.32, 0.64) = 0.32, which
					// yields 64x32. Math.max(1, ...) avoids dividing by a zero width or height.
					double scale = Math.min((double) maxWidth / Math.max(1, icon.getWidth()),
							(double) maxHeight / Math.max(1, icon.getHeight()));
					icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * scale),
							(int) Math.ceil(icon.getHeight() * scale), true);
				}
			}
			builder.g = icon;
			builder.d(context.getResources().getString(R.string.app_name));
			// The bound 5 must equal notifyMsg.length, or messages are skipped or indexing fails.
			builder.c(notifyMsg[(new Random()).nextInt(5)]);
			builder.h = Notification.PRIORITY_MAX;
			builder.k = context.getResources().getColor(R.color.colorPrimary);
			builder.b(true);
			builder.n.sound = uri;
			builder.n.audioStreamType = AudioManager.STREAM_DEFAULT;
			if (sdkInt >= android.os.Build.VERSION_CODES.LOLLIPOP) {
				builder.n.audioAttributes = new AudioAttributes.Builder()
						.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
						.setUsage(AudioAttributes.USAGE_NOTIFICATION)
						.build();
			}
			builder.n.vibrate = pattern;
			builder.f = pI;

			// The channel id is the app_name string, so changing that string creates a new
			// channel. Creating an existing channel again keeps the user's settings for it.
			if (sdkInt >= android.os.Build.VERSION_CODES.O) {
				builder.l = CHANNEL_ID;
				notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT));
			}
			Notification notification = builder.a();
			notification.number = 100;
			// A random id makes reminders stack instead of replacing each other. Matching ids
			// replace the earlier one.
			notificationManager.notify((new Random()).nextInt(10000), notification);

		} else if (extras == 613) {/* 613 is the code to update widget */
			sendWidgetUpdate(context, RamUsageProvider.class);
		}

		// Every code is re-armed, including unknown ones, which do nothing but keep rescheduling.
		if (extras == 0) extras = 612;
		AppUtils.scheduleAlarm(context, extras);

	}

	/**
	 * This targets serviceClass explicitly and sends it the ids of all its placed widgets. With
	 * none placed, ids is an empty array.
	 */
	public final void sendWidgetUpdate(Context context, Class<?> serviceClass) {
		// build the widget update
		Intent updateIntent = new Intent(context, serviceClass);
		updateIntent.setAction("android.appwidget.action.APPWIDGET_UPDATE");

		AppWidgetManager gm = AppWidgetManager.getInstance(context);
		int[] ids = gm.getAppWidgetIds(new ComponentName(context, serviceClass));
		updateIntent.putExtra("appWidgetIds", ids);
		// send the update to all widgets of this provider
		context.sendBroadcast(updateIntent);
	}

}
