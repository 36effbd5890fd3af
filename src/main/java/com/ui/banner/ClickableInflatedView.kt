/*
 * Makes an inflated banner layout clickable, with the result depending on the network. The
 * constructor inflates the binding into this view. onAttached sets a root click listener that
 * calls the companion handler. That handler opens a fragment while Wi-Fi is active and shows a
 * toast otherwise. The visibility and detach hooks are empty.
 */
package com.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.base.common.databinding.widget.banner.ClickableInflatedBinding
import app.binding.location.NetworkFacade
import app.navigation.launch.presentFragment
import app.ui.lifecycle.LifecycleViewModelLayout
import app.nav.util.NavUtils
import app.core.text.crypt.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class ClickableInflatedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LifecycleViewModelLayout(context, attrs) {

    private val binding: ClickableInflatedBinding

    init {
        // Use the layout file
        val inflater = LayoutInflater.from(context)
        // With true, the inflated layout becomes this view's child.
        binding = ClickableInflatedBinding.inflate(inflater, this, true)
    }

    override fun onAttached(){
        
        // The listener is attached on every onAttached call and replaces the previous one.
        binding.root.setOnClickListener { onRootClicked(this, it) }
    }

    override fun onVisible() {
    }

    override fun onInvisible() {

    }

    override fun onDetached() {
    }

    companion object {
        private fun onRootClicked(`this`: ClickableInflatedView, view: View) {
            // Wi-Fi state is read at click time, so the same view can navigate on one click and
            // only show a toast on the next.
            if (NetworkFacade.isWifiActive) {
                // The fragment is presented from the view's own context and takes two decoded
                // arguments.
                `this`.context.presentFragment(
                    NativeStringDecoder.decodeString(byteArrayOf(), 34),
                    StringDecoder.decode(
                        byteArrayOf(),
                        126
                    )
                )
            } else {
                NavUtils.showToast(StringDecoder.decode(byteArrayOf(), 224))
            }
        }
    }
}
