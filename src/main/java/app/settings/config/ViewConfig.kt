/*
 * Serializable display settings read from intent extras; the defaults are empty text, both flags
 * true, a white background and black text.
 */
package app.settings.config

import android.graphics.Color
import java.io.Serializable

data class ViewConfig(
    val name: String = "",
    val label: String = "",
    val isActive: Boolean = true,
    val isShown: Boolean = true,
    val backgroundColorInt: Int = Color.WHITE,
    val textColor: Int = Color.BLACK
) : Serializable
