/*
 * Wraps the system Wi-Fi service to read its state, start scans, and add, enable, remove or switch
 * saved network configurations, plus a blocking reachability probe over the local subnet. Each
 * call goes through the wifiManager getter, which fetches the service from the tracked application
 * context every time. Saved configurations are matched by their quoted SSID, so quote and
 * stripQuotes convert between plain and stored names. connect forgets any saved entry for the
 * SSID, builds a fresh configuration, adds and saves it, then enables it; on API 29 and later it
 * launches an activity instead. Several readers catch any exception and return a fallback value.
 */
package app.wifi.scan

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.util.Consumer
import app.activity.tracker.ActivityTracker
import app.logging.AppLog
import app.util.builder.append.StringAppender
import app.util.strings.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.IOException
import java.net.InetAddress

object WifiHelper {

    @JvmField
    val TAG: String = NativeStringDecoder.decodeString(byteArrayOf(), 13).toString()

    /**
     * Security codes that createConfiguration switches on; any other value leaves a configuration
     * with only the SSID set.
     */
    const val TYPE_OPEN = 1
    const val TYPE_WEP = 2
    const val TYPE_WPA = 3
    const val TYPE_WPA2 = 4

    const val ENABLED = true

    /**
     * Fetched on each read from the application context; a null service raises
     * NullPointerException before the cast.
     */
    val wifiManager: WifiManager
        get() {
            val service = ActivityTracker.currentContext().applicationContext
                .getSystemService(StringDecoder.decode(byteArrayOf(), 161))
            if (service == null) {
                throw NullPointerException(
                    NativeStringDecoder.decodeString(byteArrayOf(), 131)
                        .toString()
                )
            }
            return service as WifiManager
        }

    /**
     * Saved configurations store the SSID inside double quotes, so Home becomes "Home" before
     * comparison or storage.
     */
    fun quote(str: String): String {
        return "\"$str\""
    }

    /**
     * Removes one quote from each end only when both are present: "Home" gives Home, while Home or
     * "Home stays unchanged.
     */
    fun stripQuotes(str: String): String {
        if (str.startsWith('"') && str.endsWith('"')) {
            return str.substring(1, str.length - 1)
        }
        return str
    }

    @SuppressLint("MissingPermission")
    fun findConfiguration(ssid: String): WifiConfiguration? {
        val quotedSsid = quote(ssid)
        val configs = wifiManager.configuredNetworks ?: return null
        for (config in configs) {
            if (config.SSID == quotedSsid) {
                return config
            }
        }
        return null
    }

    /**
     * reconnect is called even when enableNetwork fails, and the result reflects enableNetwork
     * alone.
     */
    fun enableAndReconnect(networkId: Int): Boolean {
        val wm = wifiManager
        val success = wm.enableNetwork(networkId, true)
        wm.reconnect()
        return success
    }

    /**
     * The configuration list is saved only after a successful removal; a failed removal is logged
     * and returns false.
     */
    fun removeNetwork(networkId: Int): Boolean {
        val wm = wifiManager
        val removed = wm.removeNetwork(networkId)
        if (removed) {
            wm.saveConfiguration()
            return true
        }
        AppLog.error(StringDecoder.decode(byteArrayOf(), 89).toString(), StringDecoder.decode(byteArrayOf(), 123).toString())
        return false
    }

    /**
     * Started from the application context, not an activity, which is why the flag is added before
     * startActivity.
     */
    fun openWifiSettings() {
        val intent = Intent(NativeStringDecoder.decodeString(byteArrayOf(), 173).toString())
        intent.addFlags(268435456)
        ActivityTracker.currentContext().applicationContext.startActivity(intent)
    }

    /**
     * Any exception from the platform call is printed and turned into false, which makes
     * setEnabled fall back to opening settings.
     */
    private fun trySetWifiEnabled(state: Boolean): Boolean {
        try {
            return wifiManager.setWifiEnabled(state)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }
    }

