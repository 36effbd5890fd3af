/*
 * Tracks Wi-Fi availability for a lifecycle owner through two channels: a ConnectivityManager
 * callback restricted to Wi-Fi transport and a broadcast receiver for several intent actions.
 * Lifecycle events drive setup and teardown: onCreate registers both, and onDestroy cancels the
 * coroutine job, drops the listener and unregisters both. The callback updates activeNetwork and
 * forwards availability and loss to the NetworkListener on the main dispatcher. The receiver logs
 * extras from some actions and, for one action, reports the active network type as a string to the
 * status listener.
 */
package app.wifi.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.activity.tracker.ActivityTracker
import com.Oo.oo.OOoO.NativeStringDecoder
import app.analytics.logging.AdLogger
import app.util.strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The owner is not stored; it is used only in init to subscribe, so its lifecycle alone decides
 * when monitoring starts and stops.
 */
class NetworkMonitor2(owner: LifecycleOwner) : DefaultLifecycleObserver {
    /**
     * Parent of every coroutine launched from the callback, so cancelling it in onDestroy also
     * cancels listener deliveries still pending.
     */
    private val job = Job()
    private val scope = CoroutineScope(job)
    private var listener: NetworkListener? = null
    /**
     * Kept as a Lazy so the system service is looked up on first use, which is the onCreate
     * registration.
     */
    private val connectivityManagerLazy = lazy {
        ActivityTracker.helper.appContext
            .getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 93)) as ConnectivityManager
    }
    private val connectivityManager: ConnectivityManager by connectivityManagerLazy
    /**
     * Matches only Wi-Fi transport, so the callback below never fires for other network kinds.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
    /**
     * Set only by onAvailable and reset to null by onLosing, onLost and onUnavailable, so it holds
     * the latest Wi-Fi network reported available.
     */
    var activeNetwork: Network? = null
        private set
    /**
     * Invoked only by the receiver's network-type branch, with one of four strings.
     */
    private var statusListener: ((String) -> Unit)? = null
    fun setListener(listener: NetworkListener) {
        this.listener = listener
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 84), NativeStringDecoder.decodeString(byteArrayOf(), 16))
            super.onAvailable(network)
            activeNetwork = network
            // The listener is read when the coroutine runs, not when it is launched, so a listener
            // cleared by onDestroy in between receives nothing.
            scope.launch(Dispatchers.Main) {
                listener?.onAvailable(network)
            }
        }

        override fun onLosing(network: Network, maxMsToLive: Int) {
            AdLogger.Logger2.SavedEvent(StringDecoder.decodeString(byteArrayOf(), 71), StringDecoder.decodeString(byteArrayOf(), 25))
            super.onLosing(network, maxMsToLive)
            // Clears the field but does not notify the listener; only onAvailable and onLost reach
            // NetworkListener.
            activeNetwork = null
        }

        override fun onLost(network: Network) {
            AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 218), NativeStringDecoder.decodeString(byteArrayOf(), 206))
            super.onLost(network)
            activeNetwork = null
            scope.launch(Dispatchers.Main) {
                listener?.onLost(network)
            }
        }

        override fun onUnavailable() {
            AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 48), StringDecoder.decodeString(byteArrayOf(), 132))
            super.onUnavailable()
            activeNetwork = null
        }
    }

    private val stateReceiver = NetworkStateReceiver()

    /**
     * If the owner is already past CREATED, the lifecycle replays onCreate for this new observer,
     * so registration still happens.
     */
    init {
        owner.lifecycle.addObserver(this)
    }

    interface NetworkListener {
        fun onAvailable(network: Network)
        fun onLost(network: Network)
    }

    /**
     * The first access to connectivityManager happens here, which triggers the lazy lookup.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decodeString(byteArrayOf(), 87))
            addAction(NativeStringDecoder.decodeString(byteArrayOf(), 78))
            addAction(NativeStringDecoder.decodeString(byteArrayOf(), 246))
            addAction(StringDecoder.decodeString(byteArrayOf(), 174))
        }
        ActivityTracker.helper.appContext.registerReceiver(stateReceiver, filter)
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelled before unregistering, so callbacks still in flight cannot deliver to a
        // listener after teardown.
        job.cancel()
        listener = null
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            ActivityTracker.helper.appContext.unregisterReceiver(stateReceiver)
        } catch (logError: Exception) {
            // failures while unregistering are ignored
        }
    }

    fun setStatusListener(trackState: (String) -> Unit) {
        this.statusListener=trackState
    }

     companion object{
        @JvmField
        val tag = StringDecoder.decodeString(byteArrayOf(), 97)
    }
    /**
     * Inner class so that it can read the outer connectivityManager and statusListener.
     */
    inner class NetworkStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                StringDecoder.decodeString(byteArrayOf(), 21) -> {
                    // A missing extra reads as 0 and is logged as case 0. Values outside 0 to 4
                    // fall through with no log.
                    when (intent?.getIntExtra(StringDecoder.decodeString(byteArrayOf(), 196), 0)) {
                        0 -> {
                            AdLogger.Logger2.SavedEvent(StringDecoder.decodeString(byteArrayOf(), 53), NativeStringDecoder.decodeString(byteArrayOf(), 237))
                             }
                        1 -> {
                            AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 166), NativeStringDecoder.decodeString(byteArrayOf(), 181))
                             }
                        2 -> {
                            AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 62), NativeStringDecoder.decodeString(byteArrayOf(), 39))
                        }
                        3 -> {
                            AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 141), NativeStringDecoder.decodeString(byteArrayOf(), 5))
                        }
                        4 -> {
                            AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 111), StringDecoder.decodeString(byteArrayOf(), 143))
                        }
                    }
                }
            }
            // These ifs run independently after the when, so every action is compared against each
            // of them too.
            if (intent?.action == NativeStringDecoder.decodeString(byteArrayOf(), 74)) {
                // Defaults to -200 when the extra is missing, and that number is appended to the
                // logged text, for example "...-200".
                val weather = intent?.getIntExtra(NativeStringDecoder.decodeString(byteArrayOf(), 152), -200)
                AdLogger.Logger2.SavedEvent(NativeStringDecoder.decodeString(byteArrayOf(), 242), NativeStringDecoder.decodeString(byteArrayOf(), 250) + weather)
            }
            if (intent?.action == StringDecoder.decodeString(byteArrayOf(), 92)) {
                val weather = intent?.getIntExtra(NativeStringDecoder.decodeString(byteArrayOf(), 212), -200)
                AdLogger.Logger2.SavedEvent(StringDecoder.decodeString(byteArrayOf(), 152), StringDecoder.decodeString(byteArrayOf(), 208) + weather)
            }


            //handle network change state
            if (intent?.action == NativeStringDecoder.decodeString(byteArrayOf(), 41)) {
                // Reads the default active network, which need not be the Wi-Fi network seen by
                // the callback. It is null when no network is active.
                val networkType = connectivityManager.activeNetworkInfo?.type

                // Mobile and Wi-Fi each map to their own string, and null gets a separate string
                // from any other type. Nothing is sent if statusListener is unset.
                when (networkType) {
                    ConnectivityManager.TYPE_MOBILE -> statusListener?.invoke(NativeStringDecoder.decodeString(byteArrayOf(), 246))
                    ConnectivityManager.TYPE_WIFI -> statusListener?.invoke(NativeStringDecoder.decodeString(byteArrayOf(), 108))
                    null -> statusListener?.invoke(StringDecoder.decodeString(byteArrayOf(), 142))
                    else -> statusListener?.invoke(NativeStringDecoder.decodeString(byteArrayOf(), 133))
                }
            }
        }
    }

}
