/*
 * Hands WebView download requests to a route service by passing the URL to its openPage. It logs
 * and drops a request when the URL is null or empty or the reported content length is zero or
 * negative. The service is looked up lazily, so the router is first queried on the first accepted
 * request.
 */
package app.download.listener

import android.webkit.DownloadListener
import app.base.common.core.log.output.LogUtils
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.security.text.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class DownloadStartListener : DownloadListener {

    /**
     * The as? cast gives null when navigation returns nothing or another type, and lazy caches
     * that null too, so a failed lookup is never retried.
     */
    private val navigationLazy by lazy(
        initializer = { Router.getInstance().build(NativeStringDecoder.decode(byteArrayOf(), 44)).navigation() as? WebRouteService })

    private fun findNavigation(): WebRouteService? {
        return navigationLazy
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            LogUtils.logError(StringDecoder.decode(byteArrayOf(), 142))
            return
        }
        if (contentLength <= 0) {
            LogUtils.logError(StringDecoder.decode(byteArrayOf(), 246))
            return
        }
        // A null service only produces an error log; the download is not opened.
        if (findNavigation() != null) {
            LogUtils.logInfo(NativeStringDecoder.decode(byteArrayOf(), 20) + url + "]")
            findNavigation()?.openPage(url)
        } else {
            LogUtils.logError(StringDecoder.decode(byteArrayOf(), 255))
        }
    }
}
