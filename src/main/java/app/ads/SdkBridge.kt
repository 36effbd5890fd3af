/*
 * Implements the AdManager2 contract without doing any ad work itself: each method either returns
 * a fixed answer at once or only writes an info line to the default log channel. Methods that take
 * a callback call it synchronously before they return, so the answer arrives on the calling
 * thread. No state is kept, so the methods can be called in any order and any number of times.
 */
package app.ads

import android.content.Context
import app.ads.container.AdContainer
import app.ads.container.ContainerListener
import app.ads.logging.LogChannel as AdLogChannel
import app.ads.video.setting.info
import app.core.sdk.async.AdFuture
import app.core.common.callback.Callback2
import app.common.text.StringDecoder
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.ui.card.model.AbstractLoader
import app.ui.card.model.TaggedValue
import com.Oo.oo.OOoO.NativeStringDecoder

class SdkBridge : AdManager2 {
    /**
     * The callback gets the same request back with SUCCESS, while the method itself returns false,
     * so callers must decide which of the two answers they rely on.
     */
    override fun canShowAd(request: DownloadRequest, callback: Callback2<TaggedValue<DownloadRequest>>): Boolean {
        callback.accept(TaggedValue(request, ResultCode.SUCCESS, NativeStringDecoder.decode(
            byteArrayOf(), 181
        )))
        return false
    }
    override fun release() {
        AdLogChannel.DEFAULT.info(NativeStringDecoder.decode(
            byteArrayOf(), 70
        ), StringDecoder.decode(
            byteArrayOf(), 154
        ))
    }
    override fun loadAd(context: Context, placement: String): AdFuture<AbstractLoader> {
        // No ad is ever loaded here; always answers with an error result using the default code.
        return AdFuture.error(message = StringDecoder.decode(
            byteArrayOf(), 121
        ))
    }
    override fun hasPlacement(placement: String): Boolean {
        AdLogChannel.DEFAULT.info(NativeStringDecoder.decode(
            byteArrayOf(), 243
        ), NativeStringDecoder.decode(
            byteArrayOf(), 61
        ))
        // Any placement string is reported as present; the argument is never inspected.
        return true
    }
    override fun onPause() {
        AdLogChannel.DEFAULT.info(NativeStringDecoder.decode(
            byteArrayOf(), 248
        ), NativeStringDecoder.decode(
            byteArrayOf(), 85
        ))
    }
    /**
     * The priority is zero for every placement.
     */
    override fun getPriority(placement: String): Int {
        return 0
    }
    override fun cancelAd(placement: String) {
        AdLogChannel.DEFAULT.info(NativeStringDecoder.decode(
            byteArrayOf(), 119
        ), NativeStringDecoder.decode(
            byteArrayOf(), 59
        ))
    }
    /**
     * As in canShowAd, the callback fires synchronously with SUCCESS and the same request, and
     * null is returned in place of a ContainerListener for the given container.
     */
    override fun openSettings(
        request: DownloadRequest,
        container: AdContainer,
        callback: Callback2<TaggedValue<DownloadRequest>>
    ): ContainerListener? {
        callback.accept(TaggedValue(request, ResultCode.SUCCESS, NativeStringDecoder.decode(
            byteArrayOf(), 237
        )))
        return null
    }
    override fun onResume() {
        AdLogChannel.DEFAULT.info(StringDecoder.decode(
            byteArrayOf(), 120
        ), StringDecoder.decode(
            byteArrayOf(), 184
        ))
    }
    override fun preload() {
        AdLogChannel.DEFAULT.info(StringDecoder.decode(
            byteArrayOf(), 164
        ), NativeStringDecoder.decode(
            byteArrayOf(), 141
        ))
    }
    override fun destroy() {
        AdLogChannel.DEFAULT.info(NativeStringDecoder.decode(
            byteArrayOf(), 165
        ), StringDecoder.decode(
            byteArrayOf(), 69
        ))
    }
    /**
     * Both keys are decoded once, when the companion object is first initialised, and JvmField
     * exposes them to Java as plain static fields.
     */
    companion object {
        @JvmField
        val EVENT_KEY: String = NativeStringDecoder.decode(
            byteArrayOf(), 94
        )
        @JvmField
        val SOURCE_KEY: String = NativeStringDecoder.decode(
            byteArrayOf(), 153
        )
    }
}
