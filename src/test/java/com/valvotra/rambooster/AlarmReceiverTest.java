/*
 * Checks both AlarmReceiver codes against Robolectric's shadow alarm manager. Starting
 * MainActivity arms the 612 reminder about 48 hours ahead, and firing it posts one notification
 * and arms it again. Code 613 re-arms itself within two minutes and redraws the placed widgets.
 * The setup clears DatabaseHelper's static instance and fixes the reported RAM, so each test
 * starts from the same state.
 */
package com.valvotra.rambooster;

import static com.valvotra.rambooster.Host.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.storage.DatabaseHelper;

import com.valvotra.RamBooster.R;
import com.valvotra.rambooster.controller.AlarmReceiver;
import com.valvotra.rambooster.widgets.RamUsageProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    /**
     * Tolerance for trigger times, which are compared with a clock read before the code under test
     * runs.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOURS_48 = 48 * 60 * MINUTE;

    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        // The helper is held in a static field, so a database from an earlier test would otherwise
        // carry over.
        DatabaseHelper.instance = null;
        // 4 GiB total and 1 GiB available.
        Host.setMemory(4L << 30, 1L << 30);
        alarms = shadowOf((AlarmManager) Host.context().getSystemService(Context.ALARM_SERVICE));
    }

    /** The one alarm armed for AlarmReceiver: its "PUSH" code, and how far ahead it fires. */
    private ShadowAlarmManager.ScheduledAlarm nextAlarm(int push) {
        // getNextScheduledAlarm returns the earliest alarm; the checks below pin its receiver and
        // its "PUSH" code, so a wrong alarm fails here.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals(push, intent.getIntExtra("PUSH", -1));
        return alarm;
    }

    @Test
    public void theStartArmsTheReminderWhichPostsTheNotificationAndArmsTheNext() throws Exception {
        long start = System.currentTimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm(612);
        // The trigger must lie within a minute of start plus 48 hours; with start at 0 that allows
        // anything strictly between 47 h 59 min and 48 h 1 min.
        assertTrue(Math.abs(alarm.triggerAtTime - start - HOURS_48) < MINUTE);

        // Sending the PendingIntent runs AlarmReceiver as the alarm would, and settle lets any
        // background work it started post its results.
        alarm.operation.send();
        settle();
        NotificationManager manager = (NotificationManager) Host.context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("RAM Booster", shadowOf(notification).getContentTitle().toString());
        assertTrue(Arrays.asList(
                "How long you dont clean up RAM your phone",
                "Saving more battery and cooling down CPU",
                "Give your device the lighting speed in one tap!",
                "If your phone slow, reallocates fresh RAM now!",
                "Cleans up the system memory occupied by other apps").contains(shadowOf(notification).getContentText().toString()));
        assertEquals("RAM Booster", notification.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // The receiver must have armed the reminder again after posting.
        nextAlarm(612);
    }

    @Test
    public void eachCodeIsArmedAgain() {
        long now = System.currentTimeMillis();
        // An intent without "PUSH" is handled like 612: the next alarm carries 612 and fires at
        // least 48 hours ahead.
        new AlarmReceiver().onReceive(Host.context(), new Intent());
        assertTrue(nextAlarm(612).triggerAtTime - now >= HOURS_48);

        new AlarmReceiver().onReceive(Host.context(), new Intent().putExtra("PUSH", 613));
        long ahead = nextAlarm(613).triggerAtTime - now;
        // 613 re-arms itself for a time after now and no more than two minutes ahead.
        assertTrue(ahead > 0 && ahead <= 2 * MINUTE);
    }

    @Test
    public void theMinuteAlarmRedrawsThePlacedWidgets() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(Host.context()));
        // The placed widget gets a first image, whose bitmap is kept so that it can be compared by
        // identity after the receiver runs.
        int widgetId = widgets.createWidget(RamUsageProvider.class, R.layout.widget_layout);
        ImageView image = widgets.getViewFor(widgetId).findViewById(R.id.widget_image);
        Object before = ((BitmapDrawable) image.getDrawable()).getBitmap();
        nextAlarm(613);

        new AlarmReceiver().onReceive(Host.context(), new Intent().putExtra("PUSH", 613));
        settle();
        image = widgets.getViewFor(widgetId).findViewById(R.id.widget_image);
        // A different Bitmap instance shows that the receiver drew the widget again; the pixels
        // are not compared.
        assertNotSame(before, ((BitmapDrawable) image.getDrawable()).getBitmap());
        nextAlarm(613);
    }
}
