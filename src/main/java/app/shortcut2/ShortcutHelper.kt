/*
 * Provides an init entry point that takes the application; its body is empty, so calling it does
 * nothing.
 */
package app.shortcut2

import android.app.Application

object ShortcutHelper {

    fun init(application: Application) {
    }
}
