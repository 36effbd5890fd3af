/*
 * A singleton that hands out tag-bound loggers; each writes error lines as the name and message
 * joined by a comma.
 */
package app.core.main.logging.impl

import android.util.Log

class LoggerImpl private constructor() {

    class Tagged(private val tag: String) {
        fun error(name: String, message: String) {
            // For example, name "load" and message "timeout" log "load,timeout" under the tag.
            Log.e(tag, "$name,$message")
        }
    }

    /**
     * Creates a new Tagged on each call; nothing is cached per tag.
     */
    fun forTag(tag: String): Tagged = Tagged(tag)

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { LoggerImpl() }

        @JvmStatic
        fun getInstance(): LoggerImpl = instance
    }
}
