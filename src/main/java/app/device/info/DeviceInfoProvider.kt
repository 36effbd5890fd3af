/*
 * Reads an integer from the app's manifest meta-data, returning the default if the lookup throws,
 * no meta-data exists, or the key is missing.
 */
package app.device.info

import android.content.Context
import android.content.pm.PackageManager

object DeviceInfoProvider {

    fun getInt(context: Context, key: String, default: Int = 0): Int {
        val info = runCatching {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        }.getOrNull()
        return info?.metaData?.getInt(key, default) ?: default
    }
}
