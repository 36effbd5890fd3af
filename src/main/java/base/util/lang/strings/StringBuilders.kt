/*
 * Creates a StringBuilder seeded with any value's string form; a null value appends the text
 * "null".
 */
package base.util.lang.strings

object StringBuilders {

    @JvmStatic
    fun builderOf(value: Any?): StringBuilder = StringBuilder().append(value)
}
