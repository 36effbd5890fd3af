/*
 * Exposes a method to page JavaScript in a WebView and reports back to the page through loadUrl.
 * If TaskFacade supports a given task key, it observes that task and reports on each change or
 * clearing; otherwise it unbinds the task and reports once. Each report is a decoded prefix, then
 * the page-supplied number, then a decoded suffix. Reports run on the main thread in the lifecycle
 * owner's coroutine scope, so they end when that owner is destroyed.
 */
package app.ads.web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.download.request.DownloadRequest
import app.core.base.common.log.debugWithDefaults
import app.device2.ProcessNameStore
import app.events.listener.EventLogger
import app.tasks.proxy.TaskFacade
import app.lib.crypt.text.decode.StringDecoder
import app.lib.format.text.StringBuilderHelper
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdJsBridge(private val lifecycleOwner: LifecycleOwner, private val webView: WebView) {

    @JavascriptInterface
    fun onAdShow(moduleName: Int) {
        ProcessNameStore.instance.debugWithDefaults(StringDecoder.decode(byteArrayOf(), 133), StringBuilderHelper.decodeAndAppend(byteArrayOf(), 143, StringBuilder(), moduleName))
        if (TaskFacade.getInstance().isSupported(NativeStringDecoder.decodeString(byteArrayOf(), 74))) {
            // A new anonymous observer is built on every call of onAdShow and bound to
            // lifecycleOwner.
            TaskFacade.getInstance().observeTask(
                lifecycleOwner,
                NativeStringDecoder.decodeString(byteArrayOf(), 40),
                object : EventLogger() {
                    override fun onChanged(request: DownloadRequest) {
                        // WebView methods must be called on the main thread, hence
                        // Dispatchers.Main before loadUrl.
                        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            ProcessNameStore.instance.debugWithDefaults(NativeStringDecoder.decodeString(byteArrayOf(), 19), NativeStringDecoder.decodeString(byteArrayOf(), 108))
                            webView.loadUrl(NativeStringDecoder.decodeString(byteArrayOf(), 235) + moduleName + NativeStringDecoder.decodeString(byteArrayOf(), 113))
                        }
                    }

                    override fun onCleared(request: DownloadRequest) {
                        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            ProcessNameStore.instance.debugWithDefaults(NativeStringDecoder.decodeString(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 64))
                            webView.loadUrl(NativeStringDecoder.decodeString(byteArrayOf(), 95) + moduleName + StringDecoder.decode(byteArrayOf(), 118))
                        }
                    }

                })
        } else {
            // Passes a freshly created EventLogger rather than any observer made in an earlier
            // call.
            TaskFacade.getInstance().unbindTask(lifecycleOwner, NativeStringDecoder.decodeString(byteArrayOf(), 206), EventLogger())
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                ProcessNameStore.instance.debugWithDefaults(
                    StringDecoder.decode(
                        byteArrayOf(),
                        197
                    ), NativeStringDecoder.decodeString(byteArrayOf(), 227)
                )
                webView.loadUrl(StringDecoder.decode(byteArrayOf(), 17) + moduleName + StringDecoder.decode(byteArrayOf(), 106))
            }
        }

    }
}
