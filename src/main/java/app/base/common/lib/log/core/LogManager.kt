/*
 * Provides one lazily created Logger2, tagged with LogManager's simple class name, whose log
 * method writes each message at info level. The private constructor makes getInstance the only way
 * to obtain it.
 */
package app.base.common.lib.log.core

import android.util.Log

object LogManager {

    class Logger2 private constructor(private val tag: String) {

        fun log(message: String) {
            Log.i(tag, message)
        }

        companion object {
            @get:JvmName("lazyInstance") private val instance by lazy { Logger2(LogManager::class.java.simpleName) }

            @JvmStatic
            fun getInstance(): Logger2 = instance
        }
    }
}
