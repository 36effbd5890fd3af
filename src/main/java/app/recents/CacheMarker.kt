/*
 * Stores one privacy-consent flag in SharedPrefs under this class's fully qualified name,
 * defaulting to false. isCached and isCacheEnabled both return that flag, and getSigningKey
 * returns SettingsFlags.isDebugMode().
 */
package app.recents

import app.config.sync.SettingsFlags
import app.prefs.SharedPrefs

object CacheMarker {
    private val privacyKey: String = CacheMarker::class.java.name

    fun agreedToPrivacy(): Boolean = SharedPrefs.getBoolean(privacyKey, false)

    fun setAgreedToPrivacy(agreed: Boolean) = SharedPrefs.putBoolean(privacyKey, agreed)

    fun isCached(): Boolean = agreedToPrivacy()

    fun isCacheEnabled(): Boolean = agreedToPrivacy()

    fun getSigningKey(): Boolean = SettingsFlags.isDebugMode()
}
