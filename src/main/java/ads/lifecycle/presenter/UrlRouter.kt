/*
 * Routes URL and LaunchParams open requests to OpenActivity, optionally gating them on AdManager
 * having ads for the target id. The public URL overloads funnel into startRequest, which either
 * launches or reports a rejected result to the callback. Callers wanting only a ResultCode get
 * their callback wrapped so that just the code of the tagged value is forwarded.
 */
package ads.lifecycle.presenter

import android.content.Context
import app.ads.AdManager
import app.ui.card.model.TaggedValue
import app.download.request.DownloadRequest
import app.download.request.ResultCode
import app.core.sdk.async.Callback
import com.daldavel.SplashActivity
import com.o.task.OpenActivity
import com.Oo.oo.OOoO.NativeStringDecoder

object UrlRouter {

    fun openUrlWithResult(
        context: Context,
        url: String,
        checkContainerIds: Boolean = true,
        callback: Callback<ResultCode>? = null,
    ): Boolean = startRequestWithResult(
        context,
        OpenActivity.LaunchParams(url),
        checkContainerIds,
        callback,
    )

    fun openUrlForEntry(
        context: Context,
        url: String,
        callback: Callback<TaggedValue<DownloadRequest>>? = null,
    ): Boolean = openUrl(context, url, true, callback)

    /**
     * Launches [params] right away when [checkContainerIds] is true; otherwise only when
     * [AdManager] has ads for the page, reporting a rejection to [callback] if not.
     */
    fun startRequest(
        context: Context,
        params: OpenActivity.LaunchParams,
        checkContainerIds: Boolean = true,
        callback: Callback<TaggedValue<DownloadRequest>>? = null,
    ): Boolean {
        // When checkContainerIds is true, the ad check is skipped entirely. For example, false
        // with no ads for params.id falls through to rejection.
        if (checkContainerIds || AdManager.getInstance().hasAds(params.id)) {
            OpenActivity.startActivity(context, params, callback)
            return true
        }
        // The rejection is reported synchronously, tagged rejected and carrying the request id,
        // before false is returned.
        callback?.accept(
            TaggedValue(
                DownloadRequest(params.id),
                ResultCode.rejected,
                NativeStringDecoder.decode(byteArrayOf(), 59),
            ),
        )
        return false
    }

    /**
     * Wraps callback in a lambda so callers get only the ResultCode. A null callback still
     * launches, and results just go nowhere.
     */
    fun startRequestWithResult(
        context: Context,
        params: OpenActivity.LaunchParams,
        checkContainerIds: Boolean = true,
        callback: Callback<ResultCode>? = null,
    ): Boolean = startRequest(context, params, checkContainerIds) { result -> dispatchResult(callback, result) }

    fun isUrlAllowed(url: String): Boolean = AdManager.getInstance().hasAds(url)

    fun openUrl(
        context: Context,
        url: String,
        checkContainerIds: Boolean = true,
        callback: Callback<TaggedValue<DownloadRequest>>? = null,
    ): Boolean = startRequest(context, OpenActivity.LaunchParams(url), checkContainerIds, callback)

    /**
     * Hands all URLs to the splash launcher in one call rather than through startRequest, so no ad
     * gating applies.
     */
    fun launchUrls(context: Context, vararg urls: String) {
        SplashActivity.launcher.startActivity(context, *urls)
    }

    fun openUrlAndReport(
        context: Context,
        url: String,
        callback: Callback<ResultCode>? = null,
    ): Boolean = openUrlWithResult(context, url, true, callback)

    fun bindCallback(
        url: String,
        callback: Callback<TaggedValue<DownloadRequest>>? = null,
    ) {
        // Without a callback, only availability is queried. With one, the result is delivered
        // through hasAd.
        if (callback == null) {
            AdManager.getInstance().isAvailable(url)
        } else {
            AdManager.getInstance().hasAd(url, callback)
        }
    }

    private fun dispatchResult(
        callback: Callback<ResultCode>?,
        result: TaggedValue<DownloadRequest>,
    ) {
        callback?.accept(result.presenter)
    }
}
