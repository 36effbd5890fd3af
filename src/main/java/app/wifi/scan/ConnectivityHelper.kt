/*
 * Reads connectivity state through the system connectivity service and maps a network to one of
 * the integer codes declared below. The service is fetched from the tracked current context on
 * every access, and the per-network checks are handed to NetworkUtil. getNetworkType runs its
 * three checks in a fixed order, and the first one that decides the case picks the code.
 */
package app.wifi.scan

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import app.activity.tracker.ActivityTracker
import app.binding.location.NetworkUtil
import app.util.strings.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

object ConnectivityHelper {

    const val NO_NETWORK = 1
    const val TYPE_MOBILE = 2
    const val TYPE_WIFI = 3
    const val TYPE_BLUETOOTH = 4
    const val TYPE_ETHERNET = 5
    const val TYPE_VPN = 6
    const val TYPE_OTHER = 7
    const val TYPE_ROAMING = 8

    /**
     * Fetched again on each read rather than cached; a null service raises NullPointerException
     * here, so the cast below never sees null.
     */
    val connectivityManager: ConnectivityManager
        get() {
            val service = ActivityTracker.currentContext()
                .getSystemService(StringDecoder.decode(byteArrayOf(), 157))
            if (service == null) {
                throw NullPointerException(
                    NativeStringDecoder.decodeString(byteArrayOf(), 15)
                        .toString()
                )
            }
            return service as ConnectivityManager
        }

    fun getActiveNetworkInfo(): NetworkInfo? {
        return connectivityManager.activeNetworkInfo
    }

    /**
     * Takes the lowest byte first, so the int carries the first octet in its low eight bits:
     * 0x0100A8C0 yields 192.168.0.1.
     */
    fun formatIpAddress(ip: Int): String {
        return "" + (ip and 255) + "." + (ip shr 8 and 255) + "." + (ip shr 16 and 255) + "." + (ip shr 24 and 255)
    }

    fun isConnected(context: Context, network: Network?): Boolean {
        return NetworkUtil.isConnected(context, network)
    }

    fun isVpn(context: Context, network: Network?): Boolean {
        return NetworkUtil.isWifi(context, network)
    }

    fun isRoaming(context: Context, network: Network?): Boolean {
        return NetworkUtil.isMobile(context, network)
    }

    /**
     * Returns only NO_NETWORK, TYPE_VPN, TYPE_ROAMING or TYPE_OTHER. A network that fails
     * isConnected short-circuits before the other two checks run, and isVpn is tested before
     * isRoaming, so a network passing both gets TYPE_VPN.
     */
    fun getNetworkType(context: Context, network: Network?): Int {
        return if(!ConnectivityHelper.isConnected(context, network))
            NO_NETWORK
        else
            if(ConnectivityHelper.isVpn(context, network))
                TYPE_VPN
            else
                if(ConnectivityHelper.isRoaming(context, network))
                    TYPE_ROAMING
                else
                    TYPE_OTHER
    }

}
