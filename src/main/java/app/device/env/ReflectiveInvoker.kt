/*
 * Reads fields and invokes methods by name on one class through Java reflection. The create
 * function binds the class. The call and getField functions resolve the member through findMethod
 * or findField, which try declared members before public ones and make them accessible, then use
 * it on the given target. Failures are logged or printed and come back as null rather than being
 * thrown.
 */
package app.device.env

import app.base.lib.common.util.AdLogger
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.reflect.Field
import java.lang.reflect.Method

class ReflectiveInvoker {

    private var targetClass: Class<*>? = null

    companion object {
        private val logTag = NativeStringDecoder.decodeString(byteArrayOf(), 45)

        /**
         * This is the only place targetClass gets set.
         */
        fun create(targetClass: Class<*>): ReflectiveInvoker {
            val invoker = ReflectiveInvoker()
            invoker.targetClass = targetClass
            return invoker
        }
    }

    // Looks the method up by name and the runtime classes of the arguments; yields null on any failure.
    fun <T> call(
        target: Any? = null,
        methodName: String,
        vararg args: Any
    ): T {
        return try {
            val method = findMethod(methodName, args.toArgClasses())
            // A null target works only for static methods; an instance method needs an object of
            // targetClass.
            val result = method?.invoke(target, *args)
            result as? T
        } catch (e: Exception) {
            AdLogger.Logger2.logError(
                NativeStringDecoder.decodeString(byteArrayOf(), 115),
                NativeStringDecoder.decodeString(byteArrayOf(), 37) + e.message
            )
            null
        } as T
    }

    fun <T> getField(
        target: Any? = null,
        fieldName: String
    ): T {
        return try {
            // When findField returns null, field?.get skips the read, so the result is null with
            // nothing logged here.
            val field = findField(fieldName)
            val result = field?.get(target)
            result as? T
        } catch (e: Exception) {
            AdLogger.Logger2.logError(
                NativeStringDecoder.decodeString(byteArrayOf(), 85),
                NativeStringDecoder.decodeString(byteArrayOf(), 64) + e.message
            )
            null
        } as T
    }

    // Declared members first, then public (including inherited) ones.
    private fun findMethod(name: String, argClasses: Array<Class<*>>): Method? {
        return try {
            // Parameter types must match exactly, so a String argument does not find a method
            // declared to take Object.
            val method = targetClass!!.getDeclaredMethod(name, *argClasses)
            method.isAccessible = true
            method
        } catch (e: Exception) {
            try {
                val method = targetClass!!.getMethod(name, *argClasses)
                method.isAccessible = true
                method
            } catch (e2: Exception) {
                e2.printStackTrace()
                null
            }
        }
    }

    private fun findField(name: String): Field? {
        return try {
            val field = targetClass!!.getDeclaredField(name)
            field.isAccessible = true
            field
        } catch (e: Exception) {
            try {
                val field = targetClass!!.getField(name)
                field.isAccessible = true
                field
            } catch (e2: Exception) {
                e2.printStackTrace()
                null
            }
        }
    }

    /**
     * Uses each argument's runtime class.
     */
    private fun Array<out Any>.toArgClasses(): Array<Class<*>> {
        return map { it.javaClass }.toTypedArray()
    }
}
