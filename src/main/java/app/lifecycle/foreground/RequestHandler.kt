/*
 * Implements the AdManager2 contract by forwarding lifecycle calls to shared ad, analytics and
 * remote-config singletons, and by answering placement requests. getPriority, canShowAd,
 * openSettings and loadAd each start the same way: they fetch the typed-name list from
 * AdFilterRegistry and resolve the placement with findByKey. If the list is missing or the name
 * does not resolve, they log an error and report failure. Failure means 0 for getPriority, a
 * FAILED TaggedValue to the listener for canShowAd and openSettings, and a failed AdFuture for
 * loadAd. hasPlacement validates the name through TaskManager and then delegates to canShowAd.
 */
package app.lifecycle.foreground

import ad.core.container.AdManager
import dev.analytics.ads.AdManager as AnalyticsAdManager
import ad.core.container.RemoteConfigManager
import ads.preload.cache.AdPreloadCache
import ads.preload.cache.SlotAdRenderer
import android.content.Context
import android.text.TextUtils
import app.ads.AdFilterRegistry
import app.ads.AdManager2
import app.ads.TaskManager
import app.ads.container.AdContainer
import app.ads.container.ContainerListener
import app.ads.video.setting.CachedValueStore
import app.core.sdk.async.AdFuture
import app.core.common.callback.Callback2
import app.device2.AppContextHolder
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.storage.PrefsUtils
import app.ui.card.model.AbstractLoader
import app.ui.card.model.TaggedValue
import app.ui.popup.queue.LifecycleBoundOverlay
import com.Oo.oo.OOoO.NativeStringDecoder
import text.builder.StringBuilderHelper
import text.decoder.StringDecoder

/**
 * Holds no state of its own, so every call reads the current registry and cache singletons again.
 */
class RequestHandler : AdManager2 {

    override fun preload() {
        RemoteConfigManager.sharedInstance().selectAndLoad()
    }

    override fun onPause() {
        AnalyticsAdManager.sharedInstance().noop()
    }

    override fun onResume() {
        AnalyticsAdManager.sharedInstance().resetSession()
    }

    override fun destroy() {
        AnalyticsAdManager.sharedInstance().resetUser()
    }

    override fun release() {
        // The stored preference defaults to an empty string, so a missing key and an empty stored
        // value are handled the same way below.
        val s = PrefsUtils.getString(StringDecoder.decodeString(byteArrayOf(), 79), NativeStringDecoder.decodeString(byteArrayOf(), 78), "")
        // Class names are loaded on every release, whatever the preference holds.
        RemoteConfigManager.sharedInstance().loadClassNames(AppContextHolder.getApplication())
        // TextUtils.isEmpty is true for null or empty, so device info is reported only when no
        // non-empty value has been stored.
        if (TextUtils.isEmpty(s)) {
            RemoteConfigManager.sharedInstance().reportDeviceInfo(AppContextHolder.getApplication())
        }
    }

    override fun hasPlacement(placement: String): Boolean {
        // Invalid names stop here and never reach the registry lookup in canShowAd.
        if (!TaskManager.instance.isValidName(placement)) {
            val builder = StringBuilder()
            StringBuilderHelper.appendDecodedValue(byteArrayOf(), 0, builder, placement)
            CachedValueStore.error(NativeStringDecoder.decodeString(byteArrayOf(), 28), StringBuilderHelper.decodeFromBuilder(byteArrayOf(), 246, builder))
            return false
        } else {
            // The result is only logged
            canShowAd(DownloadRequest(placement), Callback2 { tagged ->
                CachedValueStore.info(NativeStringDecoder.decodeString(byteArrayOf(), 45), StringDecoder.decodeString(byteArrayOf(), 106) + tagged)
            })
            // True here means only that the name passed validation; canShowAd may still fail for
            // an unregistered placement, and that failure reaches only the logging callback.
            return true
        }
    }

    /**
     * Returns the number of ready preloaded entries for the placement, for example 2 when the
     * cache holds two ready entries. A result of 0 can mean a missing list, an unknown name or
     * simply nothing ready; the log tells these cases apart.
     */
    override fun getPriority(name: String): Int {
        val typedNameList = AdFilterRegistry.getInstance().getTypedNames()
        if (typedNameList == null) {
            CachedValueStore.error(StringDecoder.decodeString(byteArrayOf(), 26), StringDecoder.decodeString(byteArrayOf(), 20))
            return 0
        } else {
            val typedName = typedNameList.findByKey(name, 0)
            if (typedName == null) {
                CachedValueStore.error(StringDecoder.decodeString(byteArrayOf(), 45), NativeStringDecoder.decodeString(byteArrayOf(), 100))
                return 0
            } else {
                return AdPreloadCache.getInstance().countReady(typedName)
            }
        }
    }

    override fun cancelAd(ad: String) {
        // Only forwards the string to logAdEvent on the container AdManager.
        AdManager.sharedInstance().logAdEvent(ad)
    }

