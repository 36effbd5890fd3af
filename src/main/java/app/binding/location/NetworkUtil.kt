/*
 * Classifies the device's connection by transport and reports whether it is connected. On Android
 * Q and later it uses NetworkCapabilities; below Q it uses NetworkInfo. getNetworkType is the
 * shared path: isMobile and isWifi compare its result with the legacy ConnectivityManager type
 * constants. If no network is passed and none is active, a one-time Wi-Fi callback is registered,
 * and its events keep the shared currentNetwork field that later lookups fall back to.
 */
package app.binding.location

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.os.Build
import app.activity.tracker.ActivityTracker
import app.base.library.core.util.log.Logger2
import app.common.security.strings.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object NetworkUtil {

    /**
     * Last Wi-Fi network reported by DefaultNetworkCallback, written from its callbacks and read
     * by requestNetwork.
     */
    private var currentNetwork: Network? = null
    private val tag = NativeStringDecoder.decodeString(byteArrayOf(), 95)

    /**
     * Created on first use from the ActivityTracker context; only requestNetwork uses it, while
     * the public methods fetch a manager from their own context.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        NetworkFacade.getConnectivityManager( ActivityTracker.getContext())
    }

    // 仅请求一次网络
    private val callbackRegistered = AtomicBoolean(false)

    /**
     * Returns the cached network without waiting. The callback is registered only on the first
     * call, so that call sees currentNetwork as it was before registration; later calls see what
     * onAvailable stored. A failed registration is printed and not attempted again, because the
     * flag stays set.
     */
    private fun requestNetwork(): Network? {

        // 仅执行一次
        if (callbackRegistered.compareAndSet(false, true)) {
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
            val callback = DefaultNetworkCallback()
            try {
                connectivityManager.registerNetworkCallback(request, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return currentNetwork
    }

    private fun getTransportType(connectivityManager: ConnectivityManager, network: Network?): Int? {
        // Order of preference: the passed network, then the active one, then the callback's cached
        // Wi-Fi network; if all three are null the type is unknown.
        val activeNetwork = when {
            network != null -> network
            else -> connectivityManager.activeNetwork ?: requestNetwork() ?: return null
        }

        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return null

        // Checks run in this order, so a network with both Wi-Fi and VPN transports yields 1. The
        // values match the legacy TYPE_WIFI, TYPE_MOBILE, TYPE_BLUETOOTH and TYPE_VPN constants,
        // which keeps results comparable with the pre-Q branch.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 0
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> 7
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> 17
            else -> null
        }
    }

    /**
     * Each event logs, then sets or clears currentNetwork whichever network it concerns.
     */
    private class DefaultNetworkCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 208), NativeStringDecoder.decodeString(byteArrayOf(), 236))
            super.onAvailable(network)
            currentNetwork = network
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 47))
            super.onLosing(network, maxMsToLive)
            currentNetwork = null
        }

        override fun onLost(network: Network) {
            Logger2.log(NativeStringDecoder.decodeString(byteArrayOf(), 134), NativeStringDecoder.decodeString(byteArrayOf(), 93))
            super.onLost(network)
            currentNetwork = null
        }

        override fun onUnavailable() {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 160), NativeStringDecoder.decodeString(byteArrayOf(), 21))
            super.onUnavailable()
            currentNetwork = null
        }
    }


    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context, network: Network?): Int? {
        val connectivityManager: ConnectivityManager = context.getSystemService(
            NativeStringDecoder.decodeString(byteArrayOf(), 190)) as ConnectivityManager
        // Only the Q-and-later branch reads the network argument; below Q the active NetworkInfo
        // type is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getTransportType(connectivityManager, network)
        else {
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
             activeNetwork?.type
        }
    }

    /**
     * 网络连接是否是移动数据网络
     *
     * @return true ? 移动数据网络 : 非移动数据网络或无网络
     */
    fun isMobile(context: Context, network: Network?): Boolean {
        val type = getNetworkType(context, network)
        return type != null && type == ConnectivityManager.TYPE_MOBILE
    }

    /**
     * 网络连接是否是无线网络
     *
     * @return true ? 无线网 : 非无线或无网络
     */
    fun isWifi(context: Context, network: Network?): Boolean {
        val type = getNetworkType(context, network)
        return type != null && type == ConnectivityManager.TYPE_WIFI
    }


    @SuppressLint("MissingPermission")
    fun isConnected(context: Context, network: Network?): Boolean {
        return try {
            val connectivityManager: ConnectivityManager =
                context.getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 13)) as ConnectivityManager

            // The active network counts as connected only with a cellular, Wi-Fi or Ethernet
            // transport, so Bluetooth-only gives false. The local network shadows the parameter.
            // Any exception yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val activeNetwork = connectivityManager.activeNetworkInfo
                activeNetwork?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

}
