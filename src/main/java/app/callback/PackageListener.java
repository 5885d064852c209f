/*
 * Callback that receives either a single PackageInfo or a list of them.
 */
package app.callback;

import android.content.pm.PackageInfo;

import java.util.List;

public interface PackageListener {
    void onPackageInfo(PackageInfo packageInfo);

    void onPackageList(List<? extends PackageInfo> list);
}
