/*
 * Lazy singleton owning one HandlerThread, named after the class and started on first access to
 * thread.
 */
package app.netstate

import android.os.HandlerThread

class WorkerThreadHolder private constructor() {

    val thread: HandlerThread by lazy {
        HandlerThread(WorkerThreadHolder::class.java.simpleName).apply { start() }
    }

    companion object {
        val instance: WorkerThreadHolder by lazy { WorkerThreadHolder() }
    }
}
