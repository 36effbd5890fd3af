/*
 * Requests the image at imageUrl once per url change, after the view has been laid out, and sizes
 * the request to the view's bounds. The setter clears layoutPending and calls requestLayout. The
 * next onLayout then claims the flag and starts the load, so repeated layouts do not reload the
 * same url.
 */
package app.ui.scaling

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.image.loader.ImageLoader2
import app.device2.DisplayUtils

/**
 * ImageView that loads its image from [imageUrl] once it has been laid out,
 * sized to its own bounds.
 */
class RemoteImageView : AppCompatImageView {

    // set once the image for the current url has been requested
    private val layoutPending: AtomicBoolean = AtomicBoolean(false)

    /**
     * Image url of this ImageView
     */
    var imageUrl: String = ""
        set(value) {
            if (value != field) {
                field = value
                // Clearing the flag lets the next onLayout start a new request for the new url.
                layoutPending.set(false)
                requestLayout()
            }
        }

    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decodeString(byteArrayOf(), 80)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int)
            : super(context, attributeSet, defStyle)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // An empty url returns before compareAndSet, so the flag stays unclaimed. Otherwise only
        // the first layout after a url change passes.
        if (imageUrl.isEmpty() || !layoutPending.compareAndSet(false, true)) return
        // The 360 by 640 dp fallback applies only when both sides are zero or negative.
        if (width <= 0 && height <= 0) {
            val defaultWidth = DisplayUtils.dpToPx(360f)
            val defaultHeight = DisplayUtils.dpToPx(640f)
            ImageLoader2.instance.loadIntoViewWithSize(this, imageUrl, 0, defaultWidth, defaultHeight)
        } else {
            // The request is a square bounded by the larger side. For example, a 300 by 200 view
            // requests 300 by 300.
            val boundOfMaxSide = maxOf(width, height)
            ImageLoader2.instance.loadIntoViewWithSize(this, imageUrl, 0, boundOfMaxSide, boundOfMaxSide)
        }
    }

}
