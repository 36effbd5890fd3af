/*
 * Supplies an Executor that runs submitted tasks on the main thread by posting them to a Handler
 * bound to the main Looper, so callers on any thread can hand back results for UI work.
 */
package app.core.common.network.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class CallbackExecutors private constructor() {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Each call builds a new Executor, but all of them post to the same Handler, so tasks run on
     * the main thread in the order they were posted.
     */
    fun executor(): Executor = Executor { mainHandler.post(it) }

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so concurrent first
         * callers share one instance and one Handler.
         */
        @JvmStatic
        val instance: CallbackExecutors by lazy { CallbackExecutors() }
    }
}
