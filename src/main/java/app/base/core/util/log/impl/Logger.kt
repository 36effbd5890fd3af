/*
 * Writes info-level logcat lines, either under the fixed tag "Logger" or through a Tagged holder
 * that carries a caller-chosen tag.
 */
package app.base.core.util.log.impl

import android.util.Log

private const val TAG = "Logger"

object Logger {

    class Tagged(private val tag: String) {
        fun info(message: String) {
            Log.i(tag, message)
        }
    }

    @JvmStatic
    fun log(vararg args: Any?) {
        // Every argument is rendered with toString and null prints as "null", so log(1, null)
        // writes "1 null".
        Log.i(TAG, args.joinToString(" "))
    }

    @JvmStatic
    fun tagged(tag: String): Tagged = Tagged(tag)
}
