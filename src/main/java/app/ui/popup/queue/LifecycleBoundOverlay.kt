/*
 * Shows a MediaItemHolder full screen and ties it to the lifecycle owner found from the context.
 * attach binds the holder's view, registers this object as a lifecycle observer, and registers a
 * LoggingCallback with AdManager under the holder's controller. That callback turns ad events into
 * result codes passed to reportStatus. onDestroy reports DESTROYED, and destroy unregisters the
 * observer and recycles the holder.
 */
package app.ui.popup.queue

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ad.core.container.AdManager
import app.sdk.ads.platform.core.log.AdLog
import app.ui.card.model.AbstractLoader
import app.download.request.ResultCode
import app.sdk.ads.platform.tracking.log.TrackingLog
import app.log.http.AdEvent
import app.log.http.MediaItemHolder
import ad.core.container.RequestCallback
import app.sdk.display.core.util.context.getLifecycleOwner
import app.text.format.concat.StringConcat
import app.text.strings.codec.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class LifecycleBoundOverlay(val context: Context) : AbstractLoader(context), LifecycleObserver {

    private var overlay: MediaItemHolder? = null

    companion object {
        @JvmField
        val LOG_TAG = NativeStringDecoder.decode(byteArrayOf(), 184)
    }

    /**
     * The owner is looked up again on each call and may be null.
     */
    private fun resolveOwner(): LifecycleOwner? = context.getLifecycleOwner()

    override fun destroy() {
        resolveOwner()?.lifecycle?.removeObserver(this)
        overlay?.onRecycle()
        overlay = null
    }

    override fun render() {
        overlay?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AdLog.log(StringDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 9))

        // The status is reported only for the first destroy
        if (destroyed.compareAndSet(false, true)) {
            reportStatus(ResultCode.DESTROYED, "")
        }
    }

    /**
     * This returns true only when every step succeeds. Any Exception is printed and yields false,
     * leaving this.overlay unchanged even if binding or observer registration already took place.
     */
    fun attach(overlay: MediaItemHolder): Boolean {
        return try {
            val source = overlay.getSource()
            val lifecycle = resolveOwner()
            val callback = LoggingCallback(source.name)
            bindOverlay(source, overlay.bindView(context, source.name, lifecycle, callback))
            overlay.setFullScreen(true)
            // With no lifecycle owner, no observer is added, so onDestroy is never triggered by
            // the lifecycle.
            lifecycle?.lifecycle?.addObserver(this)
            AdManager.sharedInstance().putRequestCallbackByCode(overlay.controller, callback)

            this.overlay = overlay
            true
        } catch (th: Exception) {
            th.printStackTrace()
            false
        }
    }

    inner class LoggingCallback(tag: String) : RequestCallback(tag) {
        override fun onAdEvent(adEvent: AdEvent, trace: String) {
            super.onAdEvent(adEvent, trace)
            TrackingLog.log(StringDecoder.decode(byteArrayOf(), 44), StringConcat.concatDecoded(byteArrayOf(), 40, StringBuilder().append(NativeStringDecoder.decode(byteArrayOf(), 163)).append(adEvent), trace))
            // Events with no matching result code report nothing; otherwise the code is reported
            // together with the trace.
            adEvent.toResultCode()?.apply {
                reportStatus(this, trace)
            }
        }
    }

}
