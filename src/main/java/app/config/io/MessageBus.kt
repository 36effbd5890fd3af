/*
 * Lazily creates one Handler bound to the main looper and returns it to every caller, so work
 * posted to it runs on the main thread.
 */
package app.config.io

import android.os.Handler
import android.os.Looper

object MessageBus {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getInstance(): Handler = handler
}
