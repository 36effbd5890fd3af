/*
 * Appends two values in order to the builder and returns its full contents as a string.
 */
package app.common.util.builders

object StringBuilderHelper {

    @JvmStatic
    fun appendBooleanAndClose(builder: StringBuilder, value1: Any?, value2: Any?): String = builder.append(value1).append(value2).toString()
}
