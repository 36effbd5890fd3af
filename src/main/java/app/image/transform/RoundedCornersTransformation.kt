/*
 * Glide bitmap transformation that clips an image to a rounded rectangle, with a separate radius
 * for each corner. The constructor converts the four dp radii to pixels once. transform then draws
 * the source through a clamped bitmap shader onto a same-size pooled bitmap, filling only the
 * rounded path. The bytes of extras feed the disk cache key, and its hash seeds hashCode, while
 * equals compares the pixel radii.
 */
package app.image.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import app.strings.StringDecoder
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class RoundedCornersTransformation(
    context: Context,
    topLeft: Float = 0F,
    bottomLeft: Float = 0F,
    topRight: Float = 0F,
    bottomRight: Float = 0F
) : BitmapTransformation() {

    /**
     * Built from the raw dp arguments rather than the converted pixel values, so this text does
     * not change with screen density.
     */
    private val extras = StringDecoder.decode(byteArrayOf(), 142) + topLeft + topRight + bottomLeft + bottomRight
    private val topLeft = dpToPx(context, topLeft).toFloat()
    private val topRight = dpToPx(context, topRight).toFloat()
    private val bottomLeft = dpToPx(context, bottomLeft).toFloat()
    private val bottomRight = dpToPx(context, bottomRight).toFloat()
    private val extrasBytes = extras.toByteArray(Key.CHARSET)

    override fun equals(other: Any?): Boolean {
        return other is RoundedCornersTransformation &&
                topLeft == other.topLeft &&
                topRight == other.topRight &&
                bottomLeft == other.bottomLeft &&
                bottomRight == other.bottomRight
    }

    override fun hashCode(): Int {
        var result = extras.hashCode()
        result += topLeft.hashCode()
        result += topRight.hashCode()
        result += bottomLeft.hashCode()
        result += bottomRight.hashCode()
        return result
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val dm = context.resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel: 8 dp at density 2.75 gives
        // 22.0 + 0.5 = 22.5, which truncates to 22.
        return (dp * dm.density + 0.5f).toInt()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(extrasBytes)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output keeps the source's own size, not outWidth by outHeight, and uses ARGB_8888 so
        // the clipped corners can be transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        // The source and the canvas are the same size, so the shader maps pixels one to one, and
        // drawing the path paints only inside the rounded area.
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Radii pairs in clockwise order starting at the top-left corner
        val radii = FloatArray(8).apply {
            this[0] = topLeft
            this[1] = topLeft
            this[2] = topRight
            this[3] = topRight
            this[4] = bottomRight
            this[5] = bottomRight
            this[6] = bottomLeft
            this[7] = bottomLeft
        }
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return result
    }
}
