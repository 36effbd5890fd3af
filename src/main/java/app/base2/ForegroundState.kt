/*
 * Exposes two read-only flags: whether it has started and whether it is in the foreground.
 */
package app.base2

interface ForegroundState {
    val isStarted: Boolean
    val isForeground: Boolean
}
