/*
 * Process-wide cache of screen size and common pixel dimensions, read through the application
 * context on first use. Each getter treats 0 as "not yet computed", so a setter can override a
 * value, and setting 0 makes the next get reload it. calcItemWidth splits a row into equal column
 * widths after removing padding and gaps.
 */
package app.base2

import android.content.Context
import android.content.res.Resources
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.skwfml.R
import kotlin.math.roundToInt
import common.display.util.DensityUtil

object ScreenDimens {
    private var width = 0
    private var height = 0
    private var margin = 0
    private var titleOffset = 0
    private var spacingOffset = 0
    private var hairline = 0

    private val appLazy = lazy { AppContext.getApplication() }

    private fun getAppContext(): Context = appLazy.value

    /**
     * Computed when the object is first initialized, unlike the other values. That loads the
     * application context at that moment instead of on first need.
     */
    val touchTarget: Int = DensityUtil.dpToPx(getAppContext(), 48f)

    fun getWidth(): Int {
        // Read once. A later rotation or resize is not picked up unless setWidth stores a new
        // value.
        if (width == 0) {
            width = getAppContext().resources.displayMetrics.widthPixels
        }
        return width
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun getHeight(): Int {
        if (height == 0) {
            height = getAppContext().resources.displayMetrics.heightPixels
        }
        return height
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun getMargin(): Int {
        if (margin == 0) {
            margin = DensityUtil.dpToPx(getAppContext(), 24f)
        }
        return margin
    }

    fun setMargin(margin: Int) {
        this.margin = margin
    }

    fun getTitleOffset(): Int {
        if (titleOffset == 0) {
            titleOffset = getAppContext().resources.getDimensionPixelOffset(R.dimen.aqw)
        }
        return titleOffset
    }

    fun setTitleOffset(titleOffset: Int) {
        this.titleOffset = titleOffset
    }

    fun getSpacingOffset(): Int {
        if (spacingOffset == 0) {
            spacingOffset = getAppContext().resources.getDimensionPixelOffset(R.dimen.gau)
        }
        return spacingOffset
    }

    fun setSpacingOffset(spacingOffset: Int) {
        this.spacingOffset = spacingOffset
    }

    fun getHairline(): Int {
        if (hairline == 0) {
            hairline = DensityUtil.dpToPx(getAppContext(), 1f)
        }
        return hairline
    }

    fun setHairline(hairline: Int) {
        this.hairline = hairline
    }

    fun getSystemResourceSize(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier(
            NativeStringDecoder.decode(byteArrayOf(), 0),
            NativeStringDecoder.decode(byteArrayOf(), 154),
            NativeStringDecoder.decode(byteArrayOf(), 44)
        )
        // Returns 0 when the system has no matching resource.
        return if (id != 0) res.getDimensionPixelSize(id) else 0
    }

    fun calcItemWidth(screenWidth: Int, columns: Int, spacing: Int, startPadding: Int, endPadding: Int): Int {
        val count = columns.toFloat()
        // Example: width 1080, 3 columns, spacing 12 and padding 24 on each side give 1080 - 24 -
        // 24 - 24 = 1008, and 1008 / 3 = 336. The division is done in floats and rounded to the
        // nearest integer, not truncated.
        val usableWidth = screenWidth - startPadding - endPadding - (columns - 1) * spacing
        return (usableWidth / count).roundToInt()
    }

    fun calcItemWidthForScreen(columns: Int, spacing: Int, startPadding: Int, endPadding: Int): Int {
        return calcItemWidth(getWidth(), columns, spacing, startPadding, endPadding)
    }
}
