/*
 * Keeps one shared set of subscriber objects and delivers events to them by reflection. Callers
 * register an object, then call notifySubscribers from a coroutine. That call moves to the IO
 * dispatcher and scans each subscriber's declared methods for the Subscribe annotation. Any such
 * method whose first parameter type name equals the event's class name is started on the main
 * dispatcher in its own coroutine, so notifySubscribers returns without waiting for handlers.
 */
package app.databinding.secondary.event.bus

import app.core.text.codec.strings.StringDecoder
import app.logging.AdLogger.Logger2
import event.bus.Subscribe
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdData {

    // 使用 CopyOnWriteArraySet 存储订阅者，避免并发修改异常
    private val subscribers = CopyOnWriteArraySet<Any?>()

    companion object {
        // 使用 Lazy 初始化单例，确保线程安全
        private val instanceLazy: Lazy<AdData> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AdData() }

        // 获取单例实例
        fun getInstance(): AdData = instanceLazy.value

        private val TAG = StringDecoder.decode(byteArrayOf(), 117)
    }


    /**
     * 通知所有订阅者，调度到注解方法
     * @param event 要传递的事件对象
     */
    suspend fun notifySubscribers(event: Any?) {
        withContext(Dispatchers.IO) {
            try {
                // Iterating the copy-on-write set reads a snapshot, so a register or unregister
                // call made during delivery does not change this pass.
                subscribers.forEach { subscriber ->
                    Logger2.log(StringDecoder.decode(byteArrayOf(), 28), "${StringDecoder.decode(byteArrayOf(), 66)}$subscriber")
                    deliverEvent(subscriber!!, event)
                }
            } catch (e: IllegalAccessException) {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 65), "${NativeStringDecoder.decode(byteArrayOf(), 145)}${e.message}")
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 155), "${NativeStringDecoder.decode(byteArrayOf(), 46)}${e.message}")
                e.printStackTrace()
            }
        }
    }

    /**
     * 注册订阅者
     * @param subscriber 要注册的订阅者对象
     */
    @Synchronized
    fun register(subscriber: Any?) {
        // Membership follows the subscriber's equals and hashCode, so adding an already registered
        // object leaves the set unchanged.
        subscribers.add(subscriber)
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), 37),
            "${StringDecoder.decode(byteArrayOf(), 176)}$subscriber${NativeStringDecoder.decode(byteArrayOf(), 78)}${subscribers.size}"
        )
    }

    /**
     * Removal also uses equals, so an object equal to the registered one must be passed.
     */
    @Synchronized
    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    /**
     * 将事件分发给符合条件的订阅方法
     * @param subscriber 订阅者对象
     * @param event 要传递的事件对象
     */
    private fun deliverEvent(subscriber: Any, event: Any?) {
        // declaredMethods lists only methods declared on the subscriber's own class, private ones
        // included, and no inherited ones.
        val methods = subscriber.javaClass.declaredMethods
        for (methodIndex in methods.indices) {
            val method = methods[methodIndex]
            if (method.isAnnotationPresent(Subscribe::class.java)) {
                val parameterType = method.parameterTypes[0]
                Logger2.log(
                    NativeStringDecoder.decode(byteArrayOf(), 82),
                    "${StringDecoder.decode(byteArrayOf(), 84)}${event!!.javaClass.name}${StringDecoder.decode(byteArrayOf(), 151)}${parameterType.name}"
                )
                // Matching is by exact name, so a String event reaches a java.lang.String
                // parameter but not an Any parameter.
                if (event.javaClass.name == parameterType.name) {
                    // Reflective failures inside this coroutine are caught here, not by the catch
                    // blocks in notifySubscribers.
                    kotlinx.coroutines.GlobalScope.launch(Dispatchers.Main) {
                        try {
                            method.invoke(subscriber, event)
                        } catch (e: ReflectiveOperationException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
