/*
 * Fans out each activity lifecycle event to every callback registered on one lazily created shared
 * instance. Callbacks can be added or removed at any time, and each event reaches them in the
 * order they were added.
 */
package app.databinding.layouts

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.CopyOnWriteArrayList

class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Created on the first getInstance call; the default lazy mode is synchronized, so all
         * threads get the same instance.
         */
        private val instanceLazy: Lazy<LifecycleDispatcher> = lazy { LifecycleDispatcher() }

        fun getInstance(): LifecycleDispatcher {
            return instanceLazy.value
        }

        @JvmField
        val tagKey: String = NativeStringDecoder.decodeString(byteArrayOf(), 241)
    }

    /**
     * Copy-on-write, so a callback may add or remove callbacks during dispatch without a
     * ConcurrentModificationException; that dispatch still sees the list as it was when it began.
     * Adding one callback twice makes it receive each event twice.
     */
    private val callbacks = CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks>()

    fun addCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.remove(callback)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }
}
