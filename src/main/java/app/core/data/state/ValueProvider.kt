/*
 * A lambda-friendly supplier that produces a value of type T each time apply is called.
 */
package app.core.data.state

fun interface ValueProvider<T> {
    fun apply(): T
}
