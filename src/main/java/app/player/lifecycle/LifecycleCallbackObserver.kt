/*
 * Lifecycle observer that runs the callback on every resume until the shared state says playback
 * finished, and on destroy unregisters itself and clears the state's observer reference.
 */
package app.player.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCallbackObserver(
    private val state: ObserverState,
    private val callback: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Resumes after Callback2 has set played no longer trigger the callback.
            Lifecycle.Event.ON_RESUME -> if (!state.played) callback()
            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                state.observer = null
            }
            else -> {}
        }
    }
}
