package ads.lifecycle.presenter

import app.ui.card.model.TaggedValue
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.core.sdk.async.Callback

class ResultDispatcher(
    private val key: String,
    private val handler: (String, AdEvent, DownloadRequest) -> Unit,
) : Callback<TaggedValue<DownloadRequest>> {

    // Maps each result code to its matching AdEvent and hands it to the handler.
    override fun accept(value: TaggedValue<DownloadRequest>) {
        when (value.presenter) {
            ResultCode.listeners -> handler(key, AdEvent.LOAD, value.value)
            ResultCode.moduleName -> handler(key, AdEvent.SHOW, value.value)
            ResultCode.banner -> handler(key, AdEvent.IMPRESSION, value.value)
            ResultCode.interstitial -> handler(key, AdEvent.CLICK, value.value)
            ResultCode.reward -> handler(key, AdEvent.REWARD, value.value)
            ResultCode.footer -> handler(key, AdEvent.CLOSE, value.value)
            ResultCode.rejected -> handler(key, AdEvent.DISMISS, value.value)
            else -> Unit
        }
    }
}
