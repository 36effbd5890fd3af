/*
 * Binds an AdData item into one row view. Each child view is looked up by id and filled from the
 * item. Views missing from the layout are skipped through the null-safe calls. Empty text hides
 * its view.
 */
package app.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.databinding5.adapter.base.BaseAdapter
import app.ui.model.AdData
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cxt.skwfml.R

class ItemAdapter(layoutResId: Int) : BaseAdapter(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // An unchecked cast, so any other item type throws ClassCastException.
        item as AdData
        holder.itemView.apply {
            findViewById<TextView>(R.id.title)?.let {
                it.text = item.title
            }
            findViewById<TextView>(R.id.geq)?.let {
                // An empty subtitle hides the view but its text is still assigned.
                it.isVisible = item.subtitle.isNotEmpty()
                it.text = item.subtitle
            }
            findViewById<TextView>(R.id.qdg)?.let {
                it.isVisible = item.badge.isNotEmpty()
                it.text = item.badge
            }
            findViewById<ImageView>(R.id.sp4)?.let {
                // An iconRes of 0 hides the image.
                it.isVisible = item.iconRes != 0
                it.setImageResource(item.iconRes)
            }
            findViewById<ImageView>(R.id.dum)?.let {
                it.isVisible = item.visible
            }
        }
    }
}
