/*
 * Feeds BannerItem data to a banner view by building a full-size, center-cropped ImageView for
 * each page and filling it from the item's image resource id. Holders are reused across pages, so
 * every bind either sets an image or clears the old one.
 */
package app.core.feature.home.banner

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.banner.pag.BannerItem
import com.youth.banner.adapter.BannerAdapter

class BannerItemAdapter(data: List<BannerItem>) : BannerAdapter<BannerItem, BannerItemAdapter.ImageHolder>(data) {

    /**
     * The view is created in code with MATCH_PARENT in both directions, so each page fills the
     * banner; CENTER_CROP scales the image to cover the page and crops any overflow.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return ImageHolder(image)
    }

    override fun onBindView(holder: ImageHolder, data: BannerItem, position: Int, size: Int) {
        // A resource id of 0 means there is no image; clearing the drawable keeps a recycled
        // holder from still showing the previous item's picture.
        if (data.image != 0) holder.image.setImageResource(data.image) else holder.image.setImageDrawable(null)
    }

    /**
     * Holds only the ImageView, which is also the holder's root view.
     */
    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
}
