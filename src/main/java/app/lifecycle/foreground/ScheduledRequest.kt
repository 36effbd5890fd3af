/*
 * Ad task driven by a DownloadRequest, which supplies its priority, width and height. attach
 * points the overlay host at the container, picks the task's existing ad view or a new entry from
 * the preload cache, and starts it with onAction, passing this task as the container listener. Ad
 * events that carry a result code go to the listener as a TaggedValue. A CLOSED event, a close
 * request from the container and destroy all end in close, which detaches the host and recycles
 * the ad view.
 */
package app.lifecycle.foreground

import ads.preload.cache.AdPreloadCache
import ads.request.base.AbstractAdTask
import app.ads.container.AdContainer
import app.ads.container.ContainerListener
import app.core.common.callback.Callback2
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.log.http.AdEvent
import app.log.http.OverlayHost
import app.ui.card.model.TaggedValue

class ScheduledRequest(
    private val request: DownloadRequest,
    private val typedName: TypedName,
    private val listener: Callback2<TaggedValue<DownloadRequest>>
) : AbstractAdTask(request, typedName), ContainerListener {

    /**
     * One overlay host per task; attach gives it a session and close detaches it.
     */
    private val host = OverlayHost()

    override fun getPriority(): Int = request.priority

    override fun getAdWidth(): Int = request.width

    override fun getAdHeight(): Int = request.height

    /**
     * Returns false when no ad view exists and the preload cache creates no entry for typedName;
     * the host's session has already been set by then.
     */
    fun attach(container: AdContainer): Boolean {
        host.setSession(container)
        // A view already held by this task is reused, so the cache is asked only when none is set.
        val entry = getAdView() ?: AdPreloadCache.getInstance().createEntry(typedName) ?: return false
        setAdView(entry)
        return entry.onAction(request, host, this)
    }

    override fun onAdEvent(event: AdEvent, message: String) {
        super.onAdEvent(event, message)
        // Only events with a non-null code are forwarded; in the AdEvent enum only PRELOAD_RESULT
        // has one, so it reaches the listener as FINISHED with the message.
        event.code?.let { listener.accept(TaggedValue(request, it, message)) }
        // The superclass handler and the listener both run before close, so they see the CLOSED
        // event while the task is still open.
        if (event == AdEvent.CLOSED) close()
    }

    override fun close() {
        // Returns at once when isFinished reports true, so the teardown below is skipped in that
        // state.
        if (isFinished()) return
        super.close()
        host.detach()
        getAdView()?.onRecycle()
    }

    override fun onCloseRequested(adContainer: AdContainer): Boolean {
        close()
        return true
    }

    override fun destroy() = close()
}
