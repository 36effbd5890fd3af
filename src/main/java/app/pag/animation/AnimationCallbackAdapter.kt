package app.pag.animation

import app.download.request.DownloadRequest
import app.events.listener.EventLogger

/**
 * Runs [function] after either callback has been handled by the base class.
 */
class AnimationCallbackAdapter(private val function: () -> Unit) : EventLogger() {
    override fun onChanged(request: DownloadRequest) {
        super.onChanged(request)
        function()
    }

    override fun onCleared(request: DownloadRequest) {
        super.onCleared(request)
        function()
    }
}
