/*
 * Watches Wi-Fi and connectivity changes for as long as a lifecycle owner lives, through two
 * channels: a ConnectivityManager callback limited to Wi-Fi-transport networks, and a broadcast
 * receiver for four intent actions. Constructing the class adds it as an observer, onCreate
 * registers both channels, and onDestroy cancels the coroutine job and unregisters them. Each
 * callback and most receiver branches pass two strings to Logger2.SavedEvent, and only the
 * receiver's active-network branch reports outward through onStateChanged. The receiver is an
 * inner class so it can read connectivityManager and onStateChanged from the enclosing instance.
 */
package network.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.Oo.oo.OOoO.O

import app.common.logging.output.impl.events.Logger2
import app.base2.AppContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NetworkMonitor2(owner: LifecycleOwner) : DefaultLifecycleObserver {

    companion object {
        init {
            // Decoded when the class is loaded; the result is not kept.
            O.o0oooO(byteArrayOf(), 222)
        }
    }

    /**
     * Parent of every coroutine started on scope, so cancelling it in onDestroy cancels them all
     * together; scope has no dispatcher of its own, so each launch names Dispatchers.Main.
     */
    private val job = Job()
    private val scope = CoroutineScope(job)

    /**
     * Lazy, so the system service is first fetched when onCreate registers the callback, not
     * during construction.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        AppContext.getApplication()
            .getSystemService(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 230)) as ConnectivityManager
    }

    /**
     * Only networks with Wi-Fi transport match this request, so the callback below is not called
     * for networks that are mobile-only.
     */
    private val networkRequest: NetworkRequest =
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

    /**
     * The platform calls these methods off the main thread, which is why work meant for the main
     * thread is launched on Dispatchers.Main.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            Logger2.SavedEvent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 107), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 225))
            super.onAvailable(network)
            scope.launch(Dispatchers.Main) {
            }
        }

        // onLosing and onUnavailable only log and start no coroutine.
        override fun onLosing(network: Network, maxMsToLive: Int) {
            Logger2.SavedEvent(O.o0oooO(byteArrayOf(), 95), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 2))
            super.onLosing(network, maxMsToLive)
        }

        override fun onLost(network: Network) {
            Logger2.SavedEvent(O.o0oooO(byteArrayOf(), 121), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 177))
            super.onLost(network)
            scope.launch(Dispatchers.Main) {
            }
        }

        override fun onUnavailable() {
            Logger2.SavedEvent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 220), O.o0oooO(byteArrayOf(), 42))
            super.onUnavailable()
        }
    }

    /**
     * Set by the caller and skipped while null; it receives one of four labels, chosen from the
     * active network's type. Since registerReceiver is given no handler, it is invoked on the main
     * thread.
     */
    var onStateChanged: ((String) -> Unit)? = null


    private val stateReceiver = NetworkStateReceiver()

    // Registered last so that every field is ready if the owner dispatches onCreate at once.
    init {
        owner.lifecycle.addObserver(this)
    }

    /**
     * The receiver is registered with the application context rather than the owner, so it stays
     * registered until onDestroy removes it; the filter is built once here, holding four actions.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        IntentFilter().apply {
            addAction(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 92))
            addAction(O.o0oooO(byteArrayOf(), 102))
            addAction(O.o0oooO(byteArrayOf(), 238))
            addAction(O.o0oooO(byteArrayOf(), 101))
        }.also {
            AppContext.getApplication().registerReceiver(stateReceiver, it)
        }

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Cancelling first stops any queued main-thread coroutine before the callbacks are
        // removed.
        job.cancel()
        // Both calls share one try, so an exception from unregistering the callback also skips
        // unregistering the receiver, and either exception is dropped.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
            AppContext.getApplication().unregisterReceiver(stateReceiver)
        } catch (e: Exception) {
        }
    }

    inner class NetworkStateReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent is ignored.
            intent ?: return

            // The first matching branch wins; an action that matches none does nothing.
            when (intent.action) {
                oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 251) -> {
                    // A missing extra defaults to 0, which equals WIFI_STATE_DISABLING, so it is
                    // logged as disabling; values outside 0 to 4 match no branch and log nothing.
                    when (intent.getIntExtra(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 190), 0)) {
                        WifiManager.WIFI_STATE_DISABLING -> {
                            Logger2.SavedEvent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 208), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 27))
                        }
                        WifiManager.WIFI_STATE_DISABLED -> {
                            Logger2.SavedEvent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 147), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 31))
                        }
                        WifiManager.WIFI_STATE_ENABLING -> {
                            Logger2.SavedEvent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 210), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 110))
                        }
                        WifiManager.WIFI_STATE_ENABLED -> {
                            Logger2.SavedEvent(O.o0oooO(byteArrayOf(), 159), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 201))
                        }
                        WifiManager.WIFI_STATE_UNKNOWN -> {
                            Logger2.SavedEvent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 224), O.o0oooO(byteArrayOf(), 239))
                        }
                    }
                }

                oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 123) -> {
                    // A missing extra yields -200, which is appended to the message text, so the
                    // logged message ends in -200.
                    Logger2.SavedEvent(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 110), O.o0oooO(byteArrayOf(), 249) + intent.getIntExtra(O.o0oooO(byteArrayOf(), 59), -200))
                }

                O.o0oooO(byteArrayOf(), 4) -> {
                    Logger2.SavedEvent(O.o0oooO(byteArrayOf(), 153), O.o0oooO(byteArrayOf(), 214) + intent.getIntExtra(O.o0oooO(byteArrayOf(), 152), -200))
                }
                O.o0oooO(byteArrayOf(), 36) -> {
                    // Four outcomes: a Wi-Fi network, a mobile network, no active network (null),
                    // and any other type such as Ethernet each send a different label.
                    when (connectivityManager.activeNetworkInfo?.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                            onStateChanged?.invoke(O.o0oooO(byteArrayOf(), 254))
                        }

                        ConnectivityManager.TYPE_MOBILE -> {
                            onStateChanged?.invoke(O.o0oooO(byteArrayOf(), 219))
                        }

                        null -> {
                            onStateChanged?.invoke(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 17))
                        }

                        else -> {
                            onStateChanged?.invoke(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(byteArrayOf(), 43))
                        }
                    }
                }
            }
        }
    }
}
