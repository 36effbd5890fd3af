/*
 * Writes one log entry for each download-request lifecycle callback, so a registered instance
 * leaves a trace of every event it receives. Each handler ignores its request and passes two
 * strings, decoded at call time from a byte array and an integer, to Logger.log. No state is kept
 * between calls, so callbacks may arrive in any order or repeat without effect on later ones.
 */
package app.events.task.listener

import app.download.request.DownloadRequest
import app.events.listener.StateListener
import app.security.strings.codec.runtime.StringDecoder
import app.util.log.Logger
import com.obfuscator.strings.runtime.ByteStringDecoder

/**
 * 记录每个任务回调的事件监听器
 */
open class AdError2 : StateListener {
    /**
     * Both strings are decoded again on every call rather than cached, so each event pays the
     * decoding cost.
     */
    override fun onAdded(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 181))
    }

    override fun onRemoved(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 12))
    }

    override fun onChanged(request: DownloadRequest) {
        // The first argument comes from StringDecoder and the second from ByteStringDecoder, so
        // changing one decoder changes only that half of the entry.
        Logger.log(StringDecoder.decode(byteArrayOf(), 181), ByteStringDecoder.decode(byteArrayOf(), 128))
    }

    override fun onStarted(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 245), StringDecoder.decode(byteArrayOf(), 38))
    }

    override fun onStopped(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 76), ByteStringDecoder.decode(byteArrayOf(), 42))
    }

    override fun onResumed(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 77), ByteStringDecoder.decode(byteArrayOf(), 189))
    }

    override fun onPaused(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 40), ByteStringDecoder.decode(byteArrayOf(), 232))
    }

    override fun onCleared(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 193), ByteStringDecoder.decode(byteArrayOf(), 68))
    }

    /**
     * The request is not read, so the entry carries no detail of the error itself.
     */
    override fun onError(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 118), StringDecoder.decode(byteArrayOf(), 5))
    }

    override fun onSuccess(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 36), ByteStringDecoder.decode(byteArrayOf(), 95))
    }

    override fun onTimeout(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 36))
    }

    override fun onRetry(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 119), ByteStringDecoder.decode(byteArrayOf(), 46))
    }

    override fun onUpdated(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 88))
    }

    /**
     * Because the class is open, a subclass overriding any callback must call super to keep this
     * log entry.
     */
    override fun onClosed(request: DownloadRequest) {
        Logger.log(StringDecoder.decode(byteArrayOf(), 58), ByteStringDecoder.decode(byteArrayOf(), 45))
    }

    companion object {
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 25)
    }
}
