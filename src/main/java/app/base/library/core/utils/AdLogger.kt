/*
 * Logs info messages under this object's simple class name, which is "AdLogger".
 */
package app.base.library.core.utils

import android.util.Log

object AdLogger {

    @JvmStatic
    fun log(message: String) {
        Log.i(AdLogger::class.java.simpleName, message)
    }
}
