package app.events.listener

import android.util.Log
import app.download.request.DownloadRequest

open class EventLogger {

    open fun onStarted(request: DownloadRequest) {}

    open fun onSuccess(request: DownloadRequest) {}

    open fun onChanged(request: DownloadRequest) {}

    open fun onResumed(request: DownloadRequest) {}

    open fun onTimeout(request: DownloadRequest) {}

    open fun onCleared(request: DownloadRequest) {}

    companion object {
        @JvmStatic
        fun logEvent(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}
