/*
 * Checks a token against the configured prefix, today's formatted date and the configured suffix,
 * so a token matches only on the day it carries.
 */
package app.assets.browser

import app.config.AppSettings
import com.Oo.oo.OOoO.NativeStringDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DailyTokenValidator {

    fun isTodayToken(token: String): Boolean {
        val todayKey = SimpleDateFormat(NativeStringDecoder.decodeString(byteArrayOf(), 213), Locale.getDefault()).format(Date())
        return token == AppSettings.prefix() + todayKey + AppSettings.suffix()
    }
}
