/*
 * JSON serialization through a single Gson instance shared by both entry points.
 */
package app.fragment

import com.google.gson.Gson

object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /**
     * Member extension: Kotlin callers can use it only with GsonUtils in scope, for example inside
     * with(GsonUtils).
     */
    fun Any?.toJsonString(): String = gson.toJson(this)
}
