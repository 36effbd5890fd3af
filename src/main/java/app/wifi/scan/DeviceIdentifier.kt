/*
 * Formats the wlan0 hardware address as lowercase hex pairs joined by colons, so bytes 0x0A and
 * 0xFF give "0a:ff". Returns null when the interface or its address is absent, or when the lookup
 * throws.
 */
package app.wifi.scan

import java.net.NetworkInterface

object DeviceIdentifier {

    fun getDeviceId(): String? = try {
        NetworkInterface.getByName("wlan0")?.hardwareAddress
            ?.joinToString(":") { String.format("%02x", it) }
    } catch (e: Exception) {
        null
    }
}
