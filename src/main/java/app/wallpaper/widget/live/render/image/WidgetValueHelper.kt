/*
 * Writes a string under a name into a private preference file named after the enum constant, so
 * moduleName and extras values live in separate files. apply returns before the write reaches
 * disk.
 */
package app.wallpaper.widget.live.render.image

import android.content.Context

object WidgetValueHelper {

    /**
     * The constant names become file names, so renaming a constant sends later writes to a
     * different file.
     */
    enum class Keys {
        moduleName,
        extras
    }

    fun putWidgetValue(context: Context, key: Keys, name: String, value: String) {
        context.getSharedPreferences(key.name, Context.MODE_PRIVATE).edit().putString(name, value).apply()
    }
}
