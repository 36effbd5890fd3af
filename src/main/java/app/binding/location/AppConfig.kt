/*
 * Reads the current Wi-Fi connection and network link through Android system services and returns
 * each detail as a display string or raw value. connectionInfo feeds the SSID, signal, IPv4 and
 * network-id checks; dhcpInfo feeds the gateway, DHCP server and DNS values; the active network's
 * LinkProperties feeds the IPv6 address and prefix length. The class also holds byte counters and
 * speed LiveData for other code to fill. getInstance hands out one lazily built instance bound to
 * the application context.
 */
package app.binding.location

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import app.base2.AppContext
import java.net.Inet4Address
import java.net.Inet6Address

class AppConfig(private val context: Context = AppContext.getApplication()) {

    enum class SignalLevel {
        UNKNOWN,
        EXCELLENT,
        GOOD,
        FAIR,
        POOR,
        NONE
    }

    var totalRxKb: Double = 0.0

    var totalTxKb: Double = 0.0

    /**
     * Created without a value, so observers receive nothing until something sets or posts one.
     */
    val downloadSpeed = MutableLiveData<Double>()

    val uploadSpeed = MutableLiveData<Double>()

    val trafficSpeeds = MutableLiveData<ArrayList<Double>>()

    /**
     * Fetched from the application context, so the WifiManager never holds on to an Activity
     * context.
     */
    fun wifiManager(): WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    @Suppress("DEPRECATION")
    fun connectionInfo(): WifiInfo = wifiManager().connectionInfo

    fun wifiInfo(): WifiInfo = connectionInfo()

    /**
     * Android reports a UTF-8 SSID wrapped in double quotes, so "\"Home\"" becomes "Home"; the
     * quotes are removed only when both ends have one, and a null SSID becomes "".
     */
    fun ssid(): String = connectionInfo().ssid.orEmpty().removeSurrounding("\"")

    fun getSelectedValue(): String = ssid()

    @Suppress("DEPRECATION")
    fun signalPercent(): Int = WifiManager.calculateSignalLevel(connectionInfo().rssi, 101)

    @Suppress("DEPRECATION")
    fun ipAddress(): String = formatAddress(connectionInfo().ipAddress)

    fun ipv6Address(): String =
        linkProperties()?.linkAddresses?.map { it.address }?.firstOrNull { it is Inet6Address }?.hostAddress.orEmpty()

    fun prefixLength(): String =
        linkProperties()?.linkAddresses?.firstOrNull { it.address is Inet4Address }?.prefixLength?.toString().orEmpty()

    @Suppress("DEPRECATION")
    fun gatewayAddress(): String = formatAddress(wifiManager().dhcpInfo.gateway)

    @Suppress("DEPRECATION")
    fun dhcpServerAddress(): String = formatAddress(wifiManager().dhcpInfo.serverAddress)

    @Suppress("DEPRECATION")
    fun dnsServers(): List<Int>? = wifiManager().dhcpInfo?.let { listOf(it.dns1, it.dns2) }

    /**
     * WifiInfo reports networkId -1 when the device is not on a configured network.
     */
    fun isUidAvailable(): Boolean = connectionInfo().networkId != -1

    fun formatAddress(address: Int): String =
        "${address and 0xff}.${address shr 8 and 0xff}.${address shr 16 and 0xff}.${address shr 24 and 0xff}"

    @SuppressLint("MissingPermission")
    private fun linkProperties(): LinkProperties? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork can be null, and then there are no link properties, so callers use safe
        // calls on the result.
        return manager.getLinkProperties(manager.activeNetwork)
    }

    companion object {
        /**
         * The JvmName rename keeps the private property's generated getter from clashing with
         * getInstance() on the JVM.
         */
        @get:JvmName("lazyInstance") private val instance by lazy { AppConfig(AppContext.getApplication()) }

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }
}
