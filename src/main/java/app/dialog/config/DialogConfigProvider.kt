/*
 * Turns a guide type key into a GuideItem by comparing it against three decoded keys. Each key is
 * paired with one image resource and two strings read from the application's resources. Any key
 * that matches none of them gets a placeholder item with resource id 0 and empty texts.
 */
package app.dialog.config

import com.cxt.skwfml.R
import app.base2.AppContext
import app.security.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

// Maps a guide type to its icon, title and description
object DialogConfigProvider {
    fun getConfig(type: String): GuideItem {
        val application = AppContext.getApplication()

        // The branches are checked top to bottom, so if two decoded keys were equal, only the
        // first branch could ever be chosen.
        return when (type) {
            StringDecoder.decodeString(byteArrayOf(), 114) -> {
                GuideItem(
                    R.drawable.eat,
                    application.getString(R.string.p6k),
                    application.getString(R.string.jle),
                    type
                )
            }

            NativeStringDecoder.decodeString(byteArrayOf(), 238) -> {
                GuideItem(
                    R.mipmap.w9f,
                    application.getString(R.string.jed),
                    application.getString(R.string.oku),
                    type
                )
            }

            NativeStringDecoder.decodeString(byteArrayOf(), 133) -> {
                GuideItem(
                    R.drawable.meg,
                    application.getString(R.string.ugq),
                    application.getString(R.string.a7u),
                    type
                )
            }

            else -> {
                // The requested type is still stored here, so callers can tell which key produced
                // the placeholder.
                GuideItem(0, "", "", type)
            }
        }
    }
}
