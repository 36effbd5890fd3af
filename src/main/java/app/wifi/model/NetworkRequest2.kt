/*
 * Two constants, IDLE and EMPTY, with no fields or methods.
 */
package app.wifi.model

enum class NetworkRequest2 {
    IDLE,
    EMPTY
}
