/*
 * Base ad task that holds a download request, a typed ad reference and at most one media holder as
 * the ad view. Its getters can be overridden, and close and show call the inherited finish and
 * report.
 */
package ads.request.base

import app.log.http.AdEvent
import app.log.http.MediaItemHolder
import app.net.session.messaging.TaggedLogger
import app.resource.helper.ResourceHelper
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.core.common.platform.ad.log.LogChannel
import app.core.common.platform.logging.info
import app.text.codec.string.impl.StringDecoder

abstract class AbstractAdTask(
    private val config: DownloadRequest,
    private val adDataRef: TypedName
) : TaggedLogger(adDataRef.name), AdSource {
    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(byteArrayOf(), 131)
    }
    @JvmField
    protected var adView: MediaItemHolder? = null
    open fun getConfig(): DownloadRequest = config
    open fun getAdDataRef(): TypedName = adDataRef
    /**
     * This goes through getAdDataRef, so a subclass override of that getter also changes what
     * AdSource callers receive.
     */
    override fun getAdData(): TypedName = getAdDataRef()
    override fun getAdView(): MediaItemHolder? = adView
    fun adView() = adView
    override fun close() {
        this.finish()
    }
    override fun show(event: AdEvent, data: String) {
        this.report(event, data)
    }
    abstract override fun destroy()
    /**
     * Logs the page id of the holder, which is null when the view is cleared, then stores it. For
     * a non-null holder only, it copies the holder's controller metadata into whatever getConfig
     * returns.
     */
    override fun setAdView(item: MediaItemHolder?) {
        LogChannel.DEFAULT.info(
            StringDecoder.decode(byteArrayOf(), 125),
            StringDecoder.decode(
                byteArrayOf(),
                227
            ) + item?.getPageId()
        )
        this.adView = item
        item?.run {
            ResourceHelper.copyMetaInto(item.getController(), this@AbstractAdTask.getConfig())
        }
    }
}
