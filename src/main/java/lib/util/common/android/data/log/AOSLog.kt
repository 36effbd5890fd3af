/*
 * Writes an info-level log line with the given tag and message.
 */
package lib.util.common.android.data.log

import android.util.Log

object AOSLog {

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
