/*
 * Bridges JavaScript in a WebView to Kotlin. Page calls either return a value right away or launch
 * a coroutine that invokes a handler the host has assigned. Data going back to the page is turned
 * into JSON and loaded through the WebView on the main thread. Wi-Fi state, the function list and
 * ping delay are returned straight to the caller.
 */
package app.databinding.mapper2

import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.binding.location.NetworkFacade
import app.camera.characteristics.DeviceSnapshot
import app.fragment.GsonUtils.toJsonString
import app.logging2.FragmentUtils
import app.ui.web.WebBridge
import app.logging2.Logger2
import app.security.strings.StringDecoder
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiJsBridge(view: WebView):WebBridge(view) {
    /**
     * These handlers are set by the host after construction. Each stays null until assigned, and
     * while null its page call does nothing.
     */
    var connectWifiCallback:((Int)->Unit)?=null
    var startLocationCallback:(()->Unit)?=null
    var sendDeviceInfosCallback:(()->Unit)?=null
    var wifiDetailCallback:((Int)->Unit)?=null
    @JavascriptInterface
    fun connectWifi(id: Int) {
        // The handler is read when the coroutine runs, so a handler assigned after the call is
        // launched still receives the id.
        scope.launch {
            connectWifiCallback?.invoke(id)
        }
    }

    @JavascriptInterface
    fun isWifiConnected():Boolean{
        return NetworkFacade.isWifiActive
    }

    @JavascriptInterface
    fun setWifiList(list: List<*>){
        Logger2.logEvent(NativeStringDecoder.decode(byteArrayOf(), 129),NativeStringDecoder.decode(byteArrayOf(), 164)+list.toJsonString())
        scope.launch(Dispatchers.Main) {
            // The JSON text sits between two decoded strings and is loaded on the Main dispatcher,
            // because the WebView must be used from the UI thread.
            webView.loadUrl(NativeStringDecoder.decode(byteArrayOf(), 124)+list.toJsonString()+StringDecoder.decode(byteArrayOf(), 250))
        }
    }

    @JavascriptInterface
    fun sendDeviceUtils(snapshot: DeviceSnapshot) {
        val level = StringDecoder.decode(byteArrayOf(), 59)
        val msg =StringDecoder.decode(byteArrayOf(), 234)
        Logger2.logEvent(level,msg+snapshot.toJsonString())
        val mapping = snapshot.memory
        val location =  snapshot.system
        // One coroutine injects the system part and then the memory part. A null part is skipped,
        // so a snapshot with neither loads nothing.
        scope.launch(Dispatchers.Main){
            location?.let {
              val  json= it.toJsonString()
                webView.loadUrl(StringDecoder.decode(byteArrayOf(), 7)+json+NativeStringDecoder.decode(byteArrayOf(73, 96), 39))
            }
            mapping?.let {
                webView.loadUrl(StringDecoder.decode(byteArrayOf(), 175)+it.toJsonString()+StringDecoder.decode(byteArrayOf(), 152))
            }
        }
    }

    @JavascriptInterface
    fun getFuntionList()= runCatching {
            val context =FragmentUtils.getApplication()
          val  list=context.resources.getStringArray(R.array.km6)
        Gson().toJson(list)
    }.getOrDefault(NativeStringDecoder.decode(byteArrayOf(), 136))

    @JavascriptInterface
    fun startLocation(){
        scope.launch {
            startLocationCallback?.invoke()
        }
    }

    @JavascriptInterface
    fun toWifiDetail(id: Int){
        Logger2.logEvent(StringDecoder.decode(byteArrayOf(), 165),NativeStringDecoder.decode(byteArrayOf(), 31)+id)
        scope.launch {
            wifiDetailCallback?.invoke(id)
        }
    }

    @JavascriptInterface
    fun toSendDeviceInfos(){

        scope.launch {
            sendDeviceInfosCallback?.invoke()
        }
    }
    /**
     * 执行命令并从输出中解析延迟时间
     * 无法解析出延迟时返回 -1
     */
    @JavascriptInterface
    fun getPingDelay(host: String = StringDecoder.decode(byteArrayOf(), 217)) : Long {
        // host 来自网页，含空白或以 '-' 开头的值会变成额外的命令参数
        if (host.any { it.isWhitespace() } || host.startsWith("-")) return -1
        val cmd = StringDecoder.decode(byteArrayOf(), 40) + host
        // readText blocks until the process closes its output, so the JavaScript caller waits for
        // the whole command to finish.
        Runtime.getRuntime().exec(cmd).inputStream.bufferedReader().readText().let {
            // Group 1 of the first match is parsed as a double and truncated, so 12.7 gives 12. No
            // match, or a non-numeric group, gives -1.
            var time =Regex(NativeStringDecoder.decode(byteArrayOf(), 252)).find(it)?.groupValues?.get(1)?.toDoubleOrNull()
            return time?.toLong()?:-1
        }
    }
}
