package ads.lifecycle.presenter

import android.app.Activity
import android.content.Context
import androidx.appcompat.widget.DefaultNativeRender
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import app.ads.AdFilterRegistry
import app.ads.AdManager
import app.ads.container.AdContainer
import app.download.request.DownloadRequest
import app.ads.view.AdView
import app.ads.view.FullScreenAdView
import app.base.common.util.log.core.AdLogger
import app.security.builder.util.StringBuilderHelper
import app.security.strings.codec.impl.StringDecoder
import com.guard.string.crypt.StringCipher
import java.lang.ref.WeakReference
import java.util.EnumMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the nested Builder can create an instance. The instance holds its owner weakly, along with
 * a placement id and two maps from AdEvent to callback. Every result comes back through
 * dispatchEvent, which looks the event up in both maps.
 */
class AdPresenter private constructor() {

    /**
     * The owner is held weakly so a finished Activity or Fragment is not kept alive. Once it is
     * cleared, dispatchEvent drops events and getContext falls back to AppContextHolder.context.
     */
    private lateinit var ownerRef: WeakReference<LifecycleOwner>
    /**
     * The Builder's preload, setIfAbsent and show set this before calling the matching private
     * entry point. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var placementId: String
    private var adView: AdView? = null
    /**
     * Only setIfAbsent assigns this, so only the show() path may read it.
     */
    private lateinit var listener: AdContainer
    private var isReady: Boolean = false
    /**
     * Callbacks in this map run only once the owner is at least RESUMED. Those in loadCallbacks
     * run as soon as the event is dispatched.
     */
    private var showCallbacks: EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)>? = null
    private var loadCallbacks: EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)>? = null
    private var isLoaded: Boolean = false

    /**
     * An Activity is itself a Context. A Fragment's requireContext throws if the fragment is not
     * attached.
     */
    private fun getContext(): Context {
        return when (val owner = ownerRef.get()) {
            is Activity -> owner
            is Fragment -> owner.requireContext()
            else -> AppContextHolder.context
        }
    }

    private fun getLoadCallbacks(): EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)> {
        // The elvis result is discarded. The also block stores a new map only when the field is
        // null, so the !! below cannot fail.
        loadCallbacks ?: EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)>(AdEvent::class.java).also { loadCallbacks = it }
        return loadCallbacks!!
    }

    private fun getShowCallbacks(): EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)> {
        showCallbacks ?: EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)>(AdEvent::class.java).also { showCallbacks = it }
        return showCallbacks!!
    }

    /**
     * The presenter is created once, in the constructor. Repeated terminal calls on one Builder
     * therefore reuse the same instance and its fields.
     */
    open class Builder(owner: LifecycleOwner) {
        private val host: AdPresenter = AdPresenter().apply {
            ownerRef = WeakReference(owner)
        }

        // 只在需要时才创建 Map
        private val loadMap = lazy { EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)>(AdEvent::class.java) }
        private val showMap = lazy { EnumMap<AdEvent, (suspend (DownloadRequest) -> Unit)>(AdEvent::class.java) }

        private fun getLoadMap() = loadMap.value
        private fun getShowMap() = showMap.value

        // isShow 为 true 时, 回调要等到 RESUMED 后才执行
        private fun putCallback(event: AdEvent, isShow: Boolean, function: (suspend (DownloadRequest) -> Unit)): Builder {
            // Putting into an EnumMap replaces any earlier function for that event, so each event
            // holds at most one callback per map. For example, onImpression and onShowIfAbsent
            // both use IMPRESSION but in different maps, so both run and the load-map one runs
            // first.
            if (isShow) getShowMap()[event] = function else getLoadMap()[event] = function
            return this
        }

        /**
         * Each registration method fixes one AdEvent and one map in code. This one stores under
         * REWARD in the show map.
         */
        fun onLoadIfAbsent(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.REWARD, true, function)
        }

        fun onShowIfAbsent(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.IMPRESSION, true, function)
        }

        fun onRewardIfAbsent(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.CLOSE, true, function)
        }

        fun onShowOnce(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.CLICK, true, function)
        }

        fun onLoad(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.LOAD, false, function)
        }

        fun onDismiss(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.DISMISS, true, function)
        }

        /**
         * This stores under DISMISS in the load map. onDismiss uses the show map for the same
         * event, so one DISMISS dispatch can run both.
         */
        fun onLoadFailed(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.DISMISS, false, function)
        }

        fun onImpression(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.IMPRESSION, false, function)
        }

        fun onClose(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.CLOSE, false, function)
        }

        fun onClick(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.CLICK, false, function)
        }

        /**
         * The same function is registered for LOAD and REWARD, both in the show map.
         */
        fun onAllEvents(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return this.onShowLazy(function).onLoadIfAbsent(function)
        }

        fun onReward(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.REWARD, false, function)
        }

        fun onLoadAndShow(function: (suspend (DownloadRequest) -> Unit)): Builder {
            // The same function is registered for LOAD and REWARD, both in the load map.
            return this.onLoad(function).onReward(function)
        }

        fun onShow(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.SHOW, true, function)
        }

        fun onShowLazy(function: (suspend (DownloadRequest) -> Unit)): Builder {
            return putCallback(AdEvent.LOAD, true, function)
        }

        fun onFailure(function: (suspend (DownloadRequest) -> Unit)): Builder {
            // This stores under SHOW in the load map, alongside onShow's entry in the show map.
            return putCallback(AdEvent.SHOW, false, function)
        }

        fun preload(pid: String) {
            host.placementId = pid
            // The host receives these same map objects, not copies. Callbacks added to this
            // Builder afterwards are therefore seen by the host too.
            host.loadCallbacks = getLoadMap()
            host.showCallbacks = getShowMap()
            host.preload()
        }

        fun setIfAbsent(pid: String, listener: AdContainer) {
            host.placementId = pid
            host.listener = listener
            host.loadCallbacks = getLoadMap()
            host.showCallbacks = getShowMap()
            // This path goes through AdManager.loadAd and is the only one that uses the listener.
            host.show()
        }

        fun setReady(ready: Boolean): Builder {
            host.isReady = ready
            return this
        }

        /**
         * If no view is set, show() falls back to a DefaultNativeRender.
         */
        fun setView(adView: AdView): Builder {
            host.adView = adView
            return this
        }

        fun show(pid: String) {
            host.placementId = pid
            host.loadCallbacks = getLoadMap()
            host.showCallbacks = getShowMap()
            // This calls the host's load(), not its show().
            host.load()
        }
    }

    companion object {
        private val TAG = StringCipher.decrypt(byteArrayOf(), 56)
    }

    private fun load() {
        // When canLoad is true, this fires IMPRESSION, then SHOW, then LOAD, each with a new
        // DownloadRequest for the same placement.
        if (canLoad()) {
            dispatchEvent(placementId, AdEvent.IMPRESSION, DownloadRequest(placementId))
            dispatchEvent(placementId, AdEvent.SHOW, DownloadRequest(placementId))
            dispatchEvent(placementId, AdEvent.LOAD, DownloadRequest(placementId))
        } else {
            // The ResultDispatcher wraps dispatchEvent, so results from UrlRouter reach the same
            // callback maps.
            UrlRouter.openUrl(
                getContext(), placementId, true,
                ResultDispatcher(placementId, ::dispatchEvent)
            )
        }
    }

    private fun preload() {
        // Both of the first two branches fire CLOSE and then CLICK. The else branch only registers
        // the dispatcher with UrlRouter.
        if (canLoad()) {
            dispatchEvent(placementId, AdEvent.CLOSE, DownloadRequest(placementId))
            dispatchEvent(placementId, AdEvent.CLICK, DownloadRequest(placementId))
        } else if (AdManager.getInstance().getPriority(placementId) > 0) {
            AdLogger.log(StringDecoder.decode(byteArrayOf(), 231), StringCipher.decrypt(byteArrayOf(), 157))
            dispatchEvent(placementId, AdEvent.CLOSE, DownloadRequest(placementId))
            dispatchEvent(placementId, AdEvent.CLICK, DownloadRequest(placementId))
        } else {
            UrlRouter.bindCallback(
                placementId,
                callback = ResultDispatcher(placementId, ::dispatchEvent)
            )
        }
    }

    // 查询结果不参与判断, 目前始终返回 false
    private fun canLoad(): Boolean {
        AdFilterRegistry.getInstance().getRequest(placementId)?.type
        AdLogger.log(StringCipher.decrypt(byteArrayOf(), 141), StringCipher.decrypt(byteArrayOf(), 242) + "false]")
        return false
    }

    private fun show() {
        // The fallback view is stored in the field, so later calls reuse it.
        if (adView == null) {
            AdLogger.warn(StringDecoder.decode(byteArrayOf(), 55), StringCipher.decrypt(byteArrayOf(), 52))
            adView = DefaultNativeRender()
        }
        // A full-screen view is told to close its ad before a new load starts.
        if (adView is FullScreenAdView) {
            (adView as FullScreenAdView).closeAd()
        }
        AdLogger.log(StringCipher.decrypt(byteArrayOf(), 149), "${StringCipher.decrypt(byteArrayOf(), 236)}$placementId]")
        // ownerRef.get() may be null here if the owner has been collected.
        AdManager.getInstance().loadAd(placementId, listener, ownerRef.get(), adView, callback = ResultDispatcher(placementId, ::dispatchEvent))
    }

    private fun dispatchEvent(key: String, event: AdEvent, request: DownloadRequest) {
        val tag = StringCipher.decrypt(byteArrayOf(), 74)
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 15, builder, key)
        AdLogger.log(tag, builder.append(StringDecoder.decode(byteArrayOf(), 164)).append(event).append(']').toString())
        // If the owner is gone, the event is dropped without calling anything. Main.immediate runs
        // the block at once when already on the main thread. Otherwise it posts to the main
        // thread.
        ownerRef.get()?.let { owner ->
            owner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                // A missing entry is a no-op, and getLoadCallbacks creates an empty map if none is
                // set.
                getLoadCallbacks()[event]?.invoke(request)
                // whenResumed suspends until the owner reaches RESUMED. If lifecycleScope is
                // cancelled first, when the owner is destroyed, the show callback never runs.
                owner.whenResumed {
                    getShowCallbacks()[event]?.invoke(request)
                }
            }
        }
    }
}
