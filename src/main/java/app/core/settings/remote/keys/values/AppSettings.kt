/*
 * Supplies the remote settings key "pak_list".
 */
package app.core.settings.remote.keys.values

object AppSettings {

    fun pakListKey(): String = "pak_list"
}
