package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import image.loader.config.ConfigHolder
import com.Oo.oo.OOoO.NativeStringDecoder
import common.async.AdFuture
import common.async.Callback2
import strings.decode.StringDecoder

class ImageLoader : AdData {
    companion object {
        @JvmField
        val TAG : String = NativeStringDecoder.decodeString(byteArrayOf(), 4)
    }

    override fun displayImageWithPriority(
        view: ImageView,
        model: Any,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        priority: Int
    ): Boolean {
        ConfigHolder.error(NativeStringDecoder.decodeString(byteArrayOf(), 105),
            NativeStringDecoder.decodeString(byteArrayOf(), 208))
        return false
    }

    override fun displayImage(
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

    override fun loadBitmap(
        context: Context,
        model: Any,
        x: Int,
        y: Int,callback: Callback2<AdFuture<Bitmap>>
    ): Boolean {
        ConfigHolder.error(NativeStringDecoder.decodeString(byteArrayOf(), 136),
            StringDecoder.decode(byteArrayOf(), 219))
        return false
    }

    override fun loadScaledBitmap(
        context: Context,
        model: Any,
        x: Int,
        y: Int,
        width: Int,
        callback: Callback2<AdFuture<Bitmap>>
    ): Boolean {
        ConfigHolder.error(StringDecoder.decode(byteArrayOf(), 216),
            StringDecoder.decode(byteArrayOf(), 153))
        return false
    }

    override fun preloadBitmap(
        context: Context,
        model: Any,
        x: Int,
        y: Int,
        callback: Callback2<AdFuture<Bitmap>>
    ): Boolean {
        ConfigHolder.error(StringDecoder.decode(byteArrayOf(), 88),
            StringDecoder.decode(byteArrayOf(), 101))
        return false
    }

    override fun displayThumbnail(
        view: ImageView,
        model: Any,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ): Boolean {
        ConfigHolder.error(NativeStringDecoder.decodeString(byteArrayOf(), 28),
            NativeStringDecoder.decodeString(byteArrayOf(), 19))
        return false
    }
}
