package app.booster.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.PackageListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Package callbacks for the booster screen, showing the foreground app and ending the scan.
 */
public final class AppInfoListener implements PackageListener {

    public final BoosterFragment activity;
    public AppInfoListener(BoosterFragment fragment) {
        activity = fragment;
    }

    @Override
    public void onPackageList(List<? extends PackageInfo> packageList) {
        // Scanning is marked finished before memory info is reloaded, so the reload sees the new
        // state.
        this.activity.setScanning(false);
        activity.loadMemoryInfo();
    }

    @Override
    public void onPackageInfo(PackageInfo foregroundApp) {
        // requireActivity() runs even when no foreground app was found; only the label and icon
        // updates are skipped.
        activity.requireActivity();
        if (foregroundApp == null) {
            return;
        }

        ApplicationInfo applicationInfo = foregroundApp.applicationInfo;

        // The label shows the app name, then the package name on a second line.
        String label = applicationInfo.loadLabel(activity.requireContext().getPackageManager()).toString()
                + "\n" + foregroundApp.packageName;

        TextView packageInfo = activity.getBinding().packageName;
        Intrinsics.checkNotNullExpressionValue(packageInfo, "binding.pkg");
        packageInfo.setText(label);
        ImageView appIcon = activity.getBinding().iconView;
        ApplicationInfo applicationInfo1 = foregroundApp.applicationInfo;

        appIcon.setImageDrawable(applicationInfo1.loadIcon(this.activity.requireContext().getPackageManager()));
    }
}
