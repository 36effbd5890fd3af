/*
 * Builds a background looper: constructing an instance reads threadLazy, which creates and starts
 * a HandlerThread named by a decoded string, then binds a Handler to its looper. The constructor
 * is private, and the companion holds a nullable, settable instance.
 */
package app.ui.span.worker

import android.os.Handler
import android.os.HandlerThread
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.HashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

class BackgroundHandler private constructor() {
    
    private val threadLazy = lazy {
        HandlerThread(NativeStringDecoder.decodeString(byteArrayOf(), 209)).apply { start() }
    }
    private val lock = ReentrantReadWriteLock()
    private val cache = HashMap<Any, Any>(16)

    init {
        // Starts the background thread and binds a handler to its looper
        Handler(threadLazy.value.looper)
    }

    companion object {
        var instance : BackgroundHandler? = null
    }
}
