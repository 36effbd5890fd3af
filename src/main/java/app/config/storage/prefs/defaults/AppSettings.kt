/*
 * The default root is an empty string on every call.
 */
package app.config.storage.prefs.defaults

object AppSettings {

    fun defaultRoot(): String = ""
}
