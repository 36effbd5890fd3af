/*
 * Creates a builder seeded with the value's text, or "null" for a null value, ready for further
 * appends.
 */
package app.util.text.core.builder

object BuilderFactory {

    @JvmStatic
    fun newBuilder(value: Any?): StringBuilder = StringBuilder().append(value)
}
