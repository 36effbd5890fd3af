/*
 * Supplies a native ad renderer with an inflated error layout whose animation loops, then hands
 * that layout's views to the base class. getRoot must run before any view getter, because binding
 * is lateinit and reading it earlier throws UninitializedPropertyAccessException; each getRoot
 * call replaces the binding, so the getters return views of the latest root.
 */
package app.ad.nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.card.model.CardItem as AdEvent
import app.ads.view.NativeAdRenderer
import app.databinding2.AdError2
import com.cxt.skwfml.R

class ErrorAdViewHolder : NativeAdRenderer() {
    private lateinit var binding: AdError2

    override fun getRoot(context: Context, group: ViewGroup, adEvent: AdEvent): View {
        // Passing false uses group only for layout params and leaves attaching the returned root
        // to the caller.
        binding = AdError2.inflate(LayoutInflater.from(context), group, false)
        binding.animationView.apply {
            setAnimation(R.raw.y8a)
            // loop the animation indefinitely
            repeatCount = -1
            playAnimation()
        }

        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer
    override fun getIconView(): ImageView = binding.iconView
    override fun getTitleView(): TextView = binding.titleView

    override fun getLayoutId(): Int = R.layout.k5y
    override fun getDescView(): TextView = binding.descView
    override fun getLogoView(): ImageView = binding.logoView

    override fun getCloseView(): View = binding.closeView
}
