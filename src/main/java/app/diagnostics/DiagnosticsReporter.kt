/*
 * Builds a string map that describes the device and this package, with extra entries when detailed
 * is true. Null build fields become empty strings.
 */
package app.diagnostics

import android.os.Build
import app.device2.AppContextHolder

object DiagnosticsReporter {

    /**
     * For example, detailed false gives five entries, and true adds version_name and manufacturer
     * for seven.
     */
    fun collectInfo(detailed: Boolean): HashMap<String, String> {
        val info = HashMap<String, String>()
        info["os_version"] = Build.VERSION.RELEASE.orEmpty()
        info["sdk_int"] = Build.VERSION.SDK_INT.toString()
        info["brand"] = Build.BRAND.orEmpty()
        info["model"] = Build.MODEL.orEmpty()
        val context = AppContextHolder.context
        info["package"] = context.packageName
        if (detailed) {
            // If the package lookup fails, version_name is left empty instead of throwing.
            val packageInfo = runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
            info["version_name"] = packageInfo?.versionName.orEmpty()
            info["manufacturer"] = Build.MANUFACTURER.orEmpty()
        }
        return info
    }
}
