package app.downloader.livedata

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegated property that computes its value on first read, tries fallback when initializer yields
 * null, then caches the result.
 */
open class FallbackLazyProperty<T>(
    private val initializer: Callable<T>,
    private val fallback: Callable<T>
) : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            value = initializer.call()
        }
        // Fallback runs only when initializer gave null; setting null makes the next read
        // recompute both.
        if (value == null) {
            value = fallback.call()
        }
        return value!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
