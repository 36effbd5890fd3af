/*
 * Ad task that starts a timer and queues itself on destroy, then turns incoming ad events into
 * callback results. LOADED and IDLE resolve an ad view, falling back to a preload cache entry, and
 * report LOADED or FAILED. CLOSED and FAILED remove the task from the dispatcher and recycle the
 * view before the event is forwarded.
 */
package ads.request.base

import app.log.http.AdEvent
import app.log.http.MediaItemHolder
import ads.preload.cache.AdPreloadCache
import ads.dispatch.queue.AdDispatcher
import app.core.common.function.BiConsumer
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.core.common.platform.ad.log.LogChannel
import app.ads.AdFilterRegistry
import app.core.common.platform.logging.info
import app.text.codec.string.impl.StringDecoder
import app.text.format.builder.StringBuilderHelper
import com.Oo.oo.OOoO.NativeStringDecoder

class AdLoadTask(private val config: DownloadRequest,
                 private val adDataRef: TypedName,
                 private val callback: BiConsumer<AdEvent, String>
) : AbstractAdTask(config, adDataRef) {
    private val logTag = StringDecoder.decode(byteArrayOf(), 125) + adDataRef.name + "]"

    override fun getAdWidth() = config.width
    override fun getAdHeight() = config.height
    override fun getPriority() = config.priority
    override fun close() {
        super.close()
        AdDispatcher.getInstance().remove(this)
        adView()?.run { this.onRecycle() }
    }

    override fun destroy() {
        val timeout = config.timeout
        // A timeout of exactly 0 uses the registry default for the ad type, and any other value is
        // used as given. The timer starts before the task is enqueued.
        startTimer(if (timeout == 0L) AdFilterRegistry.me().getDefaultTimeout(adDataRef.type)
        else timeout)
        AdDispatcher.getInstance().enqueue(this)
    }

    override fun onAdEvent(event: AdEvent, data: String) {
        LogChannel.DEFAULT.info(logTag, StringBuilderHelper.buildDecodedMessage(byteArrayOf(), 55,
                StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 19)).append(event), data)
        )
        when(event) {
            // finishLoad sends its own LOADED or FAILED result to the callback, so the raw event
            // is not forwarded here. finish runs after that report.
            AdEvent.LOADED, AdEvent.IDLE -> {
                finishLoad(event)
                this@AdLoadTask.finish()
            }
            AdEvent.CLOSED, AdEvent.FAILED -> {
                // close runs first, so the listener only sees the event once the task is off the
                // dispatcher and its view is recycled.
                this@AdLoadTask.close()
                callback.accept(event, data)
            }
            else -> callback.accept(event, data)
        }
    }

    override fun setAdView(item: MediaItemHolder?) {
        super.setAdView(item)
        item?.setFullScreen(true)
    }
    /**
     * The result stays true when a view is already set or the cache supplies one. A missing cache
     * entry reports FAILED, and under IDLE that failure carries an empty message.
     */
    private fun finishLoad(event: AdEvent) {
        var message = ""
        var result = true
        if (this@AdLoadTask.adView() == null) {
            val entry = AdPreloadCache.getInstance().createEntry(adDataRef)
            if (entry == null) {
                result = false
                if (event != AdEvent.IDLE) {
                    message = StringBuilderHelper.buildDecoded(byteArrayOf(), 193,
                        StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 211)).append(adDataRef.name))
                }
            } else {
                this@AdLoadTask.setAdView(entry)
            }
        }

        val builder = StringBuilder()
        StringBuilderHelper.appendDecodedFlag(byteArrayOf(), 5, builder, result)
        LogChannel.DEFAULT.info(logTag, StringBuilderHelper.buildDecodedText(byteArrayOf(), 9, builder, message))
        if (result) {
            callback.accept(AdEvent.LOADED, message)
        } else {
            callback.accept(AdEvent.FAILED, message)
        }
    }
}
