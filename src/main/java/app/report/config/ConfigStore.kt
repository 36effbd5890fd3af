/*
 * Reads typed settings from the string map of the session held in AuthRepository's snapshot. Every
 * lookup fetches the session again, so a null snapshot, session or map makes each reader return
 * its default. getString maps an absent key to "", splitCommaList and getIntArray build on it, and
 * getBoolean builds on getIntOrDefault.
 */
package app.report.config

import app.AppDefaults
import app.api.model2.ApiResponse
import app.auth.session.state.AuthRepository

object ConfigStore {
    /**
     * Set from AppDefaults when the object is first loaded, and exposed as a static to Java
     * callers.
     */
    @JvmStatic
    var activeValue: String = AppDefaults.initialValue()

    /**
     * Locks on ConfigStore only while the map reference is fetched, not while callers read it.
     */
    @Synchronized
    fun getConfigMap(): Map<String, String>? {
        return getSource()?.getConfigMap()
    }

    fun splitCommaList(key: String): Array<String> {
        val value = getString(key)
        if (value.isEmpty()) return arrayOf()
        // For " 1, 2 ,,3" this yields ["1","2","","3"] after trimming.
        val split = value.split(',')
        if (split.isEmpty()) return arrayOf()
        val collectionSizeOrDefault = split.map { it.trim() }.toTypedArray()
        return collectionSizeOrDefault
    }

    /**
     * "0" gives false, "5" gives true, and an unparsable value falls back to defValue.
     */
    fun getBoolean(key: String, defValue: Boolean) = getIntOrDefault(key, if (defValue) 1 else 0) != 0

    fun getIntOrDefault(key: String, defValue: Int): Int {
        val config = getConfigMap() ?: return defValue
        val value = config[key] ?: return defValue
        if (value.isEmpty()) return defValue
        return try {
            // parseInt rejects " 4" and "4.0", so those also return defValue.
            Integer.parseInt(value)
        } catch (e: Exception) {
            defValue
        }
    }

    fun getIntArray(key: String): IntArray {
        val splitValues = splitCommaList(key)
        if (splitValues.isEmpty()) {
            return IntArray(0)
        }
        val size = splitValues.size
        val ret = IntArray(size)
        for (i in 0 until size) {
            // Items that are not integers become 0, so "1, x,3" gives [1,0,3].
            ret[i] = splitValues[i].toIntOrNull() ?: 0
        }
        return ret
    }

    fun getString(key: String): String {
        return getConfigMap()?.get(key) ?: ""
    }

    val configObject: ConfigObject?
        get() = getSource()?.configObject

    /**
     * JvmName renames the getter to sourceValue so it does not clash with getSource on the JVM.
     */
    val source: Session?
        @JvmName("sourceValue") get() = getSource()

    fun getSource(): Session? {
        val snapshot: ApiResponse<Session?>? = AuthRepository.authRepository.sessionSnapshot
        return snapshot?.data
    }
}
