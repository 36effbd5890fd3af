/*
 * A two-argument consumer usable as a Kotlin lambda; both type parameters are invariant, so
 * argument types must match exactly.
 */
package app.core.common.function

fun interface BiConsumer<T, U> {
    fun accept(first: T, second: U)
}
