/*
 * Static entry point for network checks. The connection and transport queries forward straight to
 * NetworkUtil. getConnectivityManager and getActiveNetworkInfo read the ConnectivityManager system
 * service directly. NetworkUtil builds its lazy manager through getConnectivityManager, so that
 * method must keep returning a ConnectivityManager.
 */
package app.binding.location

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import app.activity.tracker.ActivityTracker
import app.common.security.strings.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 网络相关工具类
 */
object NetworkFacade {

    fun hasNetwork(context: Context): Boolean = isConnected(context)

    fun isWifiConnected(context: Context): Boolean = isWifi(context)
    /**
     * Reads through ActivityTracker's context with no specific network, so each read follows the
     * active network or the cached callback network.
     */
    val isWifiActive: Boolean
        get() = NetworkUtil.isWifi(ActivityTracker.getContext(),null)

    fun isWifi(context: Context, network: Network? = null): Boolean {
        return NetworkUtil.isWifi(context,network)
    }

    fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        return (context.getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 144
        )) as ConnectivityManager).activeNetworkInfo
    }




    fun isMobile(context: Context, network: Network? = null): Boolean {
        return NetworkUtil.isMobile(context,network)
    }

    fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(StringDecoder.decode(byteArrayOf(), 36)) as ConnectivityManager
    }

    fun isConnected(context: Context, network: Network? = null): Boolean {
        return NetworkUtil.isConnected(context,network)
    }

}
