/*
 * Reads a field of one class by name through reflection and forces access to it. A null target
 * reads a static field, and any exception gives null. getDeclaredField does not look at
 * superclasses, so inherited fields also return null.
 */
package util.reflect

class ReflectionHelper private constructor(private val targetClass: Class<*>) {

    fun getFieldValue(target: Any? = null, fieldName: String): Any? = try {
        targetClass.getDeclaredField(fieldName).apply { isAccessible = true }.get(target)
    } catch (e: Exception) {
        null
    }

    companion object {
        @JvmStatic
        fun setTargetClass(targetClass: Class<*>): ReflectionHelper = ReflectionHelper(targetClass)
    }
}
