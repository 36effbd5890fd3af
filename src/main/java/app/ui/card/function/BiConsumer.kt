/*
 * A functional interface that takes two values of independent types and returns nothing.
 */
package app.ui.card.function

fun interface BiConsumer<A, B> {
    fun accept(first: A, second: B)
}
