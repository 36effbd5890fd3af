/*
 * Runs apply on a value only when it is non-null and passes predicate; predicate is never called
 * for null.
 */
package app.core.result.model

inline fun <T> applyIf(value: T?, predicate: (T) -> Boolean, apply: (T) -> Unit) {
    if (value != null && predicate(value)) apply(value)
}
