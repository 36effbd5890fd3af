/*
 * Listener base that reacts to no download state event, so subclasses override only the callbacks
 * they need; the companion's logEvent writes a tagged info message and, being JvmStatic, is
 * callable from Java as a static method.
 */
package app.events.listener

import android.util.Log
import app.download.request.DownloadRequest

/**
 * Marked open so it can be subclassed; all fourteen callbacks have empty bodies.
 */
open class EventLogger : StateListener {

    override fun onStarted(request: DownloadRequest) {}

    override fun onSuccess(request: DownloadRequest) {}

    override fun onChanged(request: DownloadRequest) {}

    override fun onResumed(request: DownloadRequest) {}

    override fun onTimeout(request: DownloadRequest) {}

    override fun onCleared(request: DownloadRequest) {}

    override fun onAdded(request: DownloadRequest) {}

    override fun onRemoved(request: DownloadRequest) {}

    override fun onStopped(request: DownloadRequest) {}

    override fun onPaused(request: DownloadRequest) {}

    override fun onError(request: DownloadRequest) {}

    override fun onRetry(request: DownloadRequest) {}

    override fun onUpdated(request: DownloadRequest) {}

    override fun onClosed(request: DownloadRequest) {}

    companion object {
        @JvmStatic
        fun logEvent(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}
