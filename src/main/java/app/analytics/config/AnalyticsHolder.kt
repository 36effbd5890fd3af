/*
 * Exposes one lazily built instance with a mutable enabled flag, and the private constructor
 * leaves getInstance as the only way to reach it.
 */
package app.analytics.config

import app.util.strings.codec.decoder.StringDecoder

class AnalyticsHolder private constructor() {
    var enabled: Boolean = false

    fun isEnabled(): Boolean = enabled

    companion object {
        @JvmField
        val SOURCE_TAG: String = StringDecoder.decodeString(byteArrayOf(), 236)

        /**
         * Built on the first getInstance call and reused after that.
         */
        private val holder: AnalyticsHolder by lazy { AnalyticsHolder() }

        @JvmStatic
        fun getInstance(): AnalyticsHolder = holder
    }
}
