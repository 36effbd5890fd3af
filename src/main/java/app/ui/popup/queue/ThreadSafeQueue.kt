/*
 * A FIFO queue backed by ConcurrentLinkedQueue, so callers on several threads need no extra
 * locking; poll returns null when the queue is empty.
 */
package app.ui.popup.queue

import java.util.concurrent.ConcurrentLinkedQueue
import app.text.strings.codec.runtime.StringDecoder

class ThreadSafeQueue<T> {
    private val items = ConcurrentLinkedQueue<T>()

    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(byteArrayOf(), 84)
    }

    /**
     * ConcurrentLinkedQueue counts size by walking the queue, so this is O(n) and may be inexact
     * under concurrent changes.
     */
    fun size(): Int {
        return items.size
    }

    fun add(overlay: T) {
        items.add(overlay)
    }

    fun contains(video: T): Boolean {
        return items.contains(video)
    }

    fun poll(): T? {
        return items.poll()
    }

    fun offer(overlay: T) {
        items.add(overlay)
    }

    fun remove(sku: T): Boolean {
        return items.remove(sku)
    }

    fun hasItems(): Boolean {
        return items.size > 0
    }
}
