/*
 * Reports the ad load lifecycle for one named slot: each AdManager.LoadCallback method writes a
 * log line under a per-instance tag, and some then send AdEvent values through inherited dispatch
 * methods. A filter for the slot is applied at construction, so it is in place before any callback
 * runs. Ready items of a flagged type are also preloaded into AdPreloadCache, and a ready or
 * exhausted queue decides whether LOADED, FAILED or FINISHED follows from the inherited requested,
 * attached and waiting states.
 */
package app.net.session.messaging

import ad.core.container.AdData
import ad.core.container.AdError2
import ad.core.container.manager.AdManager
import app.log.http.AdEvent
import app.log.http.MediaItemHolder
import app.resource.helper.ResourceHelper
import ads.preload.cache.AdPreloadCache
import app.ads.video.setting.CachedValueStore
import app.download.request.TypedName
import app.ads.AdFilterRegistry
import app.logging.info
import app.util.format.builder.StringBuilderHelper
import app.util.text.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

open class SessionHandler(
    private val typedName: TypedName
) : BaseLogger(), AdManager.LoadCallback {

    /**
     * Ends with typedName.name and a closing bracket, and every log call below uses it, so each
     * line can be traced to this slot.
     */
    private val tag = StringDecoder.decode(byteArrayOf(), 183) + typedName.name + "]"

    init {
        // The filter comes from the registry entry for the same typedName that names this handler.
        applyFilter(
            AdFilterRegistry
                .getInstance()
                .filterFor(typedName)
        )
    }

    // ================== AdManager.LoadCallback ==================

    override fun onLoadStart() {
        // The logged count comes from the inherited failedCount().
        CachedValueStore.info(
            tag,
            StringBuilderHelper.appendDecoded(
                byteArrayOf(),
                134,
                StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 210))
                    .append(failedCount())
            )
        )
    }

    override fun onLoadError(adError: AdError2?) {
        // A null adError still logs, because the template prints "null" for it.
        CachedValueStore.info(
            tag,
            "${NativeStringDecoder.decode(byteArrayOf(), 23)}${adError?.toJson()}"
        )
    }

    override fun onItemFailed(
        adData: AdData?,
        adError: AdError2?
    ) {
        // The failing item is described by ResourceHelper, and the error is appended after it.
        CachedValueStore.info(
            tag,
            NativeStringDecoder.decode(byteArrayOf(), 227) +
                    ResourceHelper.describeResource(adData) +
                    "${StringDecoder.decode(byteArrayOf(), 94)}${adError?.toJson()}"
        )
    }

    override fun onQueueExhausted() {
        CachedValueStore.info(
            tag,
            StringBuilderHelper.appendDecoded(
                byteArrayOf(),
                124,
                StringBuilder()
                    .append(NativeStringDecoder.decode(byteArrayOf(), 100))
                    .append(failedCount())
            )
        )
        // FAILED goes out only when nothing has been requested, while FINISHED always follows, and
        // in that order.
        if (!isRequested())
            dispatchEvent(AdEvent.FAILED)
        dispatchEvent(AdEvent.FINISHED)

        // Runs after both events, so listeners see FINISHED before the handler finishes.
        finish()
    }

    override fun onEmptyQueue() {
        CachedValueStore.info(tag, NativeStringDecoder.decode(byteArrayOf(), 75))
        // Unlike onQueueExhausted, FAILED is sent here on every call through reportEvent with an
        // extra argument, and finish() is not called.
        reportEvent(AdEvent.FAILED, NativeStringDecoder.decode(byteArrayOf(), 109))
        dispatchEvent(AdEvent.FINISHED)
    }

    override fun onItemReady(
        adData: AdData?
    ) {
        CachedValueStore.info(
            tag,
            StringBuilderHelper.appendDecoded(
                byteArrayOf(),
                112,
                StringBuilder()
                    .append(NativeStringDecoder.decode(byteArrayOf(), 234))
                    .append(loadedCount())
                    .append(StringDecoder.decode(byteArrayOf(), 22))
                    .append(failedCount())
            )
        )

        // May be null, so the log below uses safe calls.
        val max = AdManager.sharedInstance().getAdEntity(adData)

        CachedValueStore.info(
            tag,
            StringBuilderHelper.appendAndBuild(
                StringBuilder()
                    .append(NativeStringDecoder.decode(byteArrayOf(), 73))
                    .append(max)
                    .append(StringDecoder.decode(byteArrayOf(), 127))
                    .append(max?.label())
                    .append(StringDecoder.decode(byteArrayOf(), 119)),
                max?.detail(),
                ']'
            )
        )

        if (adData != null) {
            // Preloading needs both a non-null adData and a flagged type, and the cache entry is
            // keyed by typedName.value.
            if (ResourceHelper.isFlagged(this@SessionHandler.typedName.type)) {
                ResourceHelper.dispatchAction(
                    adData,
                    AdEvent.PRELOADED
                )
                val item = MediaItemHolder(typedName, adData)
                AdPreloadCache.getInstance().add(typedName.value, item)
            }
        }

        when {
            // The empty branch holds back LOADED only when all three are true; requested and
            // attached but not waiting still sends LOADED.
            isRequested() && isAttached() && isWaiting() -> {
            }

            else -> dispatchEvent(AdEvent.LOADED)
        }
    }
}
