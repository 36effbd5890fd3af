/*
 * Tracks the system default network and relays its changes to one listener on the main thread. The
 * constructor attaches the object to the owner's lifecycle. onCreate registers a default-network
 * callback, and onDestroy clears the listener and unregisters that callback. Callbacks arrive off
 * the main thread, so each one stores network directly and posts the listener call to the main
 * looper.
 */
package app.wifi.scan

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.device2.AppContextHolder

class NetworkStateObserver(owner: LifecycleOwner) : DefaultLifecycleObserver {

    /**
     * onTick follows availability and onDisabled follows loss. Each capability change brings a
     * metered or unmetered call, and also onOtherTransport for networks that are not Wi-Fi.
     */
    interface StateListener {
        fun onTick()
        fun onDisabled()
        fun onOtherTransport()
        fun onMetered()
        fun onUnmetered()
    }

    /**
     * Written from the callback thread. It is null before the first report and after onLost.
     */
    var network: Network? = null
        private set

    private var listener: StateListener? = null
    /**
     * Posting through this main-looper handler puts every listener call on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fetched on first use in onCreate. If the service is missing, the as? cast gives null, and
     * the callback is then neither registered nor unregistered.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        AppContextHolder.context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            this@NetworkStateObserver.network = network
            // The listener is read when the posted block runs, so a listener cleared by onDestroy
            // in the meantime receives nothing.
            handler.post { listener?.onTick() }
        }

        override fun onLost(network: Network) {
            this@NetworkStateObserver.network = null
            handler.post { listener?.onDisabled() }
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            this@NetworkStateObserver.network = network
            // Both flags are read here on the callback thread, so the posted block works from this
            // snapshot.
            val wifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val unmetered = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            // Both checks run on every change: unmetered Ethernet gives onOtherTransport then
            // onUnmetered, while metered Wi-Fi gives only onMetered.
            handler.post {
                if (!wifi) listener?.onOtherTransport()
                if (unmetered) listener?.onUnmetered() else listener?.onMetered()
            }
        }
    }

    init {
        // Adding the observer replays earlier lifecycle events, so onCreate runs at once if the
        // owner is already created.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Replaces any earlier listener. Events already posted go to whichever listener is set when
     * they run.
     */
    fun setListener(listener: StateListener) {
        this.listener = listener
    }

    override fun onCreate(owner: LifecycleOwner) {
        connectivityManager?.registerDefaultNetworkCallback(callback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clearing the listener first stops posted events that have not run yet from reaching it.
        listener = null
        try {
            // Unregistering a callback that was never registered throws IllegalArgumentException,
            // which is ignored so teardown completes.
            connectivityManager?.unregisterNetworkCallback(callback)
        } catch (ignored: IllegalArgumentException) {
        }
    }
}
