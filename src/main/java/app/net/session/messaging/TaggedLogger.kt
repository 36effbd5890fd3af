/*
 * Turns ad request callbacks into log lines and events: each AdManager.RequestCallback method
 * writes a line under a per-instance tag, then passes a matching AdEvent to the inherited
 * dispatchEvent or report. Error and failure callbacks dispatch only while isFinished() is false,
 * whereas shown, clicked, released and loaded dispatch unconditionally. Messages are built from
 * decoded strings plus logPrefix().
 */
package app.net.session.messaging

import ad.core.container.AdData
import ad.core.container.AdError2
import ad.core.container.manager.AdManager
import app.ads.video.log.info
import app.ads.video.setting.CachedValueStore
import app.common.strings.StringDecoder
import app.common.text.StringBuilderDecoder
import app.log.http.AdEvent
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 按标签记录回调日志，并分发对应的事件
 */
open class TaggedLogger(
    private val tagName: String
) : BaseLogger(), AdManager.RequestCallback {

    /**
     * Built once at construction from a decoded prefix, the tagName argument and a closing
     * bracket, so every log line from this instance shares it.
     */
    private val tag = StringDecoder.decode(byteArrayOf(), 149) + tagName + "]"

    override fun onAdShown(ad: AdData?) {
        CachedValueStore.info(tag, StringBuilderDecoder.appendDecoded(byteArrayOf(), 98,
            StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 167)).append(logPrefix())))
        dispatchEvent(AdEvent.SHOWN)
    }

    override fun onAdError(error: AdError2?) {
        CachedValueStore.info(tag, NativeStringDecoder.decodeString(byteArrayOf(),144) + logPrefix() + StringDecoder.decode(byteArrayOf(),15) + error?.toJson())
        // Guarded so that an error arriving once the inherited finished state holds is still
        // logged but not dispatched; onAdFailed uses the same check.
        if (!isFinished()) {
            dispatchEvent(AdEvent.ERROR)
        }
    }

    override fun onAdFailed(ad: AdData?, error: AdError2?) {
        CachedValueStore.info(tag, StringDecoder.decode(byteArrayOf(),66) + logPrefix() + NativeStringDecoder.decodeString(byteArrayOf(),167) + error?.toJson())
        if (!isFinished()) {
            dispatchEvent(AdEvent.ERROR)
        }
    }

    override fun onAdClicked(ad: AdData?) {
        CachedValueStore.info(tag, StringBuilderDecoder.appendDecodedText(byteArrayOf(), 128,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 230)).append(logPrefix())))
        dispatchEvent(AdEvent.CLICKED)
    }

    override fun onAdReleased(ad: AdData?) {
        CachedValueStore.info(tag, StringBuilderDecoder.appendDecodedText(byteArrayOf(), 28,
            StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 181)).append(logPrefix())))
        dispatchEvent(AdEvent.RELEASED)
    }

    /**
     * Unlike the callbacks, this goes through report with a message rather than dispatchEvent; the
     * default message is a decoded string used when callers pass none.
     */
    fun reportWarning(message: String = StringDecoder.decode(byteArrayOf(),72)) {
        CachedValueStore.info(tag, StringBuilderDecoder.appendDecodedText(byteArrayOf(), 77,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 253)).append(logPrefix())))
        report(AdEvent.WARNING, message)
    }

    override fun onAdLoaded(ad: AdData?) {
        CachedValueStore.info(tag, StringBuilderDecoder.appendDecoded(byteArrayOf(), 153,
            StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 101)).append(logPrefix())))
        dispatchEvent(AdEvent.LOADED)
    }

    fun reportError(message: String = StringDecoder.decode(byteArrayOf(),66)) {
        CachedValueStore.info(tag, StringBuilderDecoder.appendDecodedText(byteArrayOf(), 96,
            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 31)).append(logPrefix())))
        report(AdEvent.ERROR, message)
    }


    /**
     * A timeout is reported as a warning rather than an error, and is not guarded by isFinished().
     */
    override fun onTimeout() {
        CachedValueStore.info(tag, StringBuilderDecoder.appendDecodedText(byteArrayOf(), 106,
            StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(), 210)).append(logPrefix())))
        report(AdEvent.WARNING, StringDecoder.decode(byteArrayOf(),94))
    }
}
