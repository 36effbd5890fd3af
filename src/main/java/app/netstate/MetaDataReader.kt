/*
 * Reads string values from the app's manifest meta-data, falling back to a default when the key is
 * absent or the package lookup throws.
 */
package app.netstate

import android.content.Context
import android.content.pm.PackageManager

object MetaDataReader {

    val instance: MetaDataReader
        /**
         * instance and getInstance both return this object itself.
         */
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun getInstance(): MetaDataReader = this

    fun readMetaData(context: Context, key: String, defaultValue: String?): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Non-string values are converted with toString, so an integer entry 5 comes back as
            // "5".
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }

    /**
     * Never returns null: if readMetaData yields null, the default is used.
     */
    fun getString(context: Context, key: String, defaultValue: String): String =
        readMetaData(context, key, defaultValue) ?: defaultValue
}
