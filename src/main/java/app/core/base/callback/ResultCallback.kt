/*
 * Single-method callback that receives one value of type T and can be written as a Kotlin lambda.
 */
package app.core.base.callback

fun interface ResultCallback<T> {
    fun accept(value: T)
}
