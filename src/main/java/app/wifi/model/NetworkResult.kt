/*
 * Gives each outcome a fixed integer code, 1 through 4 in declaration order, which getCode
 * returns.
 */
package app.wifi.model

enum class NetworkResult(private val code: Int) {
    NO_PERMISSION(1),
    LOCATION_DISABLED(2),
    WIFI_DISABLED(3),
    EMPTY(4);

    fun getCode(): Int = code
}
