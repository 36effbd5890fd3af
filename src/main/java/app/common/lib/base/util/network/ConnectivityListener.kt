/*
 * Publishes whether a default network is available as LiveData. register installs at most one
 * callback for the life of the process, and that callback posts true on onAvailable and false on
 * onLost.
 */
package app.common.lib.base.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

object ConnectivityListener {

    private val registered = AtomicBoolean(false)

    private val connected = MutableLiveData<Boolean>()

    val connectedState: LiveData<Boolean> get() = connected

    fun register(context: Context) {
        // compareAndSet lets only the first of any concurrent callers go on to register.
        if (!registered.compareAndSet(false, true)) return
        // Uses the application context, so the callback holds no Activity.
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // postValue because the callback runs off the main thread; quick successive
                    // posts can merge into the latest value.
                    connected.postValue(true)
                }

                override fun onLost(network: Network) {
                    connected.postValue(false)
                }
            })
        } catch (e: SecurityException) {
            // Clears the flag after a SecurityException, so a later register can try again.
            registered.set(false)
        }
    }
}
