/*
 * register records each public @Subscribe method of a target that takes one parameter.
 * notifySubscribers selects the methods whose parameter type accepts the event and invokes them on
 * the main thread.
 */
package event.bus

import android.os.Handler
import android.os.Looper
import java.lang.reflect.Method
import java.util.concurrent.CopyOnWriteArrayList

class EventBus private constructor() {

    private class Subscription(val target: Any, val method: Method)

    private val subscriptions = CopyOnWriteArrayList<Subscription>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(target: Any) {
        target.javaClass.methods
            .filter { it.isAnnotationPresent(Subscribe::class.java) && it.parameterTypes.size == 1 }
            .forEach { subscriptions.add(Subscription(target, it)) }
    }

    fun unregister(target: Any) {
        // Matches by identity, removing every method recorded for that exact object.
        subscriptions.removeAll { it.target === target }
    }

    fun notifySubscribers(event: Any) {
        // The match is taken when the event is posted, so a target unregistered before the main
        // thread runs still receives it.
        val matching = subscriptions.filter { it.method.parameterTypes[0].isInstance(event) }
        mainHandler.post {
            matching.forEach { it.method.invoke(it.target, event) }
        }
    }

    companion object {
        private val instance = EventBus()

        @JvmStatic
        fun getInstance(): EventBus = instance
    }
}
