/*
 * Mutable state shared by the lifecycle observer and Callback2: the registered observer and
 * whether playback finished.
 */
package app.player.lifecycle

import androidx.lifecycle.LifecycleObserver

class ObserverState {
    var observer: LifecycleObserver? = null
    var played: Boolean = false
}
