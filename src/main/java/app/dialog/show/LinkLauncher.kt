/*
 * Opens urls in ContentActivity. Every public entry point funnels into launchLink, which refuses
 * the launch when requireAd is false and AdManager has no ads for the key. Callers get either the
 * full TaggedValue result or, through launchLinkChecked, only its ResultCode presenter. Results
 * from the activity pass through ResultForwarder, which hands them to the caller first and then
 * dismisses the loading indicator on FINISHED.
 */
package app.dialog.show

import android.content.Context
import app.ads.AdManager
import app.core.common.callback.Callback2
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.dialog.base.BaseBindingActivity
import app.text.StringDecoder
import app.ui.card.model.TaggedValue
import com.belbenia.banner.ContentActivity

object LinkLauncher {

    /**
     * Wraps the url in ContentParams and goes through launchLinkChecked, so the callback sees only
     * the ResultCode.
     */
    fun openUrl(
        context: Context,
        url: String,
        requireAd: Boolean = true,
        callback: Callback2<ResultCode>? = null
    ): Boolean {
        return launchLinkChecked(
            context,
            ContentActivity.ContentParams(url),
            requireAd,
            callback
        )
    }

    /**
     * Passes requireAd as true, so launchLink never refuses here, and the callback receives the
     * whole TaggedValue.
     */
    fun openUrlSilently(
        context: Context,
        url: String,
        callback: Callback2<TaggedValue<DownloadRequest>>? = null
    ): Boolean {
        return openUrlWithPolicy(context, url, true, callback)
    }

    fun launchLink(
        context: Context,
        params: ContentActivity.ContentParams,
        requireAd: Boolean = true,
        callback: Callback2<TaggedValue<DownloadRequest>>? = null
    ): Boolean {
        // Without requireAd the link opens only when the ad config knows the url
        if (!requireAd && !AdManager.getInstance().hasAds(params.key)) {
            // A refusal is reported synchronously with NOT_ALLOWED and a request built from
            // params.key, before the method returns false.
            callback?.accept(
                TaggedValue(
                    value = DownloadRequest(params.key),
                    ResultCode.NOT_ALLOWED,
                    StringDecoder.decode(byteArrayOf(), 62)
                )
            )
            return false
        }

        // Returns true as soon as the activity is started; the outcome arrives later through
        // ResultForwarder.
        ContentActivity.startActivity(context, params, ResultForwarder(context, callback))
        return true
    }

    fun launchLinkChecked(
        context: Context,
        params: ContentActivity.ContentParams,
        requireAd: Boolean = true,
        callback: Callback2<ResultCode>? = null
    ): Boolean {
        // Turns the caller's ResultCode callback into a TaggedValue callback by unwrapping
        // presenter; with a null callback the lambda does nothing.
        return launchLink(context, params, requireAd) { result ->
            invokeCallback(callback, result)
        }
    }

    private fun invokeCallback(
        callback: Callback2<ResultCode>?,
        result: TaggedValue<DownloadRequest>
    ) {
        callback?.accept(result.presenter)
    }

    fun isAllowedUrl(url: String): Boolean {
        return AdManager.getInstance().hasAds(url)
    }

    fun openUrlWithPolicy(
        context: Context,
        url: String,
        requireAd: Boolean = true,
        callback: Callback2<TaggedValue<DownloadRequest>>? = null
    ): Boolean {
        val params = ContentActivity.ContentParams(url)
        return launchLink(context, params, requireAd, callback)
    }

    fun openUrlNow(
        context: Context,
        url: String,
        callback: Callback2<ResultCode>? = null
    ): Boolean {
        return openUrl(context, url, true, callback)
    }

    /**
     * Any value returned by hasAd or isAvailable is discarded, so the call is made only for its
     * effect on AdManager and the callback.
     */
    fun setUrlCallback(
        url: String,
        callback: Callback2<TaggedValue<DownloadRequest>>? = null
    ) {
        if (callback != null) {
            AdManager.getInstance().hasAd(url, callback)
        } else {
            AdManager.getInstance().isAvailable(url)
        }
    }

    class ResultForwarder(
        private val context: Context,
        private val callback: Callback2<TaggedValue<DownloadRequest>>?
    ) : Callback2<TaggedValue<DownloadRequest>> {
        /**
         * The caller's callback runs before the FINISHED check, so it runs while loading is still
         * shown. A context that is not a BaseBindingActivity skips the dismissal.
         */
        override fun accept(result: TaggedValue<DownloadRequest>) {
            callback?.accept(result)
            val decision = result.presenter
            when (decision) {
                ResultCode.FINISHED -> (context as? BaseBindingActivity<*, *>)?.dismissLoading()
                else -> {}
            }
        }
    }

}
