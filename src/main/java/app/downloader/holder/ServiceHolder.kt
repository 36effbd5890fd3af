/*
 * Holds one AppEvent: the first successful setIfAbsent wins, and later calls return false and
 * leave it unchanged.
 */
package app.downloader.holder

import java.util.concurrent.atomic.AtomicReference

object ServiceHolder {
    private val holder = AtomicReference<AppEvent>()

    fun setIfAbsent(provider: AppEvent): Boolean {
        return holder.compareAndSet(null, provider)
    }

    fun get(): AppEvent = holder.get()
}
