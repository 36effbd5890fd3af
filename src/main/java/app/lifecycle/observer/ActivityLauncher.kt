/*
 * Adapts an AdEvent to DefaultLifecycleObserver by passing each of the six callbacks, with the
 * same owner, to the wrapped object. Equality and hash code depend only on the wrapped AdEvent, so
 * two wrappers around the same object count as the same observer for a lifecycle's add and remove
 * calls.
 */
package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * {@link DefaultLifecycleObserver} that forwards all of its events to an underlying
 * {@link AdEvent}.
 */
class ActivityLauncher(val lifecycleObserver: AdEvent) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        lifecycleObserver.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycleObserver.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        lifecycleObserver.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        lifecycleObserver.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        lifecycleObserver.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        lifecycleObserver.onStop(owner)
    }

    /**
     * Two launchers are equal exactly when their wrapped AdEvent objects are equal, regardless of
     * launcher identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityLauncher) return false

        if (lifecycleObserver != other.lifecycleObserver) return false

        return true
    }

    override fun hashCode(): Int {
        // Matches equals by hashing only the wrapped object.
        return lifecycleObserver.hashCode()
    }

    override fun toString(): String {
        // The label is a decoded prefix, then the wrapped object, then a closing parenthesis.
        return NativeStringDecoder.decode(byteArrayOf(), 61) + lifecycleObserver + ")"
    }
}
