package com.valvotra.rambooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests need of the host: the main looper run until background work has come back, the
 * RAM figures it reports and packages installed on it.
 */
final class Host {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper while AsyncTask and RxJava work on other threads comes back to it. */
    static void settle() {
        // 40 passes of idling plus 10 ms of sleep give other threads about 400 ms to post back;
        // slower work is not waited for.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than an early return.
                throw new AssertionError(e);
            }
        }
    }

    static void setMemory(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        shadowOf(activityManager()).setMemoryInfo(info);
    }

    static ActivityManager activityManager() {
        return (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
    }

    static void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // Flags decide how the package counts, e.g. ApplicationInfo.FLAG_SYSTEM for a system app.
        info.applicationInfo.flags = flags;
        shadowOf(context().getPackageManager()).installPackage(info);
    }
}
