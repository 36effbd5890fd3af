/*
 * Wraps Wi-Fi operations as suspend functions; every one switches to the IO dispatcher, logs a
 * message through AdLogger, and delegates to WifiHelper or ConnectivityHelper. Callers reach the
 * class through one lazily built companion singleton. The class keeps no other state, so calls
 * need no particular order. collectWifiInfo is the only method that assembles data itself: it asks
 * for the network type, fills local defaults from the current connection info, maps RSSI to a
 * signal level and packs the result into a NetworkScanResult.
 */
package app.wifi.scan

import android.annotation.SuppressLint
import android.net.Network
import android.net.wifi.ScanResult
import android.text.TextUtils
import app.ads.core.util.log.AdLogger
import app.common.text.codec.strings.StringDecoder
import app.activity.tracker.ActivityTracker
import app.binding.location.AppConfig
import app.wifi.model.NetworkScanResult
import app.wifi.model.WifiScanResult
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiScanner {
    companion object {
        @JvmField
        val LOG_TAG: String = StringDecoder.decode(byteArrayOf(), 226)
        /**
         * Built on first access by Kotlin's lazy, which is synchronized by default, so every
         * caller gets the same instance.
         */
        private val instanceLazy: WifiScanner by lazy { WifiScanner() }
        val instance: WifiScanner
            get() = instanceLazy
        /**
         * Renamed for Java callers because the instance property's getter already compiles to
         * getInstance on the JVM; both return the same object.
         */
        @JvmName("instanceOf") fun getInstance(): WifiScanner = instanceLazy
    }

    /**
     * Connects to the given network, as an open network when no password is given.
     */
    suspend fun connectTo(network: WifiScanResult, password: String?): Boolean =
        withContext(Dispatchers.IO) {
            AdLogger.Logger2.log(StringDecoder.decode(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 213))
            // isEmpty is true for null and for an empty string, so both connect as open, and this
            // branch reports true whatever connectOpen does.
            if (TextUtils.isEmpty(password)) {
                WifiHelper.connectOpen(network.getSsidName())
                true
            } else {
                WifiHelper.connect(network.getSsidName(), password, network.getSecurityType())
            }
        }

    /**
     * Disconnects and then forgets the given network.
     */
    suspend fun isConnectedTo(network: WifiScanResult): Boolean =
        withContext(Dispatchers.IO) {
            AdLogger.Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 134), NativeStringDecoder.decodeString(byteArrayOf(), 88))

            WifiHelper.disconnect()
            // The disconnect result is discarded; the method returns whatever forget returns.
            WifiHelper.forget(network.getSsidName())
        }

    /**
     * Triggers a scan for available wireless networks.
     */
    suspend fun checkWifiEnabled(): Boolean =
        withContext(Dispatchers.IO) {
            AdLogger.Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 237), NativeStringDecoder.decodeString(byteArrayOf(), 106))
            // Returns the startScan result as is.
            WifiHelper.startScan()
        }

    /**
     * Suppresses the lint check for hardware identifiers, which this method reads to fill the
     * bssid field.
     */
    @SuppressLint("HardwareIds")
    suspend fun collectWifiInfo(network: Network?): NetworkScanResult =
        withContext(Dispatchers.IO) {
            AdLogger.Logger2.log(StringDecoder.decode(byteArrayOf(), 34), StringDecoder.decode(byteArrayOf(), 207))

            // These defaults are returned unchanged when a branch leaves them unset or when an
            // exception ends the try block early; values assigned before the exception are kept.
            var baseSsid = ""
            var conState = NetworkScanResult.ConnectionState.DISCONNECTED

            var rssiVal = 0
            var sigLvl = 0
            var sigQual = AppConfig.SignalLevel.UNKNOWN

            var addrIp = ""
            var netSpeed = ""
            var netBssid = ""

            try {
                val netType = ConnectivityHelper.getNetworkType(ActivityTracker.application, network)

                // Network type codes as returned by ConnectivityHelper.getNetworkType
                when (netType) {
                    // Only this branch reads full connection details, and it reports CONNECTED
                    // even when getConnectionInfo returns null and every detail keeps its default.
                    6 -> {
                        val wInfo = WifiHelper.getConnectionInfo()

                        if (wInfo != null) {
                            baseSsid = WifiHelper.stripQuotes(wInfo.ssid ?: "")
                            if (baseSsid == NativeStringDecoder.decodeString(byteArrayOf(), 214)) {
                                baseSsid = StringDecoder.decode(byteArrayOf(), 32)
                            }

                            rssiVal = wInfo.rssi
                            sigLvl = WifiHelper.getSignalLevel(wInfo.rssi)

                            // Example: an rssi of -65 falls in [-70, -50) and gives GOOD, -85
                            // gives POOR, and a value above 0 or below -100 gives NONE.
                            sigQual = when {
                                rssiVal >= -50 && rssiVal <= 0 -> AppConfig.SignalLevel.EXCELLENT
                                rssiVal >= -70 && rssiVal < -50 -> AppConfig.SignalLevel.GOOD
                                rssiVal >= -80 && rssiVal < -70 -> AppConfig.SignalLevel.FAIR
                                rssiVal >= -100 && rssiVal < -80 -> AppConfig.SignalLevel.POOR
                                else -> AppConfig.SignalLevel.NONE
                            }
                            addrIp = ConnectivityHelper.formatIpAddress(wInfo.ipAddress)
                            netSpeed = wInfo.linkSpeed.toString() + StringDecoder.decode(byteArrayOf(), 72)
                            // The device identifier is used whenever it is non-null; only
                            // otherwise does the connection's MAC address fill this field.
                            netBssid = DeviceIdentifier.getDeviceId() ?: wInfo.macAddress
                        }
                        conState = NetworkScanResult.ConnectionState.CONNECTED
                    }
                    1 -> {
                        baseSsid = StringDecoder.decode(byteArrayOf(), 123)
                        conState = NetworkScanResult.ConnectionState.DISCONNECTED
                    }
                    8 -> {
                        baseSsid = StringDecoder.decode(byteArrayOf(), 241)
                        conState = NetworkScanResult.ConnectionState.ERROR
                    }
                    else -> {
                        // Falls back to a decoded string when there is no connection info or its
                        // ssid is null, then strips quotes as the type 6 branch does.
                        baseSsid = WifiHelper.stripQuotes(WifiHelper.getConnectionInfo()?.ssid ?: NativeStringDecoder.decodeString(byteArrayOf(), 100))
                        conState = NetworkScanResult.ConnectionState.UNKNOWN
                    }
                }
            } catch (e: Exception) {
            }

            return@withContext NetworkScanResult(
                connectionState = conState,
                ssid = baseSsid,
                ipAddress = addrIp,
                linkSpeed = netSpeed,
                bssid = netBssid,
                rssi = rssiVal,
                signalStrength = sigLvl,
                signalLevel = sigQual
            )
        }

    suspend fun isWifiReady(): Boolean =
        withContext(Dispatchers.IO) {
            AdLogger.Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 211))
            // Returns the disconnect result directly.
            WifiHelper.disconnect()
        }

    suspend fun scanWifi(): List<ScanResult>? =
        withContext(Dispatchers.IO) {
            AdLogger.Logger2.log(StringDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 243))
            // Passes the helper's list through unchanged; it may be null.
            WifiHelper.getScanResults()
        }
}
