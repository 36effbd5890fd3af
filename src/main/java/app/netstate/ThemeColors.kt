/*
 * Theme color lookup. Each getter resolves one theme attribute with resolveAttrResourceId; if the
 * result is nonzero it loads the color through ContextCompat.getColor, otherwise it parses a
 * fallback string from StringDecoder with Color.parseColor. getThemeColorResId returns a resource
 * ID instead of a color, falling back to R.color.xgy.
 */
package app.netstate

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import app.strings.crypt.core.decoder.StringDecoder
import com.cxt.skwfml.R

/**
 * 说明：统一的主题颜色获取工具类。
 * - 提供主色、强调色、次要色的获取方法。
 * - 内置默认值，保证无主题属性时的兜底样式。
 * - 静态工具方法，无需实例化。
 */
object ThemeColors {

    /**
     * 主色
     * - 使用 R.attr.mg3 主题属性。
     * - 未设置时使用默认兜底颜色。
     */
    @JvmStatic
    fun getPrimaryColor(context: Context): Int {
        // The attribute is resolved twice, once for the test and once for the load. A result of 0
        // is treated as unset.
        return if (resolveAttrResourceId(context, R.attr.mg3) != 0) {
            ContextCompat.getColor(context, resolveAttrResourceId(context, R.attr.mg3))
        } else {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a
            // recognized color format.
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 110))
        }
    }

    /**
     * 强调色
     * - 使用 R.attr.fn_ 主题属性。
     * - 未设置时使用默认兜底颜色。
     */
    @JvmStatic
    fun getAccentColor(context: Context): Int {
        return if (resolveAttrResourceId(context, R.attr.fn_) != 0) {
            // Same resolve-or-fallback pattern as getPrimaryColor, using fn_.
            ContextCompat.getColor(context, resolveAttrResourceId(context, R.attr.fn_))
        } else {
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 232))
        }
    }

    /**
     * 次要色
     * - 使用 R.attr.tsl 主题属性。
     * - 未设置时使用默认兜底颜色。
     */
    @JvmStatic
    fun getSecondaryColor(context: Context): Int {
        return if (resolveAttrResourceId(context, R.attr.tsl) != 0) {
            // Same pattern again, using tsl.
            ContextCompat.getColor(context, resolveAttrResourceId(context, R.attr.tsl))
        } else {
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 191))
        }
    }

    /**
     * 说明：解析主题属性（attr）对应的资源 ID。
     * - 若未命中，返回 0 表示未设置。
     */
    @JvmStatic
    fun resolveAttrResourceId(context: Context, @AttrRes attr: Int): Int {
        val tv = TypedValue()
        // The Boolean result is ignored. A fresh TypedValue has resourceId 0, so an unresolved
        // attribute returns 0. With resolveRefs set to true, chained references are followed to
        // the final resource.
        context.theme.resolveAttribute(attr, tv, true)
        return tv.resourceId
    }
    /**
     * 返回主题颜色资源 ID
     * - 优先使用 attr 解析，不到则退回默认资源。
     */
    @JvmStatic
    fun getThemeColorResId(context: Context): Int {
        val attr = resolveAttrResourceId(context, R.attr.mg3)
        // Always returns a resource ID, never a color. Unlike getPrimaryColor, the fallback is the
        // R.color.xgy resource rather than a parsed string.
        return if (attr == 0) R.color.xgy else attr
    }
}
