/*
 * Writes info-level Android log lines through a small holder that keeps one fixed tag.
 */
package app.base.core.common.log.output

import android.util.Log

object AdLogger {

    class Tagged(private val tag: String) {
        fun log(message: String) {
            Log.i(tag, message)
        }
    }

    fun withTag(tag: String): Tagged = Tagged(tag)
}
