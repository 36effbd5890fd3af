/*
 * Holds one network's connection details. As a data class, its equality, hash and copy cover all
 * eight constructor properties.
 */
package app.wifi.model

import app.binding.location.AppConfig

data class NetworkScanResult(
    val connectionState: ConnectionState,
    val ssid: String,
    val ipAddress: String,
    val linkSpeed: String,
    val bssid: String,
    val rssi: Int,
    val signalStrength: Int,
    val signalLevel: AppConfig.SignalLevel
) {
    /**
     * Computed from ssid on each read, and left out of equality, hashing and copy.
     */
    val ssidName: String
        get() = ssid

    enum class ConnectionState {
        CONNECTED,
        DISCONNECTED,
        ERROR,
        UNKNOWN
    }
}
