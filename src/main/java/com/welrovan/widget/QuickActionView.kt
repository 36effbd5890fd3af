/*
 * Shows six tappable entries, each an ActionItemBinding inside one ContentBinding, and opens a
 * fragment screen when one is tapped. When the view attaches, onAttached gives each sub-binding to
 * its own setup method, which sets the click listener, icon and title and subtitle texts. Each
 * click handler calls presentFragmentWithDefaults on the view's context with a screen name, a
 * color and a lambda that writes one value into host.createConfig. The texts and keys come from
 * StringCrypt.decrypt or NativeStringDecoder.decode calls. The visibility and detach hooks are
 * empty, so listeners stay set after detach.
 */
package com.welrovan.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import app.text.security.cipher.strings.StringCrypt
import app.ui.lifecycle.LifecycleViewModelLayout
import app.ui.base.view.navigation.presentFragmentWithDefaults
import app.ui.binding2.ImageTextBinding as ActionItemBinding
import app.ui.binding2.ContentBinding
import app.request.options.BannerStyle
import com.Oo.oo.OOoO.NativeStringDecoder
import com.shell.app.R

class QuickActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LifecycleViewModelLayout(context, attrs) {
    /**
     * Inflated with attachToParent true while the constructor runs, so the child views exist
     * before onAttached reads the sub-bindings.
     */
    private val binding = ContentBinding.inflate(LayoutInflater.from(context), this, true)

    // Fills the six entries with icon and texts and wires each one to the screen it opens.
    override fun onAttached() {
        // Entry order does not follow the binding names: the first entry uses toolbarBinding and
        // the sixth uses headerBinding. Each setup call writes only its own sub-binding.
        setupFirstItem(binding.toolbarBinding)
        setupSecondItem(binding.bodyBinding)
        setupThirdItem(binding.footerBinding)
        setupFourthItem(binding.actionBinding)
        setupFifthItem(binding.sideBinding)
        setupSixthItem(binding.headerBinding)
    }

    /**
     * Left empty, so nothing is refreshed when the view becomes visible again.
     */
    override fun onVisible() {}

    override fun onInvisible() {}

    override fun onDetached() {}

    private fun setupFirstItem(binding: ActionItemBinding) {
        // setOnClickListener replaces any earlier listener, so a second onAttached call does not
        // add a second handler.
        binding.root.setOnClickListener { onFirstItemClick() }

        binding.iconView.setImageResource(R.drawable.qc7)
        // Title and subtitle may come from different helpers. The number selects the text, and
        // each setup method passes its own pair.
        binding.titleView.text = StringCrypt.decrypt(byteArrayOf(), 8)
        binding.subtitleView.text = NativeStringDecoder.decode(byteArrayOf(), 236)
    }

    private fun setupSecondItem(binding: ActionItemBinding) {
        binding.root.setOnClickListener { onSecondItemClick() }

        binding.iconView.setImageResource(R.drawable.djt)
        binding.titleView.text = NativeStringDecoder.decode(byteArrayOf(), 249)
        binding.subtitleView.text = StringCrypt.decrypt(byteArrayOf(), 116)
    }

    private fun setupThirdItem(binding: ActionItemBinding) {
        binding.root.setOnClickListener { onThirdItemClick() }

        binding.iconView.setImageResource(R.drawable.jsq)
        binding.titleView.text = NativeStringDecoder.decode(byteArrayOf(), 187)
        binding.subtitleView.text = NativeStringDecoder.decode(byteArrayOf(), 218)
    }

    private fun setupFourthItem(binding: ActionItemBinding) {
        binding.root.setOnClickListener { onFourthItemClick() }

        binding.iconView.setImageResource(R.drawable.ygh)
        binding.titleView.text = StringCrypt.decrypt(byteArrayOf(), 172)
        binding.subtitleView.text = NativeStringDecoder.decode(byteArrayOf(), 4)
    }

