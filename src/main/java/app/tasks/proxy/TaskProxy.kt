/*
 * Acts as an EventBus that does no real work. Each method logs through Logger2. Each method that
 * takes a listener then calls a fixed series of StateListener callbacks synchronously on the
 * caller's thread, passing each one a new DownloadRequest built from the tag. Owner and container
 * arguments are never read, so the callbacks fire whatever state the lifecycle is in.
 */
package app.tasks.proxy

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.Oo.oo.OOoO.NativeStringDecoder
import app.ads.container.AdContainer
import app.ads.view.AdView
import app.events.listener.EventBus
import app.events.listener.StateListener
import app.download.request.DownloadRequest
import adsdk.common.util.log.debug.output.Logger2
import adsdk.text.codec.string.decode.StringDecoder

/**
 * Default [EventBus]: logs each call and reports fixed states to the listener right away.
 */
class TaskProxy : EventBus {

    companion object {
        private val logTag = NativeStringDecoder.decodeString(byteArrayOf(), 43)
    }

    override fun cancelTags(context: Context, vararg tags: String) {
        // Only the tags are logged, joined to a prefix; context is not read and nothing is
        // cancelled.
        Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 221), NativeStringDecoder.decodeString(byteArrayOf(), 87) + tags)
    }

    override fun observe(owner: LifecycleOwner, tag: String, container: AdContainer, adView: AdView?, callback: StateListener) {
        Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 30), NativeStringDecoder.decodeString(byteArrayOf(), 94) + tag)
        // onTimeout comes first and onAdded second, and each gets its own DownloadRequest instance
        // rather than a shared one.
        callback.onTimeout(
            DownloadRequest(tag)
        )
        callback.onAdded(
            DownloadRequest(tag)
        )
    }

    /**
     * Four callbacks fire back to back in this order: onError, onStopped, onSuccess, onResumed.
     */
    override fun observeLatest(owner: LifecycleOwner, tag: String, stateListener: StateListener) {
        Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 37), NativeStringDecoder.decodeString(byteArrayOf(), 48) + tag)
        stateListener.onError(
            DownloadRequest(tag)
        )
        stateListener.onStopped(
            DownloadRequest(tag)
        )
        stateListener.onSuccess(
            DownloadRequest(tag)
        )
        stateListener.onResumed(
            DownloadRequest(tag)
        )
    }

    /**
     * Six callbacks fire in this order: onTimeout, onAdded, onRemoved, onRetry, onClosed,
     * onChanged.
     */
    override fun observeOnce(owner: LifecycleOwner, tag: String, stateListener: StateListener) {
        Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 100), NativeStringDecoder.decodeString(byteArrayOf(), 32) + tag)
        stateListener.onTimeout(
            DownloadRequest(tag)
        )
        stateListener.onAdded(
            DownloadRequest(tag)
        )
        stateListener.onRemoved(
            DownloadRequest(tag)
        )
        stateListener.onRetry(
            DownloadRequest(tag)
        )
        stateListener.onClosed(
            DownloadRequest(tag)
        )
        stateListener.onChanged(
            DownloadRequest(tag)
        )
    }

    /**
     * This logs through StringDecoder instead of NativeStringDecoder, unlike the other methods
     * here.
     */
    override fun isRegistered(tag: String): Boolean {
        Logger2.log(
            StringDecoder.decodeString(byteArrayOf(), 150),
            StringDecoder.decodeString(byteArrayOf(), 244) + tag
        )
        // The result is fixed, so any tag, including an empty string, is reported as registered.
        return true
    }

    /**
     * This follows observe exactly, with the same two callbacks in the same order, but it takes no
     * AdView.
     */
    override fun subscribe(owner: LifecycleOwner, tag: String, container: AdContainer, callback: StateListener) {
        Logger2.log(
            NativeStringDecoder.decodeString(byteArrayOf(), 249),
            NativeStringDecoder.decodeString(byteArrayOf(), 144) + tag
        )
        callback.onTimeout(
            DownloadRequest(tag)
        )
        callback.onAdded(
            DownloadRequest(tag)
        )
    }

}
