/*
 * AdManager is a single shared entry point for ads that passes each operation on to one
 * AdDelegate, reached through getOrCreate() and built by create(). The public helpers turn a
 * placement id, plus optional owner, view, host or settings, into a DownloadRequest. They then
 * send it either to canShowAd, which answers with a Boolean and a callback, or to openSettings,
 * which attaches the ad to a host container. Results from openSettings go first to the caller's
 * callback and then to every filter in AdFilterRegistry. Lifecycle calls are passed straight on to
 * the delegate.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.container.AdContainer
import app.ads.container.ContainerListener
import app.ui.host.ActivityHost
import app.ui.host.ViewGroupHost
import app.ui.card.model.AbstractLoader as AdResponse
import app.ads.AdManager2 as AdDelegate
import app.ads.SdkBridge as DefaultAdDelegate
import app.core.sdk.ads.manager.load.LoadResult
import app.download.request.DownloadRequest
import app.ads.video.setting.CachedValueStore
import app.ads.view.AdView
import app.core.sdk.async.AdFuture
import app.core.sdk.async.Callback
import app.util.LazyValue
import com.Oo.oo.OOoO.O as NativeStringDecoder
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO as StringDecoder
import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO as StringBuilderHelper

/**
 * The private constructor leaves getInstance() as the only way to get an instance. The class also
 * implements AdDelegate, so it can stand wherever a delegate is expected.
 */
class AdManager private constructor() : LazyValue<AdDelegate>(), AdDelegate {
    
    companion object {
        @JvmStatic
        fun getInstance(): AdManager = instance.value
        
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance() still
         * build only one AdManager.
         */
        private val instance: Lazy<AdManager> = lazy { AdManager() }
        
        @JvmField
        val tag: String = NativeStringDecoder.o0oooO(byteArrayOf(), 214)
    }
    
    /**
     * create() chooses the delegate implementation, and every overridden method reaches it through
     * getOrCreate().
     */
    override fun create(): AdDelegate = DefaultAdDelegate()
    
    /**
     * LoggingConsumer only logs the asynchronous result, so callers rely on the Boolean returned
     * right away.
     */
    fun isAvailable(placement: String): Boolean = hasAd(placement, LoggingConsumer)
    
    /**
     * Only a strictly positive priority counts, so 0 or a negative value means no ads. It goes
     * through this class's getPriority, so it also logs.
     */
    fun hasAds(placement: String): Boolean = getPriority(placement) > 0

    /**
     * Result codes map to listener calls as follows: SUCCESS goes to onChanged, and the five
     * listed failure codes go to onError. Any other code, including ones added later, falls
     * through to onCleared.
     */
    fun show(placement: String, listener: app.events.listener.StateListener): Boolean {
        val request = DownloadRequest(placement)
        return canShowAd(request, Callback { result ->
            when (result.presenter) {
                app.download.request.ResultCode.SUCCESS -> listener.onChanged(result.value)
                app.download.request.ResultCode.FAILED,
                app.download.request.ResultCode.INVALID,
                app.download.request.ResultCode.NO_NET,
                app.download.request.ResultCode.NOT_ALLOWED,
                app.download.request.ResultCode.rejected -> listener.onError(result.value)
                else -> listener.onCleared(result.value)
            }
        })
    }
    
    /**
     * This logs and then calls the delegate directly, which skips the extra log line in this
     * class's canShowAd.
     */
    fun hasAd(placementId: String, callback: Callback<LoadResult<DownloadRequest>>): Boolean {
        CachedValueStore.logInfo(
            NativeStringDecoder.o0oooO(byteArrayOf(), 70),
            StringBuilderHelper.ooooooOo(byteArrayOf(), 133, StringBuilder(), placementId)
        )

        val request = DownloadRequest(placementId)
        return getOrCreate().canShowAd(request, callback)
    }
    
    override fun hasPlacement(placement: String): Boolean = getOrCreate().hasPlacement(placement)
    
    override fun getPriority(placement: String): Int {
        CachedValueStore.logInfo(
            StringDecoder.o0oooO(byteArrayOf(), 252),
            StringBuilderHelper.ooooooOo(byteArrayOf(), 177, StringBuilder(), placement)
        )
        return getOrCreate().getPriority(placement)
    }
    
    /**
     * timeoutMillis is passed to setRetryCount and priority to setPriority. The request then goes
     * through openSettings, so registered filters also receive its result.
     */
    fun loadAd(
        placement: String,
        container: AdContainer,
        owner: LifecycleOwner? = null,
        view: AdView? = null,
        timeoutMillis: Int = 320,
        priority: Int = 0,
        callback: Callback<LoadResult<DownloadRequest>>
    ): ContainerListener? {
        val request = DownloadRequest(placement, owner, view).apply {
            setRetryCount(timeoutMillis)
            setPriority(priority)
        }
        return openSettings(request, container, callback)
    }
    
