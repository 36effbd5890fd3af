/*
 * Enumerates log sources; DEFAULT is the only value.
 */
package app.log

enum class LogSource {
    DEFAULT
}
