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
    open val config: DownloadRequest,
    open val adDataRef: TypedName
) : TaggedLogger(adDataRef.name), AdSource {
    companion object {
        @JvmField
        val LOG_TAG = StringDecoder.decode(byteArrayOf(), 131)
    }
    private var adView: MediaItemHolder? = null
    override val adData: TypedName
        get() = adDataRef
    override fun adView() = adView
    abstract override fun adWidth(): Int
    abstract override fun adHeight(): Int
    abstract override val priority: Int
    override fun close() {
        this.onClose()
    }
    override fun show(event: AdEvent, data: String) {
        this.postEvent(event, data)
    }
    abstract override fun destroy()
    override fun setAdView(item: MediaItemHolder?) {
        LogChannel.DEFAULT.info(
            StringDecoder.decode(byteArrayOf(), 125),
            StringDecoder.decode(
                byteArrayOf(),
                227
            ) + item?.pageId
        )
        this.adView = item
        item?.run {
            ResourceHelper.copyMetaInto(item!!.controller, this@AbstractAdTask.config)
        }
    }
}
