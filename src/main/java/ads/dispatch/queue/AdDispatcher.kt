/*
 * Routes ads through one pending queue into per-identifier AdController instances held in a
 * process-wide singleton. enqueue and enqueueFirst record an extras event, queue the ad and drain
 * the queue right away. Each drained ad that no filter matches is prepended to the controller
 * keyed by its adData value, and any other ad gets a filtered event. Controllers are created
 * lazily in a concurrent map.
 */
package ads.dispatch.queue

import app.ads.AdFilterRegistry
import app.ads.video.setting.CachedValueStore
import app.log.http.AdEvent
import app.ui.popup.queue.ThreadSafeQueue
import com.Oo.oo.OOoO.NativeStringDecoder
import core.text.codec.TextDecoder
import ads.request.base.AdSource as AdError2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AdDispatcher private constructor() {

    /**
     * Keyed by adData value, so ads sharing an identifier share one controller.
     */
    private val queues = ConcurrentHashMap<String, AdController>()
    private val pendingQueue = ThreadSafeQueue<AdError2>()
    private var isProcessing = AtomicBoolean(false)

    companion object {
        @get:JvmName("lazyInstance") private val instance: AdDispatcher by lazy {
            AdDispatcher()
        }

        fun getInstance(): AdDispatcher {
            return instance
        }

        @JvmField
        val TAG = NativeStringDecoder.decodeString(byteArrayOf(), 193)
    }

    /**
     * Returns null for an empty identifier, so callers using ?. skip such ads without error; the
     * lock stops two threads from building controllers for one key.
     */
    private fun getOrCreateQueue(adError: AdError2): AdController? {
        val identifier = adError.adData.value

        return if (identifier.isNotEmpty()) {
            synchronized(this) {
                queues.getOrPut(identifier) { AdController(identifier) }
            }
        } else null
    }

    private fun deliverAdToQueue(adError: AdError2) {
        getOrCreateQueue(adError)?.prependAd(adError)
    }

    @Synchronized
    private fun processPendingQueue() {
        // The lock is reentrant, so a nested enqueue from show or a filter on this thread would
        // re-enter; the flag makes it return, and the outer loop polls the new ad.
        if (isProcessing.get()) return

        isProcessing.set(true)
        while (true) {
            val adError = pendingQueue.poll() ?: break

            if (isBlocked(adError)) deliverAdToQueue(adError)
            else adError.show(AdEvent.filtered, "")
        }
        isProcessing.set(false)
    }

    // True when none of the registered filters matches the ad's data.
    private fun isBlocked(adError: AdError2): Boolean {
        return AdFilterRegistry.getInstance().filters.none { filter ->
            val result = filter.apply(adError.adData)
            // none stops at the first matching filter, so each ad logs at most once.
            if (result) {
                CachedValueStore.info(
                    NativeStringDecoder.decodeString(byteArrayOf(), 198),
                    TextDecoder.decode(byteArrayOf(), 224) + adError.adData + "]"
                )
            }
            result
        }
    }

    fun remove(adError: AdError2) {
        pendingQueue.remove(adError)
        getOrCreateQueue(adError)?.addAd(adError)
    }

    fun enqueue(adError: AdError2) {
        adError.show(AdEvent.extras, "")
        pendingQueue.add(adError)
        processPendingQueue()
    }

    fun isDispatchable(adError: AdError2): Boolean {
        // Checking an ad with a new identifier creates an empty controller as a side effect.
        return pendingQueue.contains(adError) ||
                (getOrCreateQueue(adError)?.containsAd(adError) == true)
    }

    fun enqueueFirst(adError: AdError2) {
        adError.show(AdEvent.extras, "")
        pendingQueue.offer(adError)
        processPendingQueue()
    }
}
