/*
 * Adapts a callback of tagged download results into calls to a handler that receives the fixed
 * key, an AdRequest matching the result code, and the DownloadRequest.
 */
package ads.lifecycle.presenter

import app.ui.card.model.TaggedValue
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.core.sdk.async.Callback

class ResultDispatcher(
    private val key: String,
    private val handler: (String, AdRequest, DownloadRequest) -> Unit,
) : Callback<TaggedValue<DownloadRequest>?> {

    // Maps each result code to its matching AdRequest and hands it to the handler.
    override fun accept(value: TaggedValue<DownloadRequest>?) {
        // A null result is dropped, so the handler never receives null.
        if (value == null) return
        // Codes outside the seven listed reach the else branch and are ignored.
        when (value.presenter) {
            ResultCode.listeners -> handler(key, AdRequest.listeners, value.value)
            ResultCode.moduleName -> handler(key, AdRequest.moduleName, value.value)
            ResultCode.banner -> handler(key, AdRequest.banner, value.value)
            ResultCode.interstitial -> handler(key, AdRequest.interstitial, value.value)
            ResultCode.reward -> handler(key, AdRequest.reward, value.value)
            ResultCode.footer -> handler(key, AdRequest.footer, value.value)
            ResultCode.rejected -> handler(key, AdRequest.rejected, value.value)
            else -> Unit
        }
    }
}
