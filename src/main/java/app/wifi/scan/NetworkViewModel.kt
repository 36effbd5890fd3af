/*
 * Keeps one shared set of LiveData streams for Wi-Fi scan state, network detail, available
 * networks and scan requests, filled from a NetworkSource. Callers reach the single instance
 * through getInstance. loadState and loadItems run repository calls on the IO dispatcher and post
 * the results, and refresh starts both. postResult starts a state reload for IDLE or EMPTY sources
 * before it publishes the request.
 */
package app.wifi.scan

import android.net.Network
import androidx.lifecycle.MutableLiveData
import app.wifi.model.NetworkRequest2
import app.wifi.model.NetworkResult
import app.wifi.model.NetworkScanResult
import app.wifi.model.ScanRequest
import app.wifi.model.WifiScanResult
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkViewModel private constructor() {
    val repository: NetworkSource by lazy { WifiScanRepository() }
    val scope: CoroutineScope by lazy { MainScope() }
    val state = MutableLiveData<NetworkScanResult>()
    val detail = MutableLiveData<NetworkResult>()
    val items = MutableLiveData<List<WifiScanResult>>()
    val result = MutableLiveData<ScanRequest>()

    companion object {
        // The default lazy mode is synchronized, so concurrent first calls still share one
        // instance.
        private val instanceLazy = lazy { NetworkViewModel() }
        fun getInstance() = instanceLazy.value

        @JvmField
        val logTag: String = NativeStringDecoder.decode(byteArrayOf(), 75)
    }

    fun updateDetail(value: NetworkResult) {
        detail.postValue(value)
    }

    fun postResult(source: NetworkRequest2, enabled: Boolean, timeout: Int = 0, filter: String = "") {
        // The state reload runs asynchronously, so the request below may post before the new state
        // does.
        if (source == NetworkRequest2.IDLE || source == NetworkRequest2.EMPTY) {
            loadState()
        }
        result.postValue(ScanRequest(source, enabled, timeout, filter))
    }

    fun loadState(network: Network? = null) {
        scope.launch(Dispatchers.IO) {
            val checker = repository.checkNetwork(network)
            val previous = state.value
            state.postValue(checker)
        }
    }

    fun loadItems() {
        scope.launch(Dispatchers.IO) {
            // A null list leaves items unchanged rather than clearing it.
            val networks = repository.getAvailableNetworks() ?: return@launch
            items.postValue(networks)
        }
    }

    fun refresh() {
        loadState()
        loadItems()
    }

    /**
     * Reads only the last delivered value, so a pending postValue is not seen; returns null when
     * there is no list yet or no item counts as connected.
     */
    fun findSelectedItem(): WifiScanResult? = items.value?.find { it.isConnectedValue() }
}
