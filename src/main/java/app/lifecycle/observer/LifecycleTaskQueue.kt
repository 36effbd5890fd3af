/*
 * Holds Runnables and runs them when the owner resumes. The constructor registers
 * LifecycleCallbacks, wrapped in ActivityLauncher, on the owner's lifecycle, and each onResume
 * calls drain, which polls and runs tasks until the list is empty. The running flag keeps one
 * drain active at a time, while the list is locked only around each read.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 生命周期任务队列，onResume 时执行队列中的任务
 */
class LifecycleTaskQueue(val owner: LifecycleOwner) {

    /**
     * Guarded by its own monitor; tasks run outside the lock, so tasks added during a drain are
     * picked up by that same drain.
     */
    val tasks: LinkedList<Runnable> = LinkedList()
    val running: AtomicBoolean = AtomicBoolean(false)
    val observer: LifecycleCallbacks = LifecycleCallbacks()

    init {
        val lifecycle = owner.lifecycle
        lifecycle.addObserver(ActivityLauncher(this.observer))
        // A weak reference does not keep the lifecycle reachable from the callbacks.
        this.observer.lifecycleRef = WeakReference(lifecycle)
    }

    fun drain() {
        // A call made while another drain is running returns at once without running anything.
        if (running.compareAndSet(false, true)) {
            if (synchronized(tasks) { tasks.isNotEmpty() }) {
                while (true) {
                    val task: Runnable? = try {
                        synchronized(tasks) {
                            tasks.poll()
                        }
                    } catch (e: Exception) {
                        // An exception while polling becomes null, which ends the loop like an
                        // empty list.
                        null
                    }
                    if (task == null) break
                    task.run()
                }
            }
            // Clears the flag so the next resume can drain again.
            running.compareAndSet(true, false)
        }
    }

    inner class LifecycleCallbacks : AdEvent {
        var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onCreate(source: LifecycleOwner) {}

        /**
         * Resume is the only event that acts; the other callbacks are empty.
         */
        override fun onResume(source: LifecycleOwner) {
            drain()
        }

        override fun onStart(source: LifecycleOwner) {
        }

        override fun onPause(source: LifecycleOwner) {
        }

        override fun onStop(source: LifecycleOwner) {
        }

        override fun onDestroy(source: LifecycleOwner) {
        }
    }

}
