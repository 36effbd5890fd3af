/*
 * Wraps Gson parsing and serialization, creating a new Gson instance on each call. Any exception
 * is printed and turned into a null result, so callers must null-check.
 */
package app.device2

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonHelper {
    fun <T> fromJsonClass(json: String, clazz: Class<T>): T? = try {
        Gson().fromJson(json, clazz)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun <T> fromJsonType(json: String, type: Type): T? = try {
        Gson().fromJson(json, type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun toJson(value: Any): String? = try {
        Gson().toJson(value)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
