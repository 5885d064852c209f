/*
 * Receives package scan results for a BoosterFragment: a finished package list ends the scanning
 * state and reloads memory info, and a single foreground package fills the fragment's name and
 * icon views.
 */
package app.booster.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import app.callback.PackageListener;

import java.util.List;

public final class AppInfoListener implements PackageListener {

    public final BoosterFragment fragment;
    public AppInfoListener(BoosterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPackageList(List<? extends PackageInfo> packageList) {
        fragment.setScanning(false);
        fragment.loadMemoryInfo();
    }

    @Override
    public void onPackageInfo(PackageInfo foregroundApp) {
        // requireActivity() runs even when no foreground app was found; only the label and icon
        // updates are skipped.
        fragment.requireActivity();
        // A null package leaves the previously shown label and icon unchanged.
        if (foregroundApp == null) {
            return;
        }

        ApplicationInfo applicationInfo = foregroundApp.applicationInfo;

        // Label and package name sit on two lines, e.g. label "Clock" with package "x.y" shows as
        // "Clock\nx.y".
        String label = applicationInfo.loadLabel(fragment.requireContext().getPackageManager()).toString()
                + "\n" + foregroundApp.packageName;

        TextView packageLabel = fragment.getBinding().packageName;
        packageLabel.setText(label);
        ImageView appIcon = fragment.getBinding().iconView;

        appIcon.setImageDrawable(applicationInfo.loadIcon(fragment.requireContext().getPackageManager()));
    }
}
