package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.core.sdk.async.AdFuture
import app.core.common.callback.Callback2
import app.strings.StringDecoder
import app.util.LazyValue
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Image loader singleton that forwards every call to a lazily created [ImageLoaderApi].
 */
class ImageLoader2 : LazyValue<ImageLoaderApi>(), ImageLoaderApi {
    
    /**
     * Create implementation.
     * 
     * @return ImageLoaderApi
     */
    override fun create(): ImageLoaderApi = ImageLoader()
    
    /**
     * Load image into view.
     * 
     * @param view ImageView
     * @param imageSource Image source
     * @param targetWidth Target width
     * @param targetHeight Target height
     * @param maxHeight Third size value
     * @param placeholder Placeholder
     * @param error Error placeholder
     */
    override fun loadImageFull(view: ImageView, imageSource: Any, targetWidth: Int, targetHeight: Int, maxHeight: Int, placeholder: Int, error: Int): Boolean {
        return getOrCreate().loadImageFull(view, imageSource, targetWidth, targetHeight, maxHeight, placeholder, error)
    }
    
    /**
     * Load image into view (simplified).
     * 
     * @param view ImageView
     * @param imageSource Image source
     * @param width Target width
     * @param height Target height
     * @param placeholder Placeholder
     * @param error Error placeholder
     */
    override fun loadImage(view: ImageView, imageSource: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        return getOrCreate().loadImage(view, imageSource, width, height, placeholder, error)
    }
    
    /**
     * Load with context and callback.
     * 
     * @param context Context
     * @param imageSource Image source
     * @param width Target width
     * @param height Target height
     * @param callback Callback
     */
    override fun loadWithContext(context: Context, imageSource: Any, width: Int, height: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean {
        return getOrCreate().loadWithContext(context, imageSource, width, height, callback)
    }
    
    /**
     * Load with context, size cap, and callback.
     * 
     * @param context Context
     * @param imageSource Image source
     * @param width Target width
     * @param height Target height
     * @param maxDimension Max dimension
     * @param callback Callback
     */
    override fun loadWithContextAndSize(context: Context, imageSource: Any, width: Int, height: Int, maxDimension: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean {
        return getOrCreate().loadWithContextAndSize(context, imageSource, width, height, maxDimension, callback)
    }
    
    /**
     * Load with context only and callback.
     * 
     * @param context Context
     * @param imageSource Image source
     * @param width Target width
     * @param height Target height
     * @param callback Callback
     */
    override fun loadWithContextOnly(context: Context, imageSource: Any, width: Int, height: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean {
        return getOrCreate().loadWithContextOnly(context, imageSource, width, height, callback)
    }
    
    /**
     * Load into view with size.
     * 
     * @param view ImageView
     * @param imageSource Image source
     * @param width Width
     * @param height Height
     * @param placeholder Placeholder
     * @param error Error placeholder
     */
    override fun loadIntoViewFull(view: ImageView, imageSource: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        return getOrCreate().loadIntoViewFull(view, imageSource, width, height, placeholder, error)
    }
    
    /**
     * Convenience: [loadImage] with one size used for width and height.
     * 
     * @param view ImageView
     * @param imageSource Image source
     * @param size Target size
     * @param placeholder Placeholder
     * @param error Error placeholder
     */
    fun loadIntoView(view: ImageView, imageSource: Any, size: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadImage(view, imageSource, size, size, placeholder, error)
    }
    
    /**
     * Convenience: [loadImageFull] with the height passed twice.
     * 
     * @param view ImageView
     * @param imageSource Image source
     * @param width Width
     * @param height Height
     * @param placeholder Placeholder
     * @param error Error placeholder
     */
    fun loadIntoViewWithDimensions(view: ImageView, imageSource: Any, width: Int = 0, height: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadImageFull(view, imageSource, width, height, height, placeholder, error)
    }
    
    /**
     * Convenience: [loadIntoViewFull] with one size used for width and height.
     * 
     * @param view ImageView
     * @param imageSource Image source
     * @param size Target size
     * @param placeholder Placeholder
     * @param error Error placeholder
     */
    fun loadIntoViewWithSize(view: ImageView, imageSource: Any, size: Int = 0, placeholder: Int = 0, error: Int = 0): Boolean {
        return loadIntoViewFull(view, imageSource, size, size, placeholder, error)
    }
    
    companion object {
        @JvmField
        val TAG: String = NativeStringDecoder.decode(byteArrayOf(), 67)
        private val instanceLazy: Lazy<ImageLoader2> = lazy { ImageLoader2() }
        
        /**
         * Get the shared instance.
         * 
         * @return ImageLoader2 instance
         */
        @JvmStatic
        fun getInstance(): ImageLoader2 = instanceLazy.value

        val instance: ImageLoader2
            @JvmName("instanceValue") get() = instanceLazy.value
    }
}
