/*
 * Wraps the card from DefaultNativeRender in a full-size frame and attaches that frame to a host
 * container. The calls go in order: inflateView, then showAd, then closeAd. showAd does nothing
 * until inflateView has stored fullView, and closeAd detaches the frame and clears it.
 */
package androidx.appcompat.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.core.container.ActivityHost
import app.ads.view.FullScreenAdView
import ad.core.container.AdActionType

/**
 * 全屏原生广告渲染器：把卡片放进铺满容器的全屏视图中显示，关闭时移除。
 */
class FullNativeRender : DefaultNativeRender(), FullScreenAdView {
    private var fullView: FrameLayout? = null

    override fun inflateView(context: Context, adActionType: AdActionType): View {
        val root = FrameLayout(context)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // getView comes from the base class; a card that already has a parent is detached first,
        // because a view can belong to only one parent.
        getView()?.let { card ->
            (card.parent as? ViewGroup)?.removeView(card)
            root.addView(card, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        fullView = root
        return root
    }

    override fun showAd(activityHost: ActivityHost) {
        val root = fullView ?: return
        val container = activityHost.container ?: return
        (root.parent as? ViewGroup)?.removeView(root)
        container.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun closeAd() {
        fullView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        fullView = null
    }
}
