/*
 * Chains reflective method calls. Each call invokes a method on the current target and wraps the
 * result in a new helper typed by the result's runtime class. onClass starts with a null target
 * for static calls; on starts from an instance.
 */
package app.sdk.core.recents.reflect

import java.lang.reflect.Method

class ReflectHelper private constructor(private val target: Any?, private val type: Class<*>) {

    /**
     * Matches exact parameter types on type's own declared methods only, so inherited methods
     * throw NoSuchMethodException here.
     */
    fun call(name: String, types: Array<Class<*>>, args: Array<Any?>): ReflectHelper {
        val method = type.getDeclaredMethod(name, *types).apply { isAccessible = true }
        return wrap(method.invoke(target, *args))
    }

    fun call(name: String, args: Array<Any?>): ReflectHelper {
        val method = findMethod(name, args.size)
        return wrap(method.invoke(target, *args))
    }

    fun get(): Any? = target

    /**
     * Walks up the superclasses and takes the first method matching name and argument count.
     * Overloads with the same count resolve to whichever getDeclaredMethods lists first.
     */
    private fun findMethod(name: String, argCount: Int): Method {
        var current: Class<*>? = type
        while (current != null) {
            current.declaredMethods.firstOrNull { it.name == name && it.parameterTypes.size == argCount }?.let {
                it.isAccessible = true
                return it
            }
            current = current.superclass
        }
        throw NoSuchMethodException(name)
    }

    /**
     * A null result is wrapped with Any as its type, so the next call searches Object's methods
     * with a null target.
     */
    private fun wrap(value: Any?): ReflectHelper = ReflectHelper(value, value?.javaClass ?: Any::class.java)

    companion object {
        fun onClass(name: String): ReflectHelper = ReflectHelper(null, Class.forName(name))

        fun on(target: Any): ReflectHelper = ReflectHelper(target, target.javaClass)
    }
}
