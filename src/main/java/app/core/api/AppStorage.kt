/*
 * Gives access to the default MMKV store, which may be null, and a logger that writes warnings and
 * errors under this object's simple class name.
 */
package app.core.api

import android.util.Log
import com.tencent.mmkv.MMKV

object AppStorage {

    fun getMmkv(): MMKV? = MMKV.defaultMMKV()

    val logger: Logger = Logger(AppStorage::class.java.simpleName)

    class Logger(private val tag: String) {

        fun warn(message: String?) {
            // A null message is logged as an empty string instead of failing.
            Log.w(tag, message.orEmpty())
        }

        fun error(message: String?) {
            Log.e(tag, message.orEmpty())
        }
    }
}
