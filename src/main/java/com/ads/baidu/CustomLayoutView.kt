/*
 * A layout view that inflates its content binding and, once attached, makes a tap on that content
 * present a fragment configured with the footer banner style, passing StateSaver to fill in the
 * host's config.
 */
package com.ads.baidu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.main.frame.ContentLayoutBinding
import app.request.options.BannerStyle
import app.ui.lifecycle.LifecycleViewModelLayout
import app.ui.base.view.navigation.presentFragmentWithDefaults
import app.navigation.action.ActionHost
import app.util.text.codec.strings.StringDecoder

class CustomLayoutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LifecycleViewModelLayout(context, attrs) {
    
    /**
     * Inflated with attachToParent set to true, so the binding's root becomes a child of this view
     * during construction.
     */
    private val binding = ContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    
    /**
     * The visibility and detach callbacks do nothing; only attachment sets up behaviour.
     */
    override fun onInvisible() { }
    override fun onVisible() { }
    override fun onDetached() { }
    
    override fun onAttached() {
        // Setting the listener on each attach replaces any earlier listener rather than adding
        // another.
        binding.root.setOnClickListener {
            context.presentFragmentWithDefaults(
                StringDecoder.decode(byteArrayOf(), 100),
                configuration = BannerStyle.footer.createConfig(),
                stateSaver = StateSaver
            )
        }
    }
    
    // Writes the footer style's value into the host's arguments
    private object StateSaver : (ActionHost) -> Unit {
        /**
         * Being a singleton object, this saver holds no reference to the view or its context.
         */
        override fun invoke(host: ActionHost) {
            host.createConfig.putInt(
                StringDecoder.decode(byteArrayOf(), 80),
                BannerStyle.footer.moduleName()
            )
        }
    }
}
