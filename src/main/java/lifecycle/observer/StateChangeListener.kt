package lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * State change listener
 */
fun interface StateChangeListener {

    /**
     * A single abstract method, so a lambda can be passed wherever a listener is needed.
     */
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)

}