    /**
     * Each false return is preceded by a synchronous FAILED callback. On the true path the
     * listener is passed to SlotAdRenderer and is not called in this method.
     */
    override fun canShowAd(request: DownloadRequest, listener: Callback2<TaggedValue<DownloadRequest>>): Boolean {
        val typedNameList = AdFilterRegistry.getInstance().getTypedNames()
        if (typedNameList == null) {
            CachedValueStore.error(NativeStringDecoder.decodeString(byteArrayOf(), 180), StringDecoder.decodeString(byteArrayOf(), 155))
            listener.accept(TaggedValue(request, ResultCode.FAILED, StringDecoder.decodeString(byteArrayOf(), 205)))
            return false
        } else {
            val s = request.placement
            val typedName = typedNameList.findByKey(s, 0)
            if (typedName == null) {
                val builder = StringBuilder()
                StringBuilderHelper.appendDecoded(byteArrayOf(), 66, builder, s)
                CachedValueStore.error(NativeStringDecoder.decodeString(byteArrayOf(), 72), StringBuilderHelper.buildDecoded(byteArrayOf(), 68, builder))
                val reasonBuilder = StringBuilder()
                StringBuilderHelper.appendDecodedValue(byteArrayOf(), 223, reasonBuilder, s)
                listener.accept(TaggedValue(request, ResultCode.FAILED, StringBuilderHelper.decodeFromBuilder(byteArrayOf(), 155, reasonBuilder)))
                return false
            } else {
                // The renderer is built and its destroy is called straight away, and no reference
                // to it is kept.
                SlotAdRenderer(request, typedName, listener).destroy()
                return true
            }
        }
    }

    /**
     * A null return always follows a FAILED callback to the listener, so callers should treat null
     * as a failure that has already been reported.
     */
    override fun openSettings(request: DownloadRequest, container: AdContainer, listener: Callback2<TaggedValue<DownloadRequest>>): ContainerListener? {
        val typedNameList = AdFilterRegistry.getInstance().getTypedNames()
        if (typedNameList == null) {
            CachedValueStore.error(NativeStringDecoder.decodeString(byteArrayOf(), 42), NativeStringDecoder.decodeString(byteArrayOf(), 28))
            listener.accept(TaggedValue(request, ResultCode.FAILED, NativeStringDecoder.decodeString(byteArrayOf(), 201)))
            return null
        } else {
            val typedName = typedNameList.findByKey(request.placement, 0)
            if (typedName == null) {
                CachedValueStore.error(StringDecoder.decodeString(byteArrayOf(), 224), StringBuilderHelper.buildDecoded(byteArrayOf(), 136, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 1)).append(request.placement)))
                listener.accept(TaggedValue(request, ResultCode.FAILED, StringBuilderHelper.buildDecoded(byteArrayOf(), 129, StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 71)).append(request.placement))))
                return null
            } else {
                // ScheduledRequest is returned as the ContainerListener only when attaching it to
                // the container succeeds.
                val scheduledRequest = ScheduledRequest(request, typedName, listener)
                return if (scheduledRequest.attach(container)) {
                    scheduledRequest
                } else {
                    CachedValueStore.error(NativeStringDecoder.decodeString(byteArrayOf(), 214), StringBuilderHelper.buildDecoded(byteArrayOf(), 114, StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 149)).append(request.placement)))
                    listener.accept(TaggedValue(request, ResultCode.FAILED, StringBuilderHelper.decodeFromBuilder(byteArrayOf(), 186, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 99)).append(request.placement))))
                    null
                }
            }
        }
    }

    /**
     * Failures are returned as failed futures rather than thrown. The three failure cases are a
     * missing typed-name list, an unknown key and a cache that yields no entry.
     */
    override fun loadAd(activity: Context, key: String): AdFuture<AbstractLoader> {
        val typedNameList = AdFilterRegistry.getInstance().getTypedNames()
        val result: AdFuture<AbstractLoader>? = if (typedNameList == null) {
            AdFuture.failure(message = StringDecoder.decodeString(byteArrayOf(), 144))
        } else {
            val typedName = typedNameList.findByKey(key, 0)
            if (typedName == null) {
                val builder = StringBuilder()
                StringBuilderHelper.appendDecoded(byteArrayOf(), 75, builder, key)
                AdFuture.failure(message = builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 71)).toString())
            } else {
                // The entry comes from the preload cache, so a registered name with nothing cached
                // still fails here.
                val entry = AdPreloadCache.getInstance().createEntry(typedName)
                if (entry == null) {
                    AdFuture.failure(message = StringDecoder.decodeString(byteArrayOf(), 139))
                } else {
                    // The overlay is created from the supplied Context, and the returned future is
                    // taken from that overlay after the entry is attached.
                    val overlay = LifecycleBoundOverlay(activity)
                    overlay.attach(entry)
                    AdFuture.fromOverlay(overlay)
                }
            }
        }
        // Fallback when no future was produced
        return result ?: AdFuture.failure(message = NativeStringDecoder.decodeString(byteArrayOf(), 186))
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 254)
    }
}
