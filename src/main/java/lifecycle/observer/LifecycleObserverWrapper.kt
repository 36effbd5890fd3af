/*
 * Adapts a StateChangeListener into a LifecycleEventObserver and forwards each event unchanged.
 * Equality and hashing depend only on base, so a new wrapper around the same listener equals an
 * earlier one.
 */
package lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards lifecycle events to [base]
 */
class LifecycleObserverWrapper(
    private val base: StateChangeListener
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        base.onStateChanged(source, event)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LifecycleObserverWrapper) return false

        if (base != other.base) return false

        return true
    }

    override fun hashCode(): Int {
        return base.hashCode()
    }

    override fun toString() = "ObscureLifecycleEventObserverWrapper(base=${base})"
}
