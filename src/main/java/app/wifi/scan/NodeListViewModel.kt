/*
 * Keeps a LiveData list for a Wi-Fi node screen that holds either scan results or one status code
 * saying why none can be shown. A refresh checks location permission, the location service and
 * Wi-Fi, then asks WifiScanner to check Wi-Fi. Scan results passed to sortNodesAsync are flagged,
 * ordered and published through updateNodeList. Network changes reported by the observer created
 * in bindLifecycle reload state in the shared NetworkViewModel, and coroutines are tied to
 * viewModelScope.
 */
package app.wifi.scan

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.location.LocationHelper
import app.wifi.model.NetworkResult
import app.wifi.model.NetworkScanResult
import app.wifi.model.WifiScanResult
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.launch
import app.permission.PermissionCallback
import app.permission.PermissionRequester

class NodeListViewModel : ViewModel() {

    val repository : WifiScanner by lazy { WifiScanner.getInstance() }
    private val coreManager = NetworkViewModel.getInstance()

    /**
     * Each emission is either a single status code or the full scan-result list, never both.
     */
    val nodesLiveData = MutableLiveData<List<Any>>()

    private var connectivityMonitor : NetworkStateObserver? = null


    private fun onNetworkChanged() {
        // Null until bindLifecycle has run, and a null is passed on to loadState as is.
        val network = connectivityMonitor?.network
        val viewModel = NetworkViewModel.getInstance()
        viewModel.loadState(network)
        viewModel.loadItems()
    }


    private fun updateNodeList(nodes : List<WifiScanResult>?) {
        val result = mutableListOf<Any>()
        // Checks run in a fixed order, so only the first failing one is reported; without
        // permission, NO_PERMISSION is shown even if Wi-Fi is also off.
        if (!LocationHelper.INSTANCE.hasLocationPermission()) {
            result.add(NetworkResult.NO_PERMISSION.getCode())
        } else if (!LocationHelper.INSTANCE.isLocationEnabled()) {
            result.add(NetworkResult.LOCATION_DISABLED.getCode())
        } else if (!WifiHelper.isWifiEnabled()) {
            result.add(NetworkResult.WIFI_DISABLED.getCode())
        } else if (nodes.isNullOrEmpty()) {
            result.add(NetworkResult.EMPTY.getCode())
        } else {
            result.addAll(nodes)
        }

        // Setting value rather than posting it needs the main thread, which viewModelScope's
        // default dispatcher provides for the callers here.
        nodesLiveData.value = result
    }

    /**
     * 检查环境并加载节点
     */
    private fun checkAndLoadNodes() {
        val ready = LocationHelper.INSTANCE.hasLocationPermission() &&
                LocationHelper.INSTANCE.isLocationEnabled() &&
                WifiHelper.isWifiEnabled()

        if (ready) {
            viewModelScope.launch { repository.checkWifiEnabled() }
        } else {
            // updateNodeList repeats these checks, so the list shows the code of the first one
            // that failed.
            updateNodeList(null)
        }
    }


    /**
     * 连接监听
     */
    private val connectivityCallback = object : NetworkStateObserver.StateListener {
        override fun onTick() { onNetworkChanged() }
        override fun onDisabled() { onNetworkChanged() }
        override fun onOtherTransport() { onNetworkChanged() }
        // Metered and unmetered changes do not reload anything.
        override fun onMetered() {}
        override fun onUnmetered() {}
    }


    /**
     * 关联生命周期
     */
    fun bindLifecycle(owner: LifecycleOwner) {
        // Calling again replaces the observer that onNetworkChanged reads its network from.
        connectivityMonitor = NetworkStateObserver(owner)
        connectivityMonitor?.setListener(connectivityCallback)
    }


    /**
     * 刷新节点列表
     */
    fun refreshNodes() {
        NetworkViewModel.getInstance().refresh()

        // The shared view model is refreshed before the environment checks run.
        checkAndLoadNodes()
    }

    /**
     * 显示对话框
     */
    fun showDialog(context: Context, callback: PermissionCallback) {
        val requester = PermissionRequester(context).apply {
            requestPermission(NativeStringDecoder.decodeString(byteArrayOf(), 0x25))
        }
        requester.show(callback)
    }


    /**
     * 在协程中排序并更新节点列表
     * @param current 当前的节点
     * @param results 扫描的结果列表
     */
    fun sortNodesAsync(current : NetworkScanResult?, results: List<WifiScanResult>?) {
        viewModelScope.launch {
            // 有当前网络时才进行对比操作
            val sortedList = if (current != null && results != null) {
                // sortNodes flags each node's connected and configured state in place, then
                // returns a new stably sorted list. Connected nodes come first, then configured
                // ones by level from high to low, then unconfigured ones in scan order. For
                // example, connected A, configured B at -50, configured C at -70 and unconfigured
                // D give A, B, C, D.
                sortNodes(current, results)
            } else {
                // Without a current network, results stay in scan order and unflagged; null
                // results end as EMPTY if the checks pass.
                results
            }
            updateNodeList(sortedList)
        }
    }


    /**
     * 对节点进行排序操作
     * @param current 当前的节点
     * @param nodes 待排序的 节点列表
     */
    fun sortNodes(current: NetworkScanResult, nodes: List<WifiScanResult>): List<WifiScanResult> {
        // 先对当前扫描到的数据进行状态标记
        nodes.forEach { node ->
            // 标记当前连接的状态
            node.setConnected(node.getSsidName() == current.ssidName)
            // 标记是否存在Wifi配置
            node.setExists(WifiHelper.findConfiguration(node.getSsidName()) != null)
        }
        // 比较两个node的大小 降序排列
        val comparator = Comparator<WifiScanResult> { a, b ->
            when {
                // b 已连接 b在前面
                b.isConnectedValue() -> 1
                // a 已连接
                a.isConnectedValue() -> -1
                // 都有配置 按信号强度排序
                b.isExists() && a.isExists() -> b.getLevel().compareTo(a.getLevel())
                // a有 b没有
                a.isExists() -> -1
                // a没有 b有
                b.isExists() -> 1
                // 都没有
                else -> 0
            }
        }

        // 执行排序操作
        return nodes.sortedWith(comparator)
    }


    /**
     * 测试连接
     * @param node 待测试的节点
     * @param password 密码
     */
    fun testNode(node: WifiScanResult, password: String?) {
        viewModelScope.launch {
            // The attempt runs in viewModelScope, so it is tied to this ViewModel's lifetime.
            repository.connectTo(node, password)
        }
    }


    override fun onCleared() {
        super.onCleared()
    }

}
