/*
 * Builds a fixed, ordered list of five label and value pairs describing the app and the device:
 * package name, version name, version code, Android release and API level, and manufacturer with
 * model.
 */
package app.info

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

object InfoItems {

    fun getInfoList(context: Context): List<Pair<String, String>> {
        // Reads the app's own PackageInfo with no extra flags, which is enough for the version
        // fields used below.
        val pkg = context.packageManager.getPackageInfo(context.packageName, 0)
        // versionName may be null, so it falls back to an empty string. PackageInfoCompat gives
        // the long version code on every API level. The Android entry reads like "14 (API 34)".
        return listOf(
            "Package" to context.packageName,
            "Version" to (pkg.versionName ?: ""),
            "Version code" to PackageInfoCompat.getLongVersionCode(pkg).toString(),
            "Android" to "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})",
            "Device" to "${Build.MANUFACTURER} ${Build.MODEL}"
        )
    }
}
