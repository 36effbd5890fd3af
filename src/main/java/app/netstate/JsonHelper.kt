/*
 * Wraps Gson so that any exception during conversion is printed and becomes a null result instead
 * of propagating to the caller. Each call builds a fresh Gson instance, so no state is shared
 * between calls.
 */
package app.netstate

import com.google.gson.Gson

import java.lang.reflect.Type

object JsonHelper {

    fun <T> fromJson(json:String, c:Class<T>):T? {
        var result:T?
        try {
            result = Gson().fromJson(json, c)
        } catch (e:Exception) {
            e.printStackTrace()
            result = null
        }
        return result
    }

    fun toJson(obj:Any):String? {
        var result:String?
        try {
            result = Gson().toJson(obj)
        } catch (e:Exception) {
            e.printStackTrace()
            result = null
        }
        return result
    }

    /**
     * Takes a reflected Type rather than a Class, so generic targets such as parameterized lists
     * can be parsed; T is fixed by the caller.
     */
    fun <T> fromJsonWithType(json:String, typeToken:Type):T? {
        var result:T?
        try {
            result = Gson().fromJson(json, typeToken)
        } catch (e:Exception) {
            e.printStackTrace()
            result = null
        }
        return result
    }
}
