/*
 * Wraps a download request and typed name as a dispatchable ad task that, on one particular event,
 * takes a ready ad from the preload cache and reports the outcome. The dispatcher sees it through
 * destroy(), which arms a timeout and puts it at the front of the queue. Events then arrive in
 * onAdEvent: most are forwarded to the optional callback with their code, a group of four also
 * closes the task, and ordinal 4 runs loadAndShow and finish instead of forwarding.
 */
package ads.preload.cache

import app.ads.AdFilterRegistry
import app.ads.video.setting.CachedValueStore
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.log.http.AdEvent
import app.logging.info
import app.strings.builder.StringBuilderHelper
import app.strings.decode.StringDecoder
import app.ui.card.model.TaggedValue
import app.core.sdk.async.Callback
import ads.dispatch.queue.AdDispatcher
import ads.request.base.AbstractAdTask
import com.Oo.oo.OOoO.NativeStringDecoder

class SlotAdRenderer (
    private val session: DownloadRequest,
    private val controller : TypedName,
    private val callback: Callback<TaggedValue<DownloadRequest>>? = null,
):AbstractAdTask(session,controller){

    /**
     * Int.MIN_VALUE is the lowest value an Int can hold, so no other task can report a lower
     * priority than this one.
     */
    override fun getPriority(): Int {
        return Int.MIN_VALUE
    }

    private val tag2 = NativeStringDecoder.decodeString(byteArrayOf(), 51) + getAdDataRef().name + "]"

    // 未持有广告时从预加载缓存中取，记录结果并回调
    private fun loadAndShow() {
        var message = ""
        // Short-circuit: an ad already held counts as success without touching the cache;
        // otherwise a non-null cache entry is stored in adView and gives true, while null sets the
        // failure message and gives false, so message stays empty on success.
        val success = (adView != null) || AdPreloadCache.getInstance().createEntry(getAdDataRef())?.let { adView = it; true } ?: run {
            message = StringDecoder.decode(byteArrayOf(), 4) + getAdDataRef().name + "]"
            false
        }
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 153, builder, success)
        info(CachedValueStore, tag2, StringBuilderHelper.appendAndBuild(byteArrayOf(), 9, builder, message))
        // If the preload-result event has no code, the result is only logged and the callback is
        // never called.
        val code = AdEvent.PRELOAD_RESULT.code ?: return
        callback?.accept(TaggedValue(getConfig(),code,message))
    }

    override fun getAdDataRef(): TypedName {
        return controller
    }

    override fun getConfig(): DownloadRequest {
        return session
    }

    override fun getAdWidth(): Int {
        return getConfig().width
    }

    override fun getAdHeight(): Int {
        return getConfig().height
    }

    /**
     * A timeout of 0 means none is configured, so the registry's default for this ad's name is
     * used; the timer starts before the task is queued first.
     */
    override fun destroy() {
        // 未配置超时时间时使用默认超时
        val res = session.timeout.takeIf { it != 0L }?:AdFilterRegistry.getInstance().getDefaultTimeout(getAdDataRef())
        startTimer(res)
        AdDispatcher.getInstance().enqueueFirst(this)
    }
    override fun close() {
        super.close()
    }

    override fun onAdEvent(event: AdEvent, content: String) {
        when(event.ordinal){
            // These ordinals close the task but do not return, so their code is still forwarded to
            // the callback below.
            8, 9, 10, 11 -> close()
            // 序号 4 的事件：重新加载并结束本次请求，不回调事件码
            4 ->{
                loadAndShow()
                finish()
                return
            }
        }
        event.code?.let { callback?.accept(TaggedValue(getConfig(),it,content)) }
    }

}
