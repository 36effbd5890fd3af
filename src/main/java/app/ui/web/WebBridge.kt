/*
 * Exposes methods to JavaScript in the given WebView, so the page can ask for a tab switch, read a
 * JSON object of app details from AppSdk, and read the app name string resource.
 */
package app.ui.web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.fragment.GsonUtils
import app.recents.AppSdk
import app.text.decode.bytes.impl.StringDecoder
import app.tab.state.TabStateHolder
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class WebBridge(
    val webView: WebView
) {
    val scope = MainScope()

    @JavascriptInterface
    fun switchTab(viewType: Int) {
        // JavaScript interface calls arrive off the main thread, so the tab switch is launched on
        // the main dispatcher and this method returns before the switch runs.
        MainScope().launch {
            TabStateHolder.instance.switchTab(viewType)
        }
    }

    @JavascriptInterface
    fun getAppInfo(): String {
        with(AppSdk.instance) {
            // If two of the decoded keys are equal, mapOf keeps only the later value.
            return GsonUtils.toJson(
                mapOf(
                    NativeStringDecoder.decodeString(byteArrayOf(), 159) to getAppName(),
                    NativeStringDecoder.decodeString(byteArrayOf(), 206) to getManufacturer(),
                    StringDecoder.decodeString(byteArrayOf(), 122) to getAppId()
                )
            )
        }
    }

    @JavascriptInterface
    fun getAppName(): String {
        return webView.context.getString(R.string.app_name)
    }
}
