/*
 * Router provider contract: createTabHost gives an optional host for a URL, and a host binds a
 * WebView to an activity and a lifecycle owner.
 */
package app.download.listener

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider

interface PermissionRequest : IProvider {
    fun createTabHost(url: String): TabHost?

    interface TabHost {
        fun bindWebView(activity: FragmentActivity, owner: LifecycleOwner, webView: WebView)
    }
}