    /**
     * All five bit sets are cleared first so only the bits chosen for the requested type stay set.
     * Passwords are wrapped in double quotes, the form the platform expects for a plain-text WEP
     * key or passphrase.
     */
    private fun createConfiguration(ssid: String, password: String?, type: Int): WifiConfiguration {
        val config = WifiConfiguration()
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()
        config.SSID = quote(ssid)

        when (type) {
            TYPE_OPEN -> {
                config.wepKeys[0] = ""
                config.allowedKeyManagement.set(0)
                config.wepTxKeyIndex = 0
            }
            TYPE_WEP -> {
                config.hiddenSSID = true
                config.wepKeys[0] = "\"$password\""
                config.allowedAuthAlgorithms.set(1)
                // shared auth
                config.allowedGroupCiphers.set(3) // CCMP
                config.allowedGroupCiphers.set(2) // TKIP
                config.allowedGroupCiphers.set(0) // WEP40
                config.allowedGroupCiphers.set(1) // WEP104
                config.allowedKeyManagement.set(0)
                config.wepTxKeyIndex = 0
            }
            TYPE_WPA -> {
                config.preSharedKey = "\"$password\""
                config.hiddenSSID = true
                config.allowedAuthAlgorithms.set(0) // open system
                config.allowedGroupCiphers.set(2) // TKIP
                config.allowedKeyManagement.set(1) // wpa PSK
                config.allowedPairwiseCiphers.set(1) // TKIP
                config.allowedProtocols.set(0) // WPA
                config.status = 2 // enabled
            }
            TYPE_WPA2 -> {
                config.preSharedKey = "\"$password\""
                config.hiddenSSID = true
                config.allowedAuthAlgorithms.set(0) // open system
                config.allowedGroupCiphers.set(2) // TKIP
                config.allowedKeyManagement.set(1) // wpa PSK
                config.allowedPairwiseCiphers.set(1) // TKIP
                config.allowedGroupCiphers.set(3) // CCMP
                config.allowedPairwiseCiphers.set(2) // CCMP
                config.status = 2 // enabled
            }
        }
        return config
    }

