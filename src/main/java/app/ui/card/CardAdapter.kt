/*
 * Binds each CardItem to a data-bound card row with an icon, HTML-rendered label and title, an
 * action button and a PAG animation view. Highlighted items get a white outlined button and a
 * stopped, hidden animation; other items show their own action text on a solid fill from their
 * color resource, and run or hide the animation by the animating flag. setItems replaces the list
 * and setOnItemAction forwards item clicks.
 */
package app.ui.card

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.layouts.detail.HiwBinding
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter
import app.support.strings.codec.impl.StringDecoder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cxt.skwfml.R
import core.util.view.DensityUtil
import core.util.view.applyColor
import core.util.view.applyColorRes
import org.libpag.PAGFile

class CardAdapter : BaseAdapter<CardItem, BaseDataBindingHolder<HiwBinding>>(R.layout.hiw) {

    override fun convert(holder: BaseDataBindingHolder<HiwBinding>, item: CardItem) {
        // When the holder has no binding, nothing in the row is updated.
        holder.dataBinding?.apply {
            icon.setImageDrawable(ContextCompat.getDrawable(context, item.iconResId))
            label.text = Html.fromHtml(item.title)
            title.text = Html.fromHtml(item.status)
            // highlightedState wins over animating: a highlighted item never shows the animation,
            // even when animating is true.
            if (item.highlightedState) {
                button.text = StringDecoder.decode(byteArrayOf(), 61)
                button.shapeDrawableBuilder.apply {
                    setSolidColor(Color.WHITE)
                    strokeColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 117))
                    strokeSize = null
                    strokeWidth = DensityUtil.dpToPx(context, 1f)
                    buildBackground()
                }
                val primaryColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 228))
                button.applyColor(primaryColor)
                // stop pagview if running
                if (pagView.isPlaying) pagView.stop()
                pagView.visibility = View.GONE
            } else {
                if (item.animating) {
                    // The animation file is loaded only when the view has no composition yet, so a
                    // reused view keeps its loaded file.
                    if (pagView.composition == null) {
                        pagView.composition = PAGFile.Load(context.assets, StringDecoder.decode(byteArrayOf(), 13))
                    }
                    // Checking isPlaying first keeps a rebound row that is already animating from
                    // restarting playback.
                    if (!pagView.isPlaying) {
                        pagView.setRepeatCount(-1)
                        pagView.play()
                    }
                    pagView.visibility = View.VISIBLE
                } else {
                    // A reused view may still be playing from an earlier item, so non-animating
                    // rows stop it and hide it explicitly.
                    if (pagView.isPlaying) pagView.stop()
                    pagView.visibility = View.GONE
                }

                button.text = item.actionText
                button.applyColorRes(R.color.white)
                button.shapeDrawableBuilder.apply {
                    setSolidColor(androidx.core.content.ContextCompat.getColor(context, item.textColorResId))
                    buildBackground()
                }
            }
        }
    }

    /**
     * Replaces the whole list through the base adapter rather than appending to it.
     */
    fun setItems(items: Collection<CardItem>?) {
        setList(items)
    }

    /**
     * Registers the action as the item click listener, passing the adapter, clicked view and
     * position on unchanged.
     */
    fun setOnItemAction(action: (BaseAdapter<*, *>, View, Int) -> Unit) {
        setOnItemClickListener { adapter, view, position -> action(adapter, view, position) }
    }

    /**
     * Wraps the row view directly in a data-binding holder.
     */
    override fun createBaseViewHolder(view: View): BaseDataBindingHolder<HiwBinding> {
        return BaseDataBindingHolder(view)
    }
}
