/*
 * Connectivity queries: isNetworkConnected reports whether the active network advertises internet
 * capability, isNetworkAvailable runs the same check, and getSimType returns the telephony phone
 * type.
 */
package app.netstate

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

object NetworkHelper {

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network or no capabilities gives false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // NET_CAPABILITY_INTERNET means the network claims internet access, not that reachability
        // was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getSimType(context: Context): Int {
        // When the telephony service cannot be obtained, PHONE_TYPE_NONE is returned.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return TelephonyManager.PHONE_TYPE_NONE
        return telephony.phoneType
    }
}
