/*
 * Implements ImageLoaderApi with Glide along two paths. View loads go through loadIntoView, which
 * builds a Drawable request, lets the caller add size, placeholder and scaling options, then turns
 * off animation and targets the ImageView. Bitmap loads go through loadBitmap, which hands the
 * result or an error to the caller's callback via BitmapTarget. Every public method returns true
 * once the request is started, before any result exists.
 */
package app.imageloader.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoaderApi
import app.core.sdk.async.AdFuture
import app.core.common.callback.Callback2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.Oo.oo.OOoO.NativeStringDecoder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageLoaderImpl : ImageLoaderApi {

    /**
     * A successful load reaches the callback as a success AdFuture holding the bitmap, a failed
     * one as an error AdFuture; clearing the load sends nothing.
     */
    private class BitmapTarget(val callback: Callback2<AdFuture<Bitmap>>) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback.accept(AdFuture.success(resource))
        }
        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            callback.accept(AdFuture.error(message = NativeStringDecoder.decode(byteArrayOf(), 189)))
        }
    }

    /**
     * Both lambda parameters receive the same builder and callers configure only the first;
     * options must be set before into(), which starts the request.
     */
    private fun loadBitmap(context: Context, model: Any, callback: Callback2<AdFuture<Bitmap>>, setOptions: (RequestBuilder<Bitmap>, RequestBuilder<Bitmap>) -> Unit) {
        val request = Glide.with(context).asBitmap().load(model)
        setOptions(request, request)
        request.into(BitmapTarget(callback))
    }

    // The size is applied only when both sides are positive; a zero resource id falls back to the default image.
    private fun <T> RequestBuilder<T>.applyOptions(width: Int, height: Int, placeholder: Int, error: Int) {
        // For example, width 200 with height 0 sets no override, so Glide sizes the request from
        // its target.
        if (width > 0 && height > 0) {
            override(width, height)
        }
        if (placeholder != 0) {
            placeholder(placeholder)
        } else {
            placeholder(com.cxt.skwfml.R.mipmap.fsw)
        }
        if (error != 0) {
            error(error)
        } else {
            error(com.cxt.skwfml.R.mipmap.fsw)
        }
    }

    private fun loadIntoView(view: ImageView, model: Any, setOptions: (RequestBuilder<Drawable>, RequestBuilder<Drawable>) -> Unit) {
        val request = Glide.with(view.context).load(model)
        setOptions(request, request)
        // Applied after the caller's options, so every view load shows the image without a
        // transition animation.
        request.dontAnimate()
        request.into(view)
    }

    /**
     * Unlike loadImage, this path crops to the bounds and applies RoundedCorners with
     * cornerRadius.
     */
    override fun loadImageFull(view: ImageView, url: Any, cornerRadius: Int, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadIntoView(view, url) { options, _ ->
            options.applyOptions(width, height, placeholder, error)
            options.centerCrop()
            options.transform(RoundedCorners(cornerRadius))
        }
        return true
    }

    override fun loadImage(view: ImageView, url: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadIntoView(view, url) { options, _ ->
            options.applyOptions(width, height, placeholder, error)
            options.fitCenter()
        }
        return true
    }

    /**
     * Bitmap loads skip applyOptions, so they get no placeholder or error image; a non-positive
     * width or height leaves sizing to Glide.
     */
    override fun loadWithContext(context: Context, url: Any, width: Int, height: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean {
        loadBitmap(context, url, callback) { options, _ ->
            if (width > 0 && height > 0) {
                options.override(width, height)
            }
            options.fitCenter()
        }
        return true
    }

    /**
     * Same as loadWithContext except it crops and applies RoundedCorners(cornerRadius) instead of
     * fitting.
     */
    override fun loadWithContextAndSize(context: Context, url: Any, cornerRadius: Int, width: Int, height: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean {
        loadBitmap(context, url, callback) { options, _ ->
            if (width > 0 && height > 0) {
                options.override(width, height)
            }
            options.centerCrop()
            options.transform(RoundedCorners(cornerRadius))
        }
        return true
    }

    /**
     * Differs from loadWithContext only in centerInside, which scales a large image down to fit
     * but never enlarges a small one.
     */
    override fun loadWithContextOnly(context: Context, url: Any, width: Int, height: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean {
        loadBitmap(context, url, callback) { options, _ ->
            if (width > 0 && height > 0) {
                options.override(width, height)
            }
            options.centerInside()
        }
        return true
    }

    /**
     * View counterpart of loadWithContextOnly, with the placeholder, error image and size taken
     * from applyOptions.
     */
    override fun loadIntoViewFull(view: ImageView, url: Any, placeholder: Int, error: Int, width: Int, height: Int): Boolean {
        loadIntoView(view, url) { options, _ ->
            options.applyOptions(width, height, placeholder, error)
            options.centerInside()
        }
        return true
    }
}
