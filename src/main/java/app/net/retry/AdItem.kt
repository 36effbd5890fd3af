/*
 * Enum with a single constant, MID_AD.
 */
package app.net.retry

enum class AdItem {
    MID_AD
}
