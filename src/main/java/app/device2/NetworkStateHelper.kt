/*
 * Answers connectivity questions for the app by asking Android system services afresh on every
 * call, with nothing cached between calls. Each check takes the capabilities path on Android Q and
 * later and the deprecated NetworkInfo path before that. networkClass builds on isNetworkAvailable
 * and isWifiConnected and then falls back to the telephony radio type. Most checks catch
 * exceptions and report false or null instead of throwing.
 */
package app.device2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresPermission
import app.common.text.crypto.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.net.NetworkInterface
import java.util.Collections

/**
 * 网络连接状况查询工具
 */
object NetworkStateHelper {
    /**
     * Codes returned by networkClass; callers compare against these values, so changing a number
     * changes what callers see.
     */
    const val NETWORK_NONE = 1
    const val NETWORK_2G = 2
    const val NETWORK_3G = 3
    const val NETWORK_4G = 4
    const val NETWORK_5G = 5
    const val NETWORK_WIFI = 6
    const val NETWORK_UNKNOWN = 7

    /**
     * 判断设备是否有网络连接
     */
    val isNetworkAvailable: Boolean
        get() = try {
            // On Q and later only Wi-Fi, cellular or Ethernet transports count, so a network with
            // another transport reads as unavailable; before Q any connected active network
            // counts.
            val connectivityManager = connectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                val info = connectivityManager.activeNetworkInfo
                info != null && info.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    /**
     * A new lookup runs on every access, using a service name from the decoder; the cast throws if
     * a different service type comes back.
     */
    val connectivityManager: ConnectivityManager
        get() {
            val ctx = AppContextHolder.Companion.application
            return ctx.getSystemService(StringDecoder.decodeString(byteArrayOf(), 9)) as ConnectivityManager
        }
    /**
     * There is no try here, so any exception reaches the caller, and the result is null when no
     * network is active.
     */
    fun getActiveNetworkInfo(): NetworkInfo? {
        return connectivityManager.activeNetworkInfo
    }

    /**
     * Before Q the active network must be both connected and of TYPE_WIFI; on Q and later the
     * Wi-Fi transport on the active network is enough.
     */
    fun isWifiConnected(): Boolean {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val cm = connectivityManager
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else {
                @Suppress("DEPRECATION")
                run {
                    val info = connectivityManager.activeNetworkInfo
                    info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Only a leading and trailing quote pair is removed, so "\"Home\"" becomes "Home" while "Home"
     * is returned unchanged.
     */
    fun stripQuotes(ssid: String): String {
        return if (ssid.startsWith('"') && ssid.endsWith('"')) {
            ssid.substring(1, ssid.length - 1)
        } else ssid
    }

    /**
     * Any failure in the Wi-Fi service lookup or query yields null, which wifiSsid turns into an
     * empty string.
     */
    val wifiInfo: WifiInfo?
        get() = try {
            wifiManager.getConnectionInfo()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    /**
     * Looked up through applicationContext rather than the application object directly.
     */
    val wifiManager: WifiManager
        get() {
            val ctx = AppContextHolder.Companion.application
            return ctx.applicationContext
                .getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 197)) as WifiManager
        }

    @get:RequiresPermission("android.permission.READ_PHONE_STATE")
    val networkClass: Int
        get() {
            // The order matters: with no network the result is NETWORK_NONE, and a Wi-Fi link wins
            // over whatever the cellular radio reports. The telephony type is read only when
            // neither check returns first.
            if (!isNetworkAvailable) {
                return NETWORK_NONE
            }
            if (isWifiConnected()) {
                return NETWORK_WIFI
            }
            val tm = AppContextHolder.Companion.application
                .getSystemService(StringDecoder.decodeString(byteArrayOf(), 20)) as TelephonyManager
            // Codes not listed here, including ones added on newer platforms, fall through to
            // NETWORK_UNKNOWN.
            return when (tm.getNetworkType()) {
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> NETWORK_UNKNOWN
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> NETWORK_2G
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> NETWORK_3G
                TelephonyManager.NETWORK_TYPE_LTE -> NETWORK_4G
                20 -> NETWORK_5G
                else -> NETWORK_UNKNOWN
            }
        }
    /**
     * Returns true at the first interface that is up, has at least one address and whose name
     * equals one of two decoded names. A null enumeration or any Throwable gives false.
     */
    val isListedInterfaceUp: Boolean
        get() {
            try {
                val enumeration = NetworkInterface.getNetworkInterfaces() ?: return false
                for (networkInterface in Collections.list(enumeration)) {
                    if (!networkInterface.isUp || networkInterface
                            .getInterfaceAddresses().size == 0
                    ) {
                        continue
                    } else if (NativeStringDecoder.decodeString(byteArrayOf(), 164) == networkInterface.name
                        || NativeStringDecoder.decodeString(byteArrayOf(), 202) == networkInterface.name
                    ) {
                        return true
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return false
        }

    fun intToIp(ip: Int): String {
        // The lowest byte is printed first, so 0x0100A8C0 gives the parts 192, 168, 0 and 1 in
        // that order. Masking with 0xFF keeps each part in 0..255 even for negative inputs.
        return (ip and 0xFF).toString() + StringDecoder.decodeString(byteArrayOf(), 38) + (ip shr 8 and 0xFF) + NativeStringDecoder.decodeString(
            byteArrayOf(),
            62
        ) + (ip shr 16 and 0xFF) + StringDecoder.decodeString(
            byteArrayOf(),
            110
        ) + (ip shr 24 and 0xFF)
    }

    val isMobileDataConnected: Boolean
        get() {
            // Mirrors isWifiConnected, but checks the cellular transport on Q and later and
            // TYPE_MOBILE before Q.
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val cm = connectivityManager
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } else {
                    @Suppress("DEPRECATION")
                    run {
                        val info = connectivityManager.activeNetworkInfo
                        info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

    // 获取 WiFi SSID
    val wifiSsid: String
        get() {
            // Both a missing connection info and a null ssid give "".
            val wifiInfo = wifiInfo
            return if (wifiInfo != null) {
                val ssid = wifiInfo.ssid ?: ""
                stripQuotes(ssid)
            } else ""
        }
}
