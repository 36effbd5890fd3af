/*
 * Serializes ad display for one placement. Sources wait in a thread-safe queue, and loadAd takes
 * the next one, or a ready preloaded one from AdPreloadCache when forceCache is set. It then
 * either shows that source or puts it back while another load is in flight. The loading flag is
 * the shared state that gates this: showAd sets it before asking AdManager for an ad, and only the
 * callback it registers clears it. The filtered, preloaded and callback paths end in
 * reportAndReload, so finishing one ad starts the next loadAd call.
 */
package ads.dispatch.queue

import ad.core.container.AdManager
import ads.preload.cache.AdPreloadCache
import ads.preload.cache.SlotAdRenderer
import ads.request.base.AdLoadTask
import ads.request.base.AdSource
import app.ads.AdFilterRegistry
import app.log.http.AdEvent
import app.log.http.MediaItemHolder
import app.logging.TaggedLogger
import app.logging.ext.logInfo
import app.net.session.messaging.SessionHandler
import app.strings.codec.StringDecoder
import app.ui.popup.queue.ThreadSafeQueue
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class AdController(private val placement: String) {
    private val logTag = NativeStringDecoder.decodeString(byteArrayOf(), 172) + placement + "]"
    /**
     * Pending sources for this placement. loadAd polls this queue first and puts AdLoadTask
     * sources back into it when they arrive while a load is running.
     */
    private val adQueue = ThreadSafeQueue<AdSource>()
    /**
     * True from the moment showAd hands a request to AdManager until the callback sees the
     * ordinal-4 event. While it is set, loadAd does not start another request.
     */
    private var loading = AtomicBoolean(false)

    fun addAd(adSource: AdSource) {
        adQueue.remove(adSource)
    }

    fun removeAd(adSource: AdSource) {
        adQueue.add(adSource)
        loadAd()
    }

    fun prependAd(adSource: AdSource) {
        adQueue.offer(adSource)
        loadAd()
    }

    fun containsAd(adSource: AdSource) = adQueue.contains(adSource)

    /**
     * forceCache lets loadAd fall back to AdPreloadCache when the queue is empty. Without it, an
     * empty queue ends the call after logging.
     */
    fun loadAd(forceCache: Boolean = false) {
        TaggedLogger.logInfo(
            logTag,
            NativeStringDecoder.decodeString(byteArrayOf(), 72) + forceCache +
                    StringDecoder.decodeString(byteArrayOf(), 205) + adQueue.size() +
                    NativeStringDecoder.decodeString(byteArrayOf(), 4) + placement + ']'
        )
        val adSource = getNextAd() ?: getCachedAd(forceCache) ?: run {
            TaggedLogger.logInfo(logTag, NativeStringDecoder.decodeString(byteArrayOf(), 51))
            return
        }

        var adReady = true
        if (adSource !is AdLoadTask) {
            TaggedLogger.logInfo(logTag, StringDecoder.decodeString(byteArrayOf(), 165))
        } else {
            // A non-null entry is delivered through onAdError instead of a network load, and
            // adReady then stops the rest of this call.
            val cachedResult = AdPreloadCache.getInstance().createEntry(adSource.adData)
            if (cachedResult != null) {
                onAdError(adSource, cachedResult)
                adReady = false
            } else {
                TaggedLogger.logInfo(logTag, NativeStringDecoder.decodeString(byteArrayOf(), 245))
            }
        }
        TaggedLogger.logInfo(
            logTag,
            NativeStringDecoder.decodeString(byteArrayOf(), 60) + adReady +
                    StringDecoder.decodeString(byteArrayOf(), 228) + loading.get()
        )
        if (!adReady) {
            return
        }
        // While a load is in flight, only AdLoadTask sources are kept for later. Any other source
        // is reported as REJECTED and dropped.
        if (loading.get()) {
            TaggedLogger.logInfo(logTag, StringDecoder.decodeString(byteArrayOf(), 54))
            if (adSource is AdLoadTask) {
                adQueue.add(adSource)
            } else {
                adSource.show(AdEvent.REJECTED, NativeStringDecoder.decodeString(byteArrayOf(), 74))
            }
        } else {
            showAd(adSource)
        }
    }

    private fun getCachedAd(forceCache: Boolean): AdSource? {
        return when {
            !forceCache -> null
            else -> AdPreloadCache.getInstance().takeReady(placement)
        }
    }

    private fun hasQueuedAds(): Boolean {
        return adQueue.hasItems()
    }

    private fun reportAndReload(retry: Boolean) {
        TaggedLogger.logInfo(logTag, NativeStringDecoder.decodeString(byteArrayOf(), 139) + retry + '[' + placement + ']')
        loadAd(retry)
    }

    private fun getNextAd(): AdSource? {
        return adQueue.poll()
    }

    private fun showAd(adSource: AdSource) {
        val adData = adSource.adData
        TaggedLogger.logInfo(logTag, StringDecoder.decodeString(byteArrayOf(), 242) + adData)
        // Short-circuits only when every condition holds: the source is a SlotAdRenderer, a
        // registered filter reports the data as blocked, and the preload cache still has it
        // available. Example: with no filter registered, getAdFilter gives null, null != true is
        // true, and the ad loads normally.
        val isHandled = when {
            adSource !is SlotAdRenderer ||
                    AdFilterRegistry.getInstance().getAdFilter()
                        ?.isBlocked(adData) != true ||
                    !AdPreloadCache.getInstance().isAvailable(adData) -> false

            else -> {
                TaggedLogger.logInfo(logTag, NativeStringDecoder.decodeString(byteArrayOf(), 59))
                adSource.show(AdEvent.FILTERED, NativeStringDecoder.decodeString(byteArrayOf(), 152))
                adSource.show(AdEvent.COMPLETED)
                // loading was never set on this path, so the reload can start the next ad straight
                // away.
                reportAndReload(false)
                true
            }
        }
        if (!isHandled) {
            loading.set(true)
            val maxHeight = adSource.adHeight
            val maxWidth = adSource.adWidth
            TaggedLogger.logInfo(
                logTag,
                NativeStringDecoder.decodeString(byteArrayOf(), 148) + maxHeight +
                        NativeStringDecoder.decodeString(byteArrayOf(), 162) + maxWidth
            )
            // Either positive dimension selects the sized request. For example, height 0 and width
            // 320 still calls loadAdWithSize with both values.
            if (maxHeight > 0 || maxWidth > 0) {
                AdManager.sharedInstance().loadAdWithSize(adData.name, AdCallback(adSource), maxHeight, maxWidth)
            } else {
                AdManager.sharedInstance().loadAd(adData.name, AdCallback(adSource))
            }
        }
    }

    private fun onAdError(adSource: AdSource, holder: MediaItemHolder) {
        TaggedLogger.logInfo(
            logTag,
            NativeStringDecoder.decodeString(byteArrayOf(), 172) + holder.getPageId() +
                    NativeStringDecoder.decodeString(byteArrayOf(), 90) + holder.getPosition()
        )
        adSource.setAdView(holder)
        adSource.show(AdEvent.LOADED)
        adSource.show(AdEvent.COMPLETED)
        // Reloading with forceCache only for AdLoadTask sources lets the next loadAd take a
        // preloaded ad when the queue is empty.
        reportAndReload(adSource is AdLoadTask)
    }

    inner class AdCallback(private val source: AdSource) : SessionHandler(source.adData) {
        override fun onAdEvent(event: AdEvent, message: String) {
            super.onAdEvent(event, message)
            // Every event reaches the source first, whatever its ordinal.
            source.show(event, message)
            // Only the events with ordinals 3 and 4 affect the queue
            when (event.ordinal) {
                // This reloads without clearing loading, so a source found now is requeued or
                // rejected rather than shown.
                3 -> {
                    if (source is SlotAdRenderer) {
                        reportAndReload(false)
                    }
                }

                4 -> {
                    loading.set(false)
                    // Clears the load callback stored under this ad's name before the next load is
                    // started.
                    AdManager.sharedInstance().putLoadCallback(source.adData.name, null)
                    reportAndReload(if (shouldRetry() && source is AdLoadTask) true else false)
                }
            }
        }
    }
}
