/*
 * Base renderer for native ad cards. A subclass supplies the root layout and optional child views
 * through overridable getters. createView fills each child that is present from a CardItem, stores
 * that child's view id in the item's extras and collects the child in registerViews. registerView
 * later hands that list to the item's viewBuilder, so it has to run after createView. showConsumer
 * signals once the container has been laid out.
 */
package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import app.core.common.callback.Callback2
import app.image.loader.ImageLoader2
import app.ui.card.model.CardItem
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.ref.SoftReference
import shared.text.decoder.StringDecoder

abstract class NativeAdRenderer : AdView {
    companion object {
        private val TAG = NativeStringDecoder.decodeString(byteArrayOf(), 192)
    }

    /**
     * Held softly, so the view can be reclaimed under memory pressure; getView then returns null.
     */
    private var viewRef: SoftReference<View>? = null

    /**
     * 需要注册点击的View
     */
    private val registerViews: MutableList<View> = mutableListOf()

    /**
     * getRoot runs before any child getter, so a subclass can inflate the layout there and then
     * resolve its children from it. Children are collected in a fixed order: media, title,
     * description, action button, icon, logo, mark.
     */
    override fun createView(context: Context, container: ViewGroup, item: CardItem): View {
        // Clearing first keeps views from an earlier createView call out of the list that
        // registerView hands on.
        this.registerViews.clear()
        val layout = getRoot(context, container, item)
        item.putExtra(NativeStringDecoder.decodeString(byteArrayOf(), 247), getLayoutId())
        val mediaView = getMediaContainer()
        if (mediaView != null) {
            registerViews.add(mediaView)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 108), mediaView.id)
            mediaView.removeAllViews()
            // 解决已经添加在其他ViewGroup中的问题
            val parent = item.view.parent
            if (parent is ViewGroup) {
                // This empties the whole parent, not only item.view. addView below throws
                // IllegalStateException if the view still has a parent.
                parent.removeAllViews()
            }
            mediaView.addView(item.view)
        }
        val titleView = getTitleView()
        if (titleView != null) {
            registerViews.add(titleView)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 34), titleView.id)
            titleView.text = item.title
        }
        val descView = getDescView()
        if (descView != null) {
            registerViews.add(descView)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 33), descView.id)
            descView.text = item.label
        }
        val actionButtonView = getActionButtonView()
        if (actionButtonView != null) {
            registerViews.add(actionButtonView)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 8), actionButtonView.id)
            actionButtonView.text = item.url
        }
        val iconView = getIconView()
        if (iconView != null) {
            registerViews.add(iconView)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 190), iconView.id)
            ImageLoader2.instance.loadImage(iconView, item.url)
        }
        val logoView = getLogoView()
        if (logoView != null) {
            registerViews.add(logoView)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 194), logoView.id)
            var bitmap = item.image
            // A null or recycled bitmap leaves logoView's visibility as the layout set it.
            if (bitmap != null && !bitmap.isRecycled) {
                logoView.visibility = View.VISIBLE
                logoView.setImageBitmap(bitmap)
            }
        }
        val markView = getMarkView()
        if (markView != null) {
            registerViews.add(markView)
            item.putExtra(StringDecoder.decode(byteArrayOf(), 189), markView.id)
            // Any other status, including null, hides the mark.
            if (item.status == StringDecoder.decode(byteArrayOf(), 29)) {
                markView.visibility = View.VISIBLE
            } else {
                markView.visibility = View.GONE
            }
        }
        val closeView = getCloseView()
        if (closeView != null) {
            // closeView is not added to registerViews. Its click goes to item.clickListener, and a
            // null listener makes the click do nothing.
            closeView.setOnClickListener {
                item.clickListener?.onClick(it)
            }
        }
        return layout
    }

    abstract fun getRoot(context: Context, container: ViewGroup, item: CardItem): View

    @LayoutRes
    open fun getLayoutId(): Int {
        // Zero means no layout resource, but it is still stored in the item's extras.
        return 0;
    }

    open fun getMarkView(): View? {
        return null
    }

    open fun getIconView(): ImageView? {
        return null
    }

    open fun getCloseView(): View? {
        return null
    }

    open fun getTitleView(): TextView? {
        return null
    }

    open fun getDescView(): TextView? {
        return null
    }

    open fun getLogoView(): ImageView? {
        return null
    }

    open fun getMediaContainer(): ViewGroup? {
        return null
    }

    open fun getActionButtonView(): TextView? {
        return null
    }

    override fun getView(): View? {
        return viewRef?.get()
    }

    override fun registerView(context: Context, container: ViewGroup, item: CardItem) {
        val callback = item.viewBuilder
        // A null viewBuilder skips registration entirely.
        callback?.accept(container, registerViews)
    }

    override fun setView(view: View) {
        viewRef = SoftReference(view)
    }

    override fun showConsumer(view: ViewGroup, callback: Callback2<Boolean>) {
        // Calls back right away if the container already has a finished layout and no pending
        // layout request. Otherwise it waits for the next layout pass. The callback only ever
        // receives true.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            callback.accept(true)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself first makes the callback fire once, not on every later
                    // layout change.
                    v.removeOnLayoutChangeListener(this)
                    callback.accept(true)
                }
            })
        }
    }
}
