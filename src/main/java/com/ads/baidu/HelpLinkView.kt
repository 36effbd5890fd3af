/*
 * Builds a layout view whose whole inflated content acts as one clickable link. The layout is
 * inflated in the constructor. The click listener is installed in onAttached. A click is routed
 * through the companion helper to showHelp, which opens a fragment from the view's context. The
 * visibility and detach hooks do nothing.
 */
package com.ads.baidu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.LayoutBindingBase
import app.core.navigation.launch.util.openFragment
import app.ui.lifecycle.LifecycleViewModelLayout
import app.core.text.crypt.strings.StringDecoder

class HelpLinkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LifecycleViewModelLayout(context, attrs) {

    private val binding: LayoutBindingBase

    init {
        // Use the layout file
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this view, and binding.root is
        // that layout.
        binding = LayoutBindingBase.inflate(inflater, this, true)
    }

    override fun onAttached(){
        // Set on each attach, and the new listener replaces any earlier one on the same root.
        binding.root.setOnClickListener { onRootClicked(this, it) }
    }

    override fun onVisible()
    {
    }

    override fun onInvisible()
    {

    }

    override fun onDetached()
    {
    }

    private fun showHelp(){
        context.openFragment(StringDecoder.decode(byteArrayOf(), 177))
    }

    companion object {
        /**
         * Takes the view explicitly and forwards the click to its showHelp.
         */
        private fun onRootClicked(`this`: HelpLinkView, view: View) {
            `this`.showHelp()
        }
    }
}
