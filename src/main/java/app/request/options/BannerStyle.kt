/*
 * Style constants that carry a private code, a color that defaults to Color.TRANSPARENT and a
 * height that defaults to 0. Only RED and BLUE set a color, and no constant sets a height.
 * createConfig returns the color and moduleName returns the height.
 */
package app.request.options

import android.graphics.Color

enum class BannerStyle(private val code: Int, val color: Int = Color.TRANSPARENT, val height: Int = 0) {
    DEFAULT(0),
    FIRST(1),
    SECOND(2),
    THIRD(3),
    RED(4, Color.RED),
    BLUE(5, Color.BLUE),
    FOOTER(6);

    fun code(): Int = code

    fun path(): String = name

    fun createConfig(): Int = color

    fun moduleName(): Int = height

    companion object {
        val footer: BannerStyle get() = FOOTER
    }
}
