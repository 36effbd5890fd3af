/*
 * Turns a byte count into short display text: counts under 1024 stay plain digits, and larger ones
 * are divided down by powers of 1024, formatted by formatDecimal and followed by a decoded suffix
 * from StringBuilderHelper.
 */
package app.binding.mapper

import app.crypto.string.core.decoder.StringDecoder
import app.crypto.text.builder.StringBuilderHelper

object FileSizeFormatter {

    /**
     * String.format here uses the default locale, so the decimal separator can differ between
     * devices.
     */
    private fun formatDecimal(value: Float): String {
        return String.format(StringDecoder.decode(byteArrayOf(), 47), value)
    }

    /** Formats a byte count with a unit suffix picked by its magnitude. */
    fun formatSize(bytes: Long, addSpace: Boolean = false): String {
        val size = bytes.toFloat()
        var result: String

        when {
            size < 1024f -> {
                result = bytes.toString()
            }

            // Compared as Float, which holds these bounds exactly; for example, 1536 bytes lands
            // here and gives 1.5 before formatting.
            size in 1024f..1048575f -> {
                result = StringBuilderHelper.appendDecoded(
                    byteArrayOf(), 52,
                    StringBuilder().append(formatDecimal(size / 1024f))
                )
            }

            // Compared as Long; for example, 5242880 bytes lands here and is formatted from 5.0.
            bytes >= 1024 * 1024 && bytes < 1024 * 1024 * 1024 -> {
                result = StringBuilderHelper.appendDecoded(
                    byteArrayOf(39, 101), 237,
                    StringBuilder().append(formatDecimal((bytes / (1024.0 * 1024.0)).toFloat()))
                )
            }

            else -> {
                val gbValue = bytes / (1024.0 * 1024.0 * 1024.0)
                result = StringBuilderHelper.appendDecodedString(
                    byteArrayOf(), 246,
                    StringBuilder().append(formatDecimal(gbValue.toFloat()))
                )
            }
        }

        if (addSpace) {
            result = StringBuilderHelper.appendDecodedString(byteArrayOf(), 39, StringBuilderHelper.builderOf(result))
        }

        return result
    }
}
