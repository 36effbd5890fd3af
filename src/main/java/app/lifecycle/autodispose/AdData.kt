/*
 * Disposes the wrapped subscription when the observed lifecycle reaches ON_DESTROY; every other
 * lifecycle event is ignored.
 */
package app.lifecycle.autodispose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AdData(val subscription: ProgressSubscription<*>) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            subscription.dispose()
        }
    }
}