    private fun setupFifthItem(binding: ActionItemBinding) {
        binding.root.setOnClickListener { onFifthItemClick() }

        binding.iconView.setImageResource(R.drawable.q2c)
        binding.titleView.text = NativeStringDecoder.decode(byteArrayOf(), 87)
        binding.subtitleView.text = StringCrypt.decrypt(byteArrayOf(), 251)
    }

    private fun setupSixthItem(binding: ActionItemBinding) {
        binding.root.setOnClickListener { onSixthItemClick() }

        binding.iconView.setImageResource(R.drawable.yra)
        binding.titleView.text = StringCrypt.decrypt(byteArrayOf(), 173)
        binding.subtitleView.text = StringCrypt.decrypt(byteArrayOf(), 89)
    }

    private fun onFirstItemClick() {
        // Color.parseColor throws IllegalArgumentException if the text is not a valid color
        // string, and that would happen on the tap, not during setup.
        context.presentFragmentWithDefaults(StringCrypt.decrypt(byteArrayOf(), 113), color = Color.parseColor(StringCrypt.decrypt(byteArrayOf(), 237))) { host ->
            host.createConfig.putString(NativeStringDecoder.decode(byteArrayOf(), 116), StringCrypt.decrypt(byteArrayOf(), 98))
        }
    }

    private fun onSecondItemClick() {
        // Unlike the string-based entries, this one passes a requestKey. It takes both its color
        // and its stored height from BannerStyle.RED, so the two always belong to the same style.
        context.presentFragmentWithDefaults(StringCrypt.decrypt(byteArrayOf(), 208), requestKey = NativeStringDecoder.decode(byteArrayOf(), 138), color = BannerStyle.RED.color) { host ->
            host.createConfig.putInt(NativeStringDecoder.decode(byteArrayOf(), 126), BannerStyle.RED.height)
        }
    }

    private fun onThirdItemClick() {
        // Same pattern as the first entry: the color is parsed from text, and one string pair goes
        // into createConfig.
        context.presentFragmentWithDefaults(StringCrypt.decrypt(byteArrayOf(), 194), color = Color.parseColor(StringCrypt.decrypt(byteArrayOf(), 226))) { host ->
            host.createConfig.putString(NativeStringDecoder.decode(byteArrayOf(), 223), StringCrypt.decrypt(byteArrayOf(), 237))
        }
    }

    private fun onFourthItemClick() {
        // Mirrors the second entry but uses BannerStyle.BLUE for both color and height, together
        // with its own requestKey.
        context.presentFragmentWithDefaults(StringCrypt.decrypt(byteArrayOf(), 183), requestKey = StringCrypt.decrypt(byteArrayOf(), 167), color = BannerStyle.BLUE.color) { host ->
            host.createConfig.putInt(NativeStringDecoder.decode(byteArrayOf(), 140), BannerStyle.BLUE.height)
        }
    }

    private fun onFifthItemClick() {
        // The screen name and color here both come from NativeStringDecoder, while the config pair
        // comes from StringCrypt.
        context.presentFragmentWithDefaults(NativeStringDecoder.decode(byteArrayOf(), 129), color = Color.parseColor(NativeStringDecoder.decode(byteArrayOf(), 170))) { host ->
            host.createConfig.putString(StringCrypt.decrypt(byteArrayOf(), 230), StringCrypt.decrypt(byteArrayOf(), 22))
        }
    }

    private fun onSixthItemClick() {
        // The last entry follows the string-config pattern, with the screen name from StringCrypt
        // and the color from NativeStringDecoder.
        context.presentFragmentWithDefaults(StringCrypt.decrypt(byteArrayOf(), 96), color = Color.parseColor(NativeStringDecoder.decode(byteArrayOf(), 129))) { host ->
            host.createConfig.putString(StringCrypt.decrypt(byteArrayOf(), 193), StringCrypt.decrypt(byteArrayOf(), 227))
        }
    }
}
