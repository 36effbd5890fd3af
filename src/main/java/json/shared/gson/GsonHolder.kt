/*
 * One shared Gson instance, reassignable from Kotlin or Java through the static accessor.
 */
package json.shared.gson

import com.google.gson.Gson

object GsonHolder {
    @JvmStatic
    var gson: Gson = Gson()
}
