/*
 * Static helpers for the app. They cover loading RAM figures off the main thread for a
 * MemoryListener, scheduling alarms that broadcast to AlarmReceiver, replacing fragments and
 * building rate-limited banner views. They also create widget config entries, format byte counts
 * and open a store listing. The only state they share is lastAdTimeMillis on the MyApp application
 * object, which createAdView reads and updates.
 */
package app.storage;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.fragment.app.Fragment;

import app.model.AppInfo;
import app.model.ItemType;
import app.callback.MemoryListener;

import b.d.b.a.a.f_2;
import b.d.b.a.a.g_2;
import b.d.b.a.a.i_2;
import b.d.b.a.e.a.kb0;

import com.valvotra.RamBooster.R;
import com.valvotra.rambooster.MyApp;
import com.valvotra.rambooster.controller.AlarmReceiver;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppUtils {

    /**
     * doInBackground runs on a worker thread and ignores its list arguments. onPostExecute then
     * runs on the main thread and delivers the result to the listener.
     */
    public static class LoadMemoryTask extends AsyncTask<List<AppInfo>, Void, List<AppInfo>> {
        public Context context;
        public ItemType type;
        public MemoryListener listener;

        public LoadMemoryTask(Context context, ItemType type, MemoryListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
        }

        @Override
        public List<AppInfo> doInBackground(List<AppInfo>... lists) {
            List<AppInfo> result = null;
            int ordinal = type.ordinal();
            // Only the ItemType value with ordinal 4 produces data. Every other type returns
            // null.
            if (ordinal == 4) {
                Context context = this.context;
                ArrayList<AppInfo> memoryItems = new ArrayList<>();
                context.getResources().getString(R.string.Internal_storage);
                String mTitle = context.getResources().getString(R.string.ram);
                AppInfo appInfo = new AppInfo(mTitle, 2);
                appInfo.viewType = 104;
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
                ((ActivityManager) systemService).getMemoryInfo(outInfo);
                appInfo.totalSize = outInfo.totalMem;
                ActivityManager.MemoryInfo outInfo2 = new ActivityManager.MemoryInfo();
                Object systemService2 = context.getSystemService(Context.ACTIVITY_SERVICE);
                ((ActivityManager) systemService2).getMemoryInfo(outInfo2);
                appInfo.availableSize = outInfo2.availMem;
                memoryItems.add(appInfo);
                result = memoryItems;
            }
            return result;
        }

        @Override
        public void onPostExecute(List<AppInfo> result) {
            List<AppInfo> list = result;
            super.onPostExecute(list);
            // A null result becomes an empty list, so the listener never receives null.
            if (list == null) {
                list = new ArrayList<>();
            }
            // With no listener, the loaded result is simply dropped.
            if (listener != null) {
                listener.onMemoryItems(list);
            }
        }
    }

    /**
     * The id chooses the delay: 612 fires 48 hours later, and 613 fires in the next minute at
     * second 1. Any other id keeps the current time, so that alarm is due at once. The id also
     * serves as the PendingIntent request code, so scheduling the same id again replaces that id's
     * pending alarm.
     */
    public static void scheduleAlarm(Context context, int id) {
        Calendar calendar = Calendar.getInstance();
        Intent intent = new Intent(context, AlarmReceiver.class);
        if (id == 612) {
            // 48 × 60 × 60 × 1000 = 172,800,000 ms, which still fits in an int.
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 48 * 60 * 60 * 1000);
        } else if (id == 613) {
            calendar.setTimeInMillis(calendar.getTimeInMillis() + 60 * 1000);
            // Example: at 10:15:42, adding 60 s gives 10:16:42, and setting the second gives
            // 10:16:01. Milliseconds are kept.
            calendar.set(Calendar.SECOND, 1);
        }
        // Type 0 is RTC_WAKEUP, meaning wall-clock time that wakes the device.
        intent.putExtra("PUSH", id);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(0, calendar.getTimeInMillis(), PendingIntent.getBroadcast(context, id, intent, 0));
    }

    public static void replaceFragment(FragmentManager fragmentManager, String tag, int containerViewId, Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A blank or whitespace-only tag adds no back-stack entry. A null tag throws
        // NullPointerException.
        if (tag.trim().length() > 0) {
            ft.addToBackStack(tag);
        }
        // A zero id throws after the transaction was begun but before commit, so nothing is
        // applied.
        if (containerViewId != 0) {
            ft.replace(containerViewId, fragment);
            ft.commit();
            return;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    public static i_2 createAdView(Context context) {
        boolean shouldShowAd;
        // Ads are limited to one per 20,000 ms across the whole app. The timestamp moves forward
        // only when an ad is allowed.
        if (System.currentTimeMillis() - ((MyApp) context.getApplicationContext()).lastAdTimeMillis >= ((long) 20000)) {
            ((MyApp) context.getApplicationContext()).lastAdTimeMillis = System.currentTimeMillis();
            shouldShowAd = true;
        } else {
            shouldShowAd = false;
        }
        if (!shouldShowAd) {
            // Inside the 20-second window, an i_2 comes back with no size, unit id or request set.
            return new i_2(context);
        }
        i_2 adView = new i_2(context);
        g_2 adSize;
        if (context instanceof Activity) {
            // Adaptive banner size for the screen width of the activity
            Activity activity = (Activity) context;
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // Width in density-independent units. For example, 1080 px at density 2.75 gives 392.
            int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
            g_2 banner = g_2.i;
            int screenHeight = kb0.d(activity, 0);
            // A result of -1 from kb0.d falls back to the fixed size g_2.q.
            if (screenHeight == -1) {
                adSize = g_2.q;
            } else {
                // Example: screenHeight 800 gives round(120) = 120, so maxHeight is capped at 90.
                int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
                float scale;
                float baseHeight;
                int height;
                // The width bands are: above 655 scales 728×90, 633–655 uses 81, 527–632 scales
                // 468×60, 433–526 uses 68, and 432 or less scales 320×50.
                if (adWidth > 655) {
                    scale = adWidth / 728.0F;
                    baseHeight = 90.0F;
                    height = Math.round(scale * baseHeight);
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    scale = adWidth / 468.0F;
                    baseHeight = 60.0F;
                    height = Math.round(scale * baseHeight);
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    scale = adWidth / 320.0F;
                    baseHeight = 50.0F;
                    height = Math.round(scale * baseHeight);
                }
                // Clamps to maxHeight, then raises to at least 50; the 50 floor wins if maxHeight
                // is lower. Width 392 gives 61.25, which rounds to 61 and stays 61.
                int adHeight = Math.max(Math.min(height, maxHeight), 50);
                adSize = new g_2(adWidth, adHeight);
            }
            adSize.d = true;
        } else {
            // Contexts that are not an Activity get the fixed size g_2.o.
            adSize = g_2.o;
        }
        adView.setAdSize(adSize);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.a(new f_2(new f_2.a()));
        return adView;
    }

    public static AppInfo createWidgetConfig(String title, String packageName, ItemType type) {
        AppInfo info = new AppInfo();
        info.viewType = 102;
        info.title = title;
        info.packageName = packageName;
        info.itemType = type;
        return info;
    }

    /**
     * Uses binary steps of 1024 and the singular unit "byte" for every count below 1024. Examples:
     * 512 gives "512 byte", 1536 gives "1.5 KB" and 3,221,225,472 gives "3 GB". Negative input
     * falls into the first branch.
     */
    public static String formatBytes(long bytes) {
        String newbytes;
        if (bytes < 1024) {
            newbytes = formatDecimal(bytes) + " byte";
        } else if (bytes >= 1024 && bytes < 1048576L) {
            double d = (double) bytes;
            double d2 = (double) 1024;
            newbytes = formatDecimal(d / d2) + " KB";
        } else if (bytes >= 1048576L && bytes < 1073741824L) {
            double d3 = (double) bytes;
            double d4 = (double) 1048576;
            newbytes = formatDecimal(d3 / d4) + " MB";
        } else if (bytes >= 1073741824L && bytes < 1099511627776L) {
            double d5 = (double) bytes;
            double d6 = (double) 1073741824;
            newbytes = formatDecimal(d5 / d6) + " GB";
        } else if (bytes >= 1099511627776L && bytes < 1125899906842624L) {
            double d7 = (double) bytes;
            double d8 = (double) 1099511627776L;
            newbytes = formatDecimal(d7 / d8) + " TB";
        } else if (bytes >= 1125899906842624L && bytes < 1152921504606846976L) {
            double d9 = (double) bytes;
            double d10 = (double) 1125899906842624L;
            newbytes = formatDecimal(d9 / d10) + " PB";
        } else if (bytes >= 1152921504606846976L) {
            double d11 = (double) bytes;
            double d12 = (double) 1152921504606846976L;
            newbytes = formatDecimal(d11 / d12) + " EB";
        } else {
            newbytes = "???";
        }
        return newbytes;
    }

    public static String formatDecimal(double number) {
        // Keeps at most two decimals and drops trailing zeros, so 3.0 gives "3" and 1.23456 gives
        // "1.23". DecimalFormat uses the default locale, so the decimal separator can differ by
        // device.
        return new DecimalFormat("#.##").format(number);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * Tries the market: scheme first and falls back to the web URL only when no activity handles
     * it. A failure of the fallback is not caught here.
     */
    public static void openPlayStore(Activity activity, String packageName) {
        try {
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));

        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

}
