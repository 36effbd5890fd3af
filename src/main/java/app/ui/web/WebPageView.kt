/*
 * Custom layout that hosts the WebView from WebLayoutBinding, configures it on attach and destroys
 * it on detach. URLs with two given prefixes load inside the WebView, and any other URL is passed
 * to the system as an Intent. Load progress adds one spinning ImageView to the WebView's parent
 * and removes it at 100. Subclasses reach the WebView through webView and can look up views by id
 * through a cache.
 */
package app.ui.web

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.text.decode.bytes.impl.StringDecoder
import app.ui.lifecycle.LifecycleViewModelLayout
import ui.binding.WebLayoutBinding
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder

@SuppressLint("SetJavaScriptEnabled")
abstract class WebPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LifecycleViewModelLayout(context, attrs) {

    val viewCache = mutableMapOf<Int, View>()

    private val binding = WebLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private var loadingView: ImageView? = null

    val webView: WebView
        get() = binding.webView

    fun clearViewCache() {
        viewCache.clear()
    }

    fun findViewCached(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            // If no view has the id, the method returns null and caches nothing, so the next call
            // looks it up again.
            findViewById(viewId) ?: return null
        }
    }

    override fun onAttached() {
        configureWebView()
    }

    /**
     * Loading stops, the page is swapped for empty content and history is cleared before the
     * WebView leaves the root and is destroyed, so destroy runs on a view that is already out of
     * the hierarchy.
     */
    override fun onDetached() {
        binding.webView.apply {
            stopLoading()
            loadDataWithBaseURL(
                null,
                "",
                NativeStringDecoder.decodeString(byteArrayOf(), 71),
                StringDecoder.decodeString(byteArrayOf(), 83),
                null
            )
            clearHistory()
            binding.root.removeView(this)
            destroy()
        }
    }

    private fun configureWebView() {
        with(binding.webView) {
            webViewClient = object : WebViewClient() {
                // Both branches return true, so the WebView never navigates by itself: matching
                // URLs are loaded with an explicit loadUrl and all others go to other apps.
                override fun shouldOverrideUrlLoading(view: WebView, url: String) = when {
                    url.startsWith(StringDecoder.decodeString(byteArrayOf(), 99)) ||
                        url.startsWith(StringDecoder.decodeString(byteArrayOf(), 123)) -> {
                        view.loadUrl(url)
                        true
                    }

                    else -> {
                        // Errors from starting the activity, such as no app handling the URL, are
                        // swallowed, and the link still counts as handled.
                        try {
                            this@WebPageView.context.startActivity(
                                Intent(NativeStringDecoder.decodeString(byteArrayOf(), 133), Uri.parse(url))
                            )
                        } catch (e: Exception) {
                        }
                        true
                    }
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    when {
                        // Any progress below 100 counts as still loading; this callback fires many
                        // times during one load.
                        newProgress < 100 -> showLoadingView(view.parent as ViewGroup)
                        else -> removeLoadingView(view.parent as ViewGroup)
                    }
                }
            }

            // JavaScript and DOM storage are turned on for pages, and compatibility mode lets an
            // HTTPS page load some HTTP content.
            settings.apply {
                javaScriptEnabled = true
                setSupportZoom(false)
                displayZoomControls = true
                builtInZoomControls = false
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                allowFileAccess = true
            }
        }
    }

    /**
     * Does nothing if no spinner has been created yet.
     */
    fun removeLoadingView(parent: ViewGroup) {
        loadingView?.let { loading ->
            parent.removeView(loading)
            loading.animation?.cancel()
        }
    }

    fun showLoadingView(parent: ViewGroup) {
        // The guard stops repeated progress callbacks from stacking several spinners.
        if (loadingView != null) return

        val loading = ImageView(parent.context).apply {
            setImageResource(R.drawable.fey) // 加载动画的资源 ID
            scaleType = ImageView.ScaleType.FIT_XY
            // The spinner is 150 by 150 pixels and constrained on all four sides to the parent,
            // which centers it in a ConstraintLayout.
            layoutParams = ConstraintLayout.LayoutParams(
                150, 150
            ).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
        loadingView = loading
        parent.addView(loading)

        // Animates a property of the spinner, named by a decoded string, from 0 to 360 over 2000
        // ms and restarts from 0 with no end.
        ObjectAnimator.ofFloat(loading, NativeStringDecoder.decodeString(byteArrayOf(), 228), 0f, 360f).apply {
            duration = 2000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }
}
