/*
 * Holds page state for a WebView screen and configures the view with JavaScript, DOM storage,
 * in-view navigation and a download listener.
 */
package app.download.listener

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import app.viewmodel.base.BaseViewModel

class SenseWebViewModel : BaseViewModel() {

    var url: String = ""

    var pageTag: String = ""

    var tabHost: PermissionRequest.TabHost? = null

    var loaded = false

    @SuppressLint("SetJavaScriptEnabled")
    fun attachWebView(webView: WebView, tag: String, host: PermissionRequest.TabHost?, loaded: Boolean) {
        pageTag = tag
        tabHost = host
        this.loaded = loaded
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        webView.setDownloadListener(DownloadStartListener())
    }

    /**
     * Navigates back as a side effect and reports whether it did, so a back handler can treat true
     * as consumed.
     */
    fun canGoBack(webView: WebView): Boolean {
        val back = webView.canGoBack()
        if (back) webView.goBack()
        return back
    }

    fun goBack(webView: WebView) {
        if (webView.canGoBack()) webView.goBack()
    }
}
