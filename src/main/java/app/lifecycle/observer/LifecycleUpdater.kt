/*
 * Queues Runnables for a fragment and runs them in first-in, first-out order each time the
 * fragment reaches ON_RESUME, or whenever flush is called directly.
 */
package app.lifecycle.observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.LinkedList

class LifecycleUpdater(val fragment: Fragment) {

    /**
     * Code that adds to this list should lock on it, as flush does, because LinkedList is not
     * thread-safe.
     */
    val pending: LinkedList<Runnable> = LinkedList()

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) flush()
        })
    }

    fun flush() {
        while (true) {
            // Polls under the lock but runs each task outside it, so other threads can enqueue
            // while a task runs; the loop ends when poll finds the queue empty.
            val task = synchronized(pending) { pending.poll() } ?: break
            task.run()
        }
    }
}
