/*
 * Unchecked exception whose message names the class that had no registered binding.
 */
package app.util.mapping

internal class UnregisteredTypeException(clazz: Class<*>) : RuntimeException(
    "Have you registered the ${clazz.name} type and its delegate or binder?"
)
