/*
 * Declares one callback taking an owner and a Lifecycle.Event, also reachable under the alias
 * ActivityTabLoader.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

interface LifecycleStateObserver {
    fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event)
}

typealias ActivityTabLoader = LifecycleStateObserver
