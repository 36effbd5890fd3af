/*
 * Queries the PackageManager of AppContextHolder's context for the list of installed applications
 * and for a package's versionName.
 */
package app.recents

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.device2.AppContextHolder

object SplashAdContainer {

    fun getInstalledApplications(): List<ApplicationInfo> =
        AppContextHolder.getContext().packageManager.getInstalledApplications(0)

    /**
     * Returns an empty string when the package is not installed or has no versionName, so callers
     * never receive null.
     */
    fun createConfig(packageName: String): String = try {
        AppContextHolder.getContext().packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
