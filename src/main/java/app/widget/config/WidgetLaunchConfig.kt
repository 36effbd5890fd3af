/*
 * Holds widget settings that Gson maps from the keys "widget_style", "laun_max" and "laun_rate".
 * The constructor defaults are an empty style, a max of 0 and a rate of 100. Equality, hashing and
 * the text form all use the three fields.
 */
package app.widget.config

import app.util.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.annotations.SerializedName

// Remote widget settings: style and launch limits.
data class WidgetLaunchConfig(
    @field:SerializedName("widget_style")
    var style: String = "",
    @field:SerializedName("laun_max")
    var launchMax: Int = 0,
    @field:SerializedName("laun_rate")
    var launchRate: Int = 100
) {
    /**
     * Fields are compared one at a time, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetLaunchConfig) return false

        if (style != other.style) return false
        if (launchMax != other.launchMax) return false
        if (launchRate != other.launchRate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        // Each step multiplies by 31 and adds the next field, with Int overflow wrapping. For
        // example, a style hash h, max 2 and rate 100 give (31*h+2)*31+100.
        result = 31 * result + launchMax
        result = 31 * result + launchRate.hashCode()
        return result
    }

    override fun toString(): String {
        // Each field is appended after a decoded label, and the text ends with ')'.
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 108)).append(style)
            append(StringDecoder.decode(byteArrayOf(), 113)).append(launchMax)
            append(NativeStringDecoder.decode(byteArrayOf(), 125)).append(launchRate).append(')')
        }
    }
}
