/*
 * Holds one lazily built TaskFacade and passes each task call on to whatever EventBus sits in
 * delegate. The facade, instance, getInstance, getInstanceLazy and adManager accessors, and those
 * in TaskHolder and AdManager, all read the same lazy value, so they all return one shared object.
 * The delegate starts as a TaskProxy. Calls made before register go to the TaskProxy, and calls
 * made after it go to the new bus.
 */
package app.tasks.proxy

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ads.container.AdContainer
import app.ads.view.AdView
import app.events.listener.EventBus
import app.events.listener.StateListener

/**
 * Singleton that forwards every task call to a replaceable [EventBus] delegate.
 */
class TaskFacade {

    companion object {

        /**
         * This comes before instanceLazy without harm, because the getter has no backing field and
         * reads the lazy only when it is called.
         */
        val facade: TaskFacade get() = instanceLazy.value
        /**
         * SYNCHRONIZED runs the constructor once, even when several threads ask at the same
         * moment.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TaskFacade() }

        val instance: TaskFacade
            /**
             * Java sees this getter under another name so that it does not clash with the
             * getInstance function.
             */
            @JvmName("instanceValue") get() = instanceLazy.value

        val holder: TaskHolder
            get() = TaskHolder

        @JvmStatic
        fun getInstance(): TaskFacade = instanceLazy.value

        @JvmStatic
        fun getInstanceLazy(): TaskFacade = instanceLazy.value

        @JvmStatic
        fun adManager(): TaskFacade = instanceLazy.value
    }

    object TaskHolder {
        @JvmStatic
        val facade: TaskFacade
            get() = TaskFacade.facade

        @JvmStatic
        @JvmName("facadeOf")
        fun getFacade(): TaskFacade = facade
    }

    object AdManager {
        @JvmStatic
        fun getInstance(): TaskFacade = facade
    }

    /**
     * This is a public var, so callers can also replace it directly without calling register.
     */
    var delegate: EventBus = TaskProxy()

    fun register(bus: EventBus) {
        delegate = bus
    }

    /**
     * With the default TaskProxy, every placement counts as supported.
     */
    fun isSupported(placement: String): Boolean {
        return delegate.isRegistered(placement)
    }

    /**
     * Passes the given tags on to the delegate's cancelTags.
     */
    fun startTasks(context: Context, vararg tags: String) {
        delegate.cancelTags(context, *tags)
    }

    fun registerTask(
        owner: LifecycleOwner,
        placement: String,
        adContainer: AdContainer,
        adView: AdView? = null,
        callback: StateListener
    ) {
        // adView defaults to null and is passed on unchanged.
        delegate.observe(owner, placement, adContainer, adView, callback)
    }

    fun observeTask(
        lifecycleOwner: LifecycleOwner,
        placement: String,
        stateListener: StateListener
    ) {
        delegate.observeOnce(lifecycleOwner, placement, stateListener)
    }

    fun attachTask(
        owner: LifecycleOwner,
        placement: String,
        adContainer: AdContainer,
        callback: StateListener
    ) {
        delegate.subscribe(owner, placement, adContainer, callback)
    }

    fun unbindTask(
        lifecycleOwner: LifecycleOwner,
        placement: String,
        stateListener: StateListener
    ) {
        delegate.observeLatest(lifecycleOwner, placement, stateListener)
    }
}
