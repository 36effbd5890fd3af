/*
 * Returns a center-cropped ImageView that keeps its aspect ratio; an empty url leaves the view
 * without an image.
 */
package androidx.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide

/**
 * 为没有自带视图的广告素材创建素材视图：图片（含动图）由 Glide 加载到 ImageView。
 */
object MediaViewSupport {
    @JvmStatic
    fun createView(context: Context, url: String, mediaType: Int, owner: LifecycleOwner?): View {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.adjustViewBounds = true
        if (url.isNotEmpty()) {
            // Glide is bound to the application context, so the load follows the application's
            // lifecycle, not an Activity's.
            Glide.with(context.applicationContext).load(url).into(imageView)
        }
        return imageView
    }
}
