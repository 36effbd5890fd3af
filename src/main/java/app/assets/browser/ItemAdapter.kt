/*
 * Shows AdItem values as rows of the gqq layout, each displaying only the item's title, through
 * the two overrides of the AdError2 base.
 */
package app.assets.browser

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.item.AdItem
import app.util.mapping.AdError2
import com.cxt.skwfml.R

class ItemAdapter : AdError2<AdItem, ItemAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself.
        val v = inflater.inflate(R.layout.gqq, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: AdItem) {
        holder.titleView.text = item.title
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws when the holder is created if the layout has no qe view, rather than
         * failing later at bind time.
         */
        val titleView: TextView = itemView.findViewById<TextView>(R.id.qe)!!
    }
}
