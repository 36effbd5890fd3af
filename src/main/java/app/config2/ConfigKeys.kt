/*
 * Names the config key that says whether text size follows the system font scale.
 */
package app.config2

object ConfigKeys {
    const val FOLLOW_SYSTEM_FONT_SCALE = "follow_system_font_scale"
}
