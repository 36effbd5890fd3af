/*
 * Calls apply on the receiver only when predicate accepts it, then returns the receiver for
 * chaining.
 */
package app.result.model

inline fun <T> T.applyIf(predicate: (T) -> Boolean, apply: (T) -> Unit): T {
    if (predicate(this)) apply(this)
    return this
}
