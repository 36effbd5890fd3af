/*
 * Contract for loading an image source, either into an ImageView or as a Bitmap delivered to a
 * Callback2 wrapping an AdFuture. Each method returns a Boolean result.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.core.common.callback.Callback2
import app.core.sdk.async.AdFuture

interface ImageLoaderApi {

    fun loadImageFull(view: ImageView, source: Any, a: Int, b: Int, c: Int, placeholder: Int, error: Int): Boolean

    /**
     * The default zeros only apply to Kotlin callers; Java callers must pass all six arguments
     * because there is no JvmOverloads.
     */
    fun loadImage(view: ImageView, source: Any, a: Int = 0, b: Int = 0, c: Int = 0, d: Int = 0): Boolean

    fun loadWithContext(context: Context, source: Any, width: Int, height: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean

    fun loadWithContextAndSize(context: Context, source: Any, a: Int, b: Int, c: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean

    fun loadWithContextOnly(context: Context, source: Any, width: Int, height: Int, callback: Callback2<AdFuture<Bitmap>>): Boolean

    fun loadIntoViewFull(view: ImageView, source: Any, a: Int, b: Int, c: Int, d: Int): Boolean
}
