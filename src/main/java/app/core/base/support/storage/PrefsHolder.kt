/*
 * Gives static access to the shared PreferenceStore instance.
 */
package app.core.base.support.storage

import app.cache3.PreferenceStore

object PrefsHolder {

    @JvmStatic
    fun prefs(): PreferenceStore = PreferenceStore.instance
}
