/*
 * Adds or removes a LifecycleStateObserver on a Lifecycle through the addObserver2 and
 * removeObserver2 extensions.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle

object LifecycleBinder {
    fun bind(lifecycle: Lifecycle, observer: LifecycleStateObserver) = lifecycle.addObserver2(observer)

    fun unbind(lifecycle: Lifecycle, observer: LifecycleStateObserver) = lifecycle.removeObserver2(observer)
}
