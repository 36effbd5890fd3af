/*
 * Builds a native ad card entirely in code and hands its parts to the NativeAdRenderer base class
 * through the getter overrides. getRoot must run first: it creates the views and stores them in
 * fields, and each getter returns only what the latest getRoot call stored, so before that call
 * the getters return null. Subclasses switch off the media frame or the text row by overriding
 * showMedia or showText, which getRoot reads while building.
 */
package androidx.appcompat.widget

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.view.NativeAdRenderer
import app.ui.card.model.CardItem

/**
 * 默认原生广告渲染器：代码构建的卡片（素材区、图标、标题、描述、按钮、关闭）。
 */
open class DefaultNativeRender : NativeAdRenderer() {
    /**
     * Read by getRoot at build time; overriding either one to false drops that part of the card.
     */
    protected open val showMedia: Boolean = true
    protected open val showText: Boolean = true

    /**
     * Views from the most recent getRoot call; getRoot overwrites all six each time, so one
     * renderer holds one card's views at a time.
     */
    private var mediaView: FrameLayout? = null
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var descView: TextView? = null
    private var actionView: TextView? = null
    private var closeView: ImageView? = null

    override fun getRoot(context: Context, container: ViewGroup, item: CardItem): View {
        // Sizes are given in dp and scaled by screen density; at density 2.0 the 8 dp padding
        // becomes 16 px and the 40 dp icon 80 px.
        val density = context.resources.displayMetrics.density
        val pad = (8 * density).toInt()
        val root = FrameLayout(context)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        // The content column fills the width and wraps its height; the close button is later
        // layered over it in the same FrameLayout.
        root.addView(content, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mediaView = if (showMedia) FrameLayout(context).apply {
            // generateViewId gives each view an id that does not collide with resource ids.
            id = View.generateViewId()
            content.addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        } else null
        if (showText) {
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, pad, 0, 0)
            }
            content.addView(row)
            val iconSize = (40 * density).toInt()
            iconView = ImageView(context).apply { id = View.generateViewId() }
            row.addView(iconView, LinearLayout.LayoutParams(iconSize, iconSize))
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(pad, 0, pad, 0)
            }
            // Zero width with weight 1 lets the text column take whatever space is left between
            // the icon and the action view.
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            // The title is cut to one line and the description to two, both ending with an
            // ellipsis.
            titleView = TextView(context).apply {
                id = View.generateViewId()
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
            texts.addView(titleView)
            descView = TextView(context).apply {
                id = View.generateViewId()
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
            }
            texts.addView(descView)
            actionView = TextView(context).apply {
                id = View.generateViewId()
                gravity = Gravity.CENTER
                setPadding(pad, pad / 2, pad, pad / 2)
            }
            row.addView(actionView)
        } else {
            // Clearing keeps the getters from returning views of a previously built card.
            iconView = null
            titleView = null
            descView = null
            actionView = null
        }
        // The close button is 24 dp square and pinned to the top-end corner; because it is added
        // to root after the column, it draws on top of it.
        val closeSize = (24 * density).toInt()
        closeView = ImageView(context).apply {
            id = View.generateViewId()
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        }
        root.addView(closeView, FrameLayout.LayoutParams(closeSize, closeSize, Gravity.TOP or Gravity.END))
        return root
    }

    /**
     * These getters expose the views stored by getRoot, or null for any part the card omits.
     */
    override fun getMediaContainer(): ViewGroup? = mediaView
    override fun getIconView(): ImageView? = iconView
    override fun getTitleView(): TextView? = titleView
    override fun getDescView(): TextView? = descView
    override fun getActionButtonView(): TextView? = actionView
    override fun getCloseView(): View? = closeView
}
