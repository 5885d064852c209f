/*
 * Walks the installed packages in the background and asks the system to kill the background
 * processes of each one it keeps. It skips packages with no versionName and the excluded package,
 * and also skips system and updated-system apps unless allApps is set. Each kept package goes to
 * callback.onPackageInfo on the UI thread before its kill request is sent. The task always returns
 * null, so onPostExecute passes null to onPackageList, and only when context is non-null.
 */
package app.storage

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.AsyncTask
import app.callback.PackageListener

class KillAppsTask(
    private val context: Context?,
    private val allApps: Boolean,
    private val excludedPackage: String?,
    private val callback: PackageListener?
) : AsyncTask<String, PackageInfo, List<PackageInfo>?>() {
    override fun doInBackground(vararg strings: String): List<PackageInfo>? {
        try {
            if (context != null) {
                // Flags 0 asks for basic package info. Any exception inside the loop ends the
                // whole walk, so later packages are neither reported nor killed.
                val packages = context.packageManager.getInstalledPackages(0)
                for (i in packages.indices) {
                    val packageInfo = packages[i]
                    if (packageInfo.versionName == null) continue
                    if (allApps) {
                        if (packageInfo.packageName == excludedPackage) continue
                    } else {
                        // skip system apps if they shall not be included
                        val flags = packageInfo.applicationInfo!!.flags
                        if (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0 ||
                            flags and ApplicationInfo.FLAG_SYSTEM != 0 || packageInfo.packageName == excludedPackage
                        ) continue
                    }
                    publishProgress(packageInfo)
                    val packageName = packageInfo.packageName
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    am.killBackgroundProcesses(packageName)

                }
            } else {
                // The throw is caught just below, so a null context only prints a trace and
                // returns null with no progress sent.
                throw NullPointerException()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(result: List<PackageInfo>?) {
        super.onPostExecute(result)
        context?.let {
            callback!!.onPackageList(result)
        }
    }

    override fun onProgressUpdate(vararg values: PackageInfo) {
        super.onProgressUpdate(*values)
        // Each publishProgress call passes one package, so values[0] is the only element.
        callback?.onPackageInfo(values[0])
    }
}
