/*
 * Implements the image-loading interface without loading anything. Each method passes a pair of
 * decoded strings to ConfigHolder.error and returns false. Its view, context, model, coordinates,
 * size and callback arguments go unused.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import image.loader.config.ConfigHolder
import com.Oo.oo.OOoO.NativeStringDecoder
import app.core.sdk.async.AdFuture
import app.core.common.callback.Callback2
import strings.decode.StringDecoder

class ImageLoader : ImageLoaderApi {
    companion object {
        @JvmField
        val TAG : String = NativeStringDecoder.decodeString(byteArrayOf(), 4)
    }

    override fun loadImageFull(
        view: ImageView,
        model: Any,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        priority: Int
    ): Boolean {
        // Each method decodes its own pair of keys for the report, so changing one message does
        // not affect the others.
        ConfigHolder.error(NativeStringDecoder.decodeString(byteArrayOf(), 105),
            NativeStringDecoder.decodeString(byteArrayOf(), 208))
        // False comes back without touching the view or the model.
        return false
    }

    override fun loadImage(
        view: ImageView,
        model: Any,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ): Boolean {
        ConfigHolder.error(StringDecoder.decode(byteArrayOf(), 193),
            StringDecoder.decode(byteArrayOf(), 158))
        return false
    }

    override fun loadWithContext(
        context: Context,
        model: Any,
        x: Int,
        y: Int,callback: Callback2<AdFuture<Bitmap>>
    ): Boolean {
        // The callback is never invoked, so a caller waiting on its AdFuture gets nothing from
        // this path.
        ConfigHolder.error(NativeStringDecoder.decodeString(byteArrayOf(), 136),
            StringDecoder.decode(byteArrayOf(), 219))
        return false
    }

    override fun loadWithContextAndSize(
        context: Context,
        model: Any,
        x: Int,
        y: Int,
        width: Int,
        callback: Callback2<AdFuture<Bitmap>>
    ): Boolean {
        // The width argument is taken but ignored, like every other argument here.
        ConfigHolder.error(StringDecoder.decode(byteArrayOf(), 216),
            StringDecoder.decode(byteArrayOf(), 153))
        return false
    }

    override fun loadWithContextOnly(
        context: Context,
        model: Any,
        x: Int,
        y: Int,
        callback: Callback2<AdFuture<Bitmap>>
    ): Boolean {
        // This entry point reports and returns false, just like the versions that take a size.
        ConfigHolder.error(StringDecoder.decode(byteArrayOf(), 88),
            StringDecoder.decode(byteArrayOf(), 101))
        return false
    }

    override fun loadIntoViewFull(
        view: ImageView,
        model: Any,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ): Boolean {
        // The fuller overloads behave the same way, so extra size arguments never change the
        // outcome.
        ConfigHolder.error(NativeStringDecoder.decodeString(byteArrayOf(), 28),
            NativeStringDecoder.decodeString(byteArrayOf(), 19))
        return false
    }
}
