package app.report.config

import app.AppDefaults
import app.api.model2.ApiResponse
import app.auth.session.state.AuthRepository

object ConfigStore {
    @JvmStatic
    var activeValue: String = AppDefaults.initialValue()

    @Synchronized
    fun getConfigMap(): Map<String, String>? {
        return getSource()?.getConfigMap()
    }

    fun splitCommaList(s: String): Array<String> {
        val string = getString(s)
        if (string.isEmpty()) return arrayOf()
        val split = string.split(',')
        if (split.isEmpty()) return arrayOf()
        val collectionSizeOrDefault = split.map { it.trim() }.toTypedArray()
        return collectionSizeOrDefault
    }

    fun getBoolean(s: String, z: Boolean) = getIntOrDefault(s, if (z) 1 else 0) != 0

    fun getIntOrDefault(s: String, i: Int): Int {
        val config = getConfigMap() ?: return i
        val str = config[s] ?: return i
        if (str.isEmpty()) return i
        return try {
            Integer.parseInt(str)
        } catch (e: Exception) {
            i
        }
    }

    fun getIntArray(s: String): IntArray {
        val splitValues = splitCommaList(s)
        if (splitValues.isEmpty()) {
            return IntArray(0)
        }
        val size = splitValues.size
        val ret = IntArray(size)
        for (i in 0 until size) {
            ret[i] = splitValues[i].toIntOrNull() ?: 0
        }
        return ret
    }

    fun getString(s: String): String {
        return getConfigMap()?.get(s) ?: ""
    }

    val configObject: ConfigObject?
        get() = getSource()?.configObject

    val source: Session?
        @JvmName("sourceValue") get() = getSource()

    fun getSource(): Session? {
        val snapshot: ApiResponse<Session?>? = AuthRepository.authRepository.sessionSnapshot
        return snapshot?.data
    }
}
