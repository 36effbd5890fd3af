/*
 * Enum with one constant, DEFAULT.
 */
package app.bridge2

enum class BridgeRequest {
    DEFAULT
}
