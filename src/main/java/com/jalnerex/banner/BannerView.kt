/*
 * A layout that inflates its binding into itself and, once attached, makes its root open a
 * fragment screen on tap. The screen is given a name, a title, a request key and one integer
 * extra.
 */
package com.jalnerex.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.generated.BannerViewBinding
import app.navigation.launch.presentFragment
import app.request.options.RequestKeys
import app.strings.StringDecoder
import app.ui.lifecycle.LifecycleViewModelLayout
import com.Oo.oo.OOoO.NativeStringDecoder

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LifecycleViewModelLayout(context, attrs) {

    /**
     * Passing true for attachToRoot adds the inflated layout as a child of this view, so it needs
     * no separate addView call.
     */
    private val binding = BannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttached() {
        // A view keeps only one click listener, so attaching again replaces the earlier listener.
        binding.root.setOnClickListener {
            context.presentFragment(
                name = NativeStringDecoder.decodeString(byteArrayOf(), 146),
                title = StringDecoder.decode(byteArrayOf(), 110),
                requestKey = RequestKeys.exitAnimation(),
                extras = {
                    bundle.putInt(NativeStringDecoder.decodeString(byteArrayOf(), 188), RequestKeys.requestKey())
                },
            )
        }
    }

    override fun onVisible() {

    }

    override fun onInvisible() {

    }

    override fun onDetached() {
    }
}