    /**
     * The log message is built in two steps, with the placement appended first and then timeoutMs.
     */
    fun loadWithTimeout(
        placementId: String,
        timeoutMs: Long,
        callback: Callback<LoadResult<DownloadRequest>>
    ): Boolean {
        val logTag = StringDecoder.o0oooO(byteArrayOf(), 158)
        val builder = StringBuilder()
        StringBuilderHelper.o0000o0(byteArrayOf(), 80, builder, placementId)
        CachedValueStore.logInfo(logTag, StringBuilderHelper.O00OOO0(byteArrayOf(), 218, builder, timeoutMs))
        val request = DownloadRequest(placementId).apply {
            // The timeout is set on the request before the delegate sees it, so the delegate can
            // apply it.
            setTimeoutMillis(timeoutMs)
        }
        return getOrCreate().canShowAd(request, callback)
    }
    
    fun loadIntoView(
        placementId: String,
        targetView: ViewGroup,
        owner: LifecycleOwner,
        callback: Callback<LoadResult<DownloadRequest>>
    ): ContainerListener? {
        val request = DownloadRequest(placementId, owner)
        // ViewGroupHost adapts a plain ViewGroup into the AdContainer that openSettings expects.
        return openSettings(request, ViewGroupHost(targetView), callback)
    }
    
    fun loadIntoActivity(
        placementId: String,
        activity: Activity,
        owner: LifecycleOwner,
        callback: Callback<LoadResult<DownloadRequest>>
    ): ContainerListener? {
        val request = DownloadRequest(placementId, owner)
        // ActivityHost plays the same role for a whole Activity.
        return openSettings(request, ActivityHost(activity), callback)
    }
    
    fun loadAdWithOwner(
        placementId: String,
        host: AdContainer,
        owner: LifecycleOwner,
        configurator: Callback<DownloadRequest>,
        callback: Callback<LoadResult<DownloadRequest>>
    ): ContainerListener? {
        val request = DownloadRequest(placementId, owner)
        // The configurator runs before openSettings, so any field it sets on the request is in
        // place when loading starts.
        configurator.accept(request)
        return openSettings(request, host, callback)
    }
    
    override fun openSettings(
        request: DownloadRequest,
        container: AdContainer,
        callback: Callback<LoadResult<DownloadRequest>>
    ): ContainerListener? {
        CachedValueStore.logInfo(
            NativeStringDecoder.o0oooO(byteArrayOf(), 182),
            NativeStringDecoder.o0oooO(byteArrayOf(), 1) + request
        )
        
        // The caller is notified first, then every registered filter.
        return getOrCreate().openSettings(request, container, Callback { result ->
            callback.accept(result)
            // The registry is read each time a result arrives, so filters added after the load
            // began still get that result. If callback.accept throws, no filter runs.
            AdFilterRegistry.getInstance().filters().forEach { filter ->
                filter.accept(result)
            }
        })
    }
    
    /**
     * This is the Context-based load, which returns an AdFuture of AdResponse rather than
     * attaching the ad to a container.
     */
    override fun loadAd(context: Context, placement: String): AdFuture<AdResponse> {
        CachedValueStore.logInfo(
            NativeStringDecoder.o0oooO(byteArrayOf(), 36),
            StringBuilderHelper.ooooooOo(byteArrayOf(), 147, StringBuilder(), placement)
        )
        return getOrCreate().loadAd(context, placement)
    }
    
    /**
     * request.describe() supplies the logged text, and the delegate's answer is returned
     * unchanged.
     */
    override fun canShowAd(request: DownloadRequest, callback: Callback<LoadResult<DownloadRequest>>): Boolean {
        CachedValueStore.logInfo(
            NativeStringDecoder.o0oooO(byteArrayOf(), 161),
            StringDecoder.o0oooO(byteArrayOf(), 158) + request.describe()
        )
        return getOrCreate().canShowAd(request, callback)
    }
    
    override fun cancelAd(placementId: String) {
        // Cancellation is keyed by placement id only and has no request object.
        getOrCreate().cancelAd(placementId)
    }
    
    override fun preload() {
        getOrCreate().preload()
    }
    
    /**
     * onResume and onPause go through getOrCreate() like every other call here, so they reach the
     * same single delegate as the load methods.
     */
    override fun onResume() {
        getOrCreate().onResume()
    }
    
    override fun onPause() {
        getOrCreate().onPause()
    }
    
    override fun destroy() {
        getOrCreate().destroy()
    }
    
    override fun release() {
        getOrCreate().release()
    }
    
    /**
     * This is a stateless object shared by every isAvailable call, so no callback object is
     * allocated per check.
     */
    private object LoggingConsumer : Callback<LoadResult<DownloadRequest>> {
        override fun accept(result: LoadResult<DownloadRequest>) {
            CachedValueStore.logInfo(
                StringDecoder.o0oooO(byteArrayOf(), 142),
                NativeStringDecoder.o0oooO(byteArrayOf(), 113) + result
            )
        }
    }
}
