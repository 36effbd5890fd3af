/*
 * Passes each lifecycle event, with its owner, straight to a wrapped ActivityTabLoader. Equality
 * and hash code depend only on the wrapped loader, which is what lets removeObserver2 remove a
 * registration using a freshly built wrapper.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * {@link LifecycleEventObserver} that forwards all of its events to an underlying
 * {@link ActivityTabLoader}.
 */
class ForwardingLifecycleObserver(val lifecycleObserver: ActivityTabLoader) : LifecycleEventObserver {

    /**
     * 生命周期的变化
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        lifecycleObserver.onStateChanged(owner, event)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ForwardingLifecycleObserver) return false

        // Wrappers around equal loaders are equal, whatever their own identity.
        if (lifecycleObserver != other.lifecycleObserver) return false

        return true
    }

    override fun hashCode(): Int {
        return lifecycleObserver.hashCode()
    }

    override fun toString(): String {
        // The label is a decoded prefix, then the wrapped loader, then a closing parenthesis.
        return NativeStringDecoder.decode(byteArrayOf(), 128) + lifecycleObserver + ")"
    }
}
