/*
 * Subscription whose value is always zero; built with an owner, it disposes itself when that owner
 * is destroyed.
 */
package app.lifecycle.autodispose

import androidx.lifecycle.LifecycleOwner

class LifecycleProgressSubscription : ProgressSubscription<Any> {
    constructor(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(AdData(this))
    }

    constructor()

    override fun value(): Any {
        return 0
    }
}