    /**
     * This reader and the next three catch any exception, print it, and return a fallback: false,
     * false, WIFI_STATE_UNKNOWN or null.
     */
    fun isWifiEnabled(): Boolean {
        return try {
            wifiManager.isWifiEnabled
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    fun startScan(): Boolean {
        return try {
            wifiManager.startScan()
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }

    fun getWifiState(): Int {
        return try {
            wifiManager.wifiState
        } catch (ex: Exception) {
            ex.printStackTrace()
            WifiManager.WIFI_STATE_UNKNOWN
        }
    }

    fun getScanResults(): List<ScanResult>? {
        return try {
            wifiManager.getScanResults()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    fun getConnectionInfo(): WifiInfo? {
        return try {
            wifiManager.connectionInfo
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * The log line carries the SSID, the type, and for the password either "****" or null, so the
     * real password is never logged. The listener is never invoked.
     */
    fun connect(ssid: String, password: String?, type: Int, listener: (Consumer<Boolean>)? = null): Boolean {
        val tag = NativeStringDecoder.decodeString(byteArrayOf(), 14).toString()
        val builder = StringBuilder()
        StringAppender.appendLabeled(byteArrayOf(), 125, builder, ssid)
        // the password is masked in the log
        StringAppender.appendField(byteArrayOf(), 182, builder, password?.let { "****" })
        AppLog.info(tag, builder.append(StringDecoder.decode(byteArrayOf(), 15)).append(type).toString())
        // On API 29 and later no configuration is added; the method opens an activity and returns
        // true whatever the user then does.
        if (Build.VERSION.SDK_INT >= 29) {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), 7))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityTracker.currentContext().startActivity(intent)
            return true
        }
        val wm = wifiManager;
        // Any saved entry for the same SSID is removed first, so addNetwork creates a single fresh
        // entry; the result is ignored, and a missing entry only logs an error.
        forget(ssid)
        val netId = wm.addNetwork(createConfiguration(ssid, password, type))
        // addNetwork returns -1 on failure; the configuration is saved and enabled only for a
        // valid id.
        if (netId == -1) {
            AppLog.error(StringDecoder.decode(byteArrayOf(), 47).toString(), StringDecoder.decode(byteArrayOf(), 79).toString())
            return false
        }
        wm.saveConfiguration()
        return enableAndReconnect(netId)
    }

    fun connectWithType(ssid: String, password: String?, type: Int): Boolean {
        return connect(ssid, password, type)
    }

    /**
     * An already saved configuration is reused as is, regardless of its security type.
     */
    fun connectOpen(ssid: String): Boolean {
        val existing = findConfiguration(ssid)
        if (existing != null) {
            return enableAndReconnect(existing.networkId)
        }
        // On API 31 and later this goes through connect, which hits its API 29 branch and opens an
        // activity. On API 29 and 30 without a saved entry, control falls through to the inline
        // open configuration below.
        if (Build.VERSION.SDK_INT >= 31) {
            return connect(ssid, null, TYPE_OPEN)
        }

        AppLog.error(NativeStringDecoder.decodeString(byteArrayOf(), 50).toString(), StringDecoder.decode(byteArrayOf(), 213).toString() + ssid)
        // Builds the same open configuration as the TYPE_OPEN branch of createConfiguration, minus
        // the wepTxKeyIndex assignment, and enables it without saving the configuration list.
        val wifi = WifiConfiguration()
        wifi.allowedAuthAlgorithms.clear()
        wifi.allowedGroupCiphers.clear()
        wifi.allowedKeyManagement.clear()
        wifi.allowedPairwiseCiphers.clear()
        wifi.allowedProtocols.clear()
        wifi.SSID = quote(ssid)
        wifi.wepKeys[0] = ""
        wifi.allowedKeyManagement.set(0)
        val wm = wifiManager;
        return enableAndReconnect(wm.addNetwork(wifi))
    }

    /**
     * Disconnects from the currently connected access point.
     */
    fun disconnect(): Boolean {
        return wifiManager.disconnect()
    }

    /**
     * Forgets an access point.
     * Wrapper for [removeNetwork].
     */
    fun forget(SSID: String): Boolean {
        // Only the first configuration whose quoted SSID matches is removed.
        val existing = findConfiguration(SSID)
        if (existing != null) {
            return removeNetwork(existing.networkId)
        }
        AppLog.error(NativeStringDecoder.decodeString(byteArrayOf(), 128).toString(), NativeStringDecoder.decodeString(byteArrayOf(), 3).toString()+ SSID)
        return false
    }

    /**
     * Checks if WiFi is connected to a specified access point.
     */
    fun isConnectedTo(SSID: String): Boolean {
        val wm = wifiManager
        // Reads isWifiEnabled directly rather than through the catching wrapper, so an exception
        // here reaches the caller.
        if(!wm.isWifiEnabled) return false
        val info = getConnectionInfo() ?: return false
        val ssid: String = info.ssid
        // The reported SSID is unquoted and then compared case-sensitively with the plain name
        // passed in.
        return stripQuotes(ssid) == SSID
    }

    fun setEnabled(state: Boolean): Boolean {
        try {
            // If reading the state fails, getWifiState returns WIFI_STATE_UNKNOWN, neither early
            // return matches, and the toggle is attempted.
            val initialState = getWifiState()
            // A radio already in, or moving toward, the requested state counts as success without
            // any call, so enabling while ENABLING returns true at once.
            if (state && (initialState == WifiManager.WIFI_STATE_ENABLED || initialState == WifiManager.WIFI_STATE_ENABLING)) {
                return true
            }
            if (!state && (initialState == WifiManager.WIFI_STATE_DISABLED || initialState == WifiManager.WIFI_STATE_DISABLING)) {
                return true
            }
            // When the toggle is refused, the settings screen is opened for the user and false is
            // still returned.
            if (!trySetWifiEnabled(state)) {
                openWifiSettings()
                return false
            }
            return true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Returns the signal level of [rssi] on a scale of 5 levels.
     */
    fun getSignalLevel(rssi: Int): Int {
        // Maps rssi to a level from 0 to 4.
        return WifiManager.calculateSignalLevel(rssi, 5)
    }

    fun getFrequency(): Int {
        // Reads the current connection directly, with no exception handling.
        return wifiManager.connectionInfo.frequency
    }

    fun scanSubnet(currentIp: String, function: (String) -> Unit) {
        for (i in 1..254) {
            val ip = currentIp.substring(0, currentIp.lastIndexOf('.')) + "." + i
            try {
                val address = InetAddress.getByName(ip)
                // Each probe waits at most 5 ms, so a host that answers more slowly is reported as
                // unreachable.
                if (address.isReachable(5)) {
                    // The callback receives the host name resolved for the address rather than the
                    // IP string.
                    val hostName = address.hostName
                    function(hostName)
                    AppLog.debug(NativeStringDecoder.decodeString(byteArrayOf(), 31).toString(), StringDecoder.decode(byteArrayOf(51, 114, 72, 65, 117, 89, 117, 86, 10), 147).toString() + ip + NativeStringDecoder.decodeString(byteArrayOf(), 6).toString() + hostName)
                }
            } catch (e: IOException) {
                // An IOException for one address is printed and the loop moves on to the next.
                e.printStackTrace()
            }
        }
    }
}
