/*
 * A single-method callback that receives one value; because T is declared "in", a Callback2 of a
 * supertype can be passed where a Callback2 of a subtype is expected.
 */
package app.core.common.callback

fun interface Callback2<in T> {
    fun accept(value: T)
}
