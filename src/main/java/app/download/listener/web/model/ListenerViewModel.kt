/*
 * Keeps a pending file-chooser callback and completes it from an activity result; requestCode is
 * not consulted.
 */
package app.download.listener.web.model

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.lifecycle.ViewModel

class ListenerViewModel : ViewModel() {

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val callback = filePathCallback ?: return
        // The callback is cleared before delivery, so it receives exactly one result even if a
        // second result arrives.
        filePathCallback = null
        callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
    }
}
