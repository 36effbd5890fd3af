/*
 * Builds label/value WifiCredential rows describing the current Wi-Fi connection and publishes
 * them through infoLiveData. When isActive is true, the two builder methods read live values from
 * the AppConfig instance; otherwise most rows get fixed texts. Both load methods run the builders
 * on Dispatchers.Default and assign the finished list on the main thread. loadAllItems places the
 * network rows before the device rows, while loadDeviceItems publishes the device rows alone.
 */
package app.wifi.info

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.location.AppConfig
import app.binding.location.NetworkFacade
import app.wifi.model.WifiCredential
import app.viewmodel.base.BaseViewModel
import app.support.format.builder.StringBuilderHelper
import app.support.text.codec.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiInfoViewModel : BaseViewModel() {
    /**
     * lazy defers AppConfig.getInstance() until a builder first reads wifiService, and every later
     * read reuses that same instance.
     */
    private val wifiServiceLazy = lazy { AppConfig.getInstance() }
    private val wifiService: AppConfig get() = wifiServiceLazy.value

    /**
     * Each load call assigns a newly built ArrayList, so observers receive a whole replacement
     * list rather than a changed old one.
     */
    val infoLiveData = MutableLiveData<List<WifiCredential>>()

    /**
     * Rows come in a fixed order: IPv4, IPv6, prefix, gateway, DHCP server, one row per DNS entry,
     * and the uid row last; with two DNS entries that is 5 + 2 + 1 = 8 rows.
     */
    private fun buildDeviceItems(isActive: Boolean): ArrayList<WifiCredential> {
        val items = ArrayList<WifiCredential>()

        val ip = if (isActive) wifiService.ipAddress() else NativeStringDecoder.decode(byteArrayOf(), 24)
        val ip6 = if (isActive) wifiService.ipv6Address() else StringDecoder.decode(byteArrayOf(), 208)
        val prefix = if (isActive) wifiService.prefixLength() else NativeStringDecoder.decode(byteArrayOf(), 138)
        val gateway = if (isActive) wifiService.gatewayAddress() else StringDecoder.decode(byteArrayOf(), 149)
        val dhcpServer = if (isActive) wifiService.dhcpServerAddress() else NativeStringDecoder.decode(byteArrayOf(), 215)
        // When active, the uid text depends on isUidAvailable(); when inactive, a third fixed text
        // is used instead.
        val uid = if (isActive) if (wifiService.isUidAvailable()) NativeStringDecoder.decode(byteArrayOf(), 245) else StringDecoder.decode(byteArrayOf(), 227) else NativeStringDecoder.decode(byteArrayOf(), 231)
        // dnsServers() is read even when inactive, so an inactive list still gets DNS rows
        // whenever it returns a non-null list.
        val dnsList = wifiService.dnsServers() // 可能为null

        items.add(0, WifiCredential(StringDecoder.decode(byteArrayOf(), 180), ip))
        // The IPv6 row is the only one built with a third constructor argument.
        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 118), ip6, NativeStringDecoder.decode(byteArrayOf(), 250)))
        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 161), prefix))
        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 63), gateway))
        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 93), dhcpServer))

        if (dnsList != null) {
            var i = 0
            val size = dnsList.size
            while (i < size) {
                // The label is built from the loop index i, starting at 0, so each DNS row gets
                // its own label.
                val dnsLabel = StringBuilderHelper.appendIndexed(byteArrayOf(), 77, StringBuilder(), i)
                // 值为0时使用固定文本
                val dnsIndex = if (dnsList[i].toInt() == 0) StringDecoder.decode(byteArrayOf(), 204) else wifiService.formatAddress(dnsList[i].toInt())
                // An entry whose toInt() is 0 gets a fixed text, so formatAddress is only called
                // for non-zero values.
                items.add(WifiCredential(dnsLabel, dnsIndex))
                i++
            }
        }

        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 223), uid))

        return items
    }

    /**
     * Rows come in a fixed order: state, security, BSSID, and signal strength.
     */
    private fun buildNetworkItems(isActive: Boolean): ArrayList<WifiCredential> {
        val items = ArrayList<WifiCredential>()

        val security = if (isActive) getSecurityType(wifiService) else StringDecoder.decode(byteArrayOf(), 106)
        // A null bssid falls back to a fixed text, so the row value is never null.
        val macAddress = if (isActive) wifiService.connectionInfo().bssid ?: NativeStringDecoder.decode(byteArrayOf(), 55) else StringDecoder.decode(byteArrayOf(), 239)
        val stateText = if (isActive) StringDecoder.decode(byteArrayOf(), 143) else NativeStringDecoder.decode(byteArrayOf(), 228)
        // The percent value gets a "%" suffix, so 72 becomes "72%".
        val signalStrength = if (isActive) "${wifiService.signalPercent()}%" else StringDecoder.decode(byteArrayOf(), 137)

        items.add(WifiCredential(NativeStringDecoder.decode(byteArrayOf(), 41), stateText))
        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 71), security))
        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 100), macAddress))
        items.add(WifiCredential(StringDecoder.decode(byteArrayOf(), 164), signalStrength))

        return items
    }

    @SuppressLint("MissingPermission")
    private fun getSecurityType(wifiService: AppConfig): String {
        val manager = wifiService.wifiManager()
        val info = wifiService.connectionInfo()
        // 在扫描结果中查找与当前连接BSSID相同的最后一条
        val currWifiInfo = manager.scanResults.findLast { cur -> cur.BSSID == info.bssid }
        // findLast picks the last scan result with the connected BSSID, and no match yields the
        // first fixed text. A trimmed capabilities string that is blank or equals the compared
        // text maps to one result, and any other string maps to another.
        return when (currWifiInfo) {
            null -> StringDecoder.decode(byteArrayOf(), 10)
            else -> when (currWifiInfo.capabilities.trim()) {
                "", NativeStringDecoder.decode(byteArrayOf(), 159) -> NativeStringDecoder.decode(byteArrayOf(), 147)
                else -> StringDecoder.decode(byteArrayOf(), 17)
            }
        }
    }

    /**
     * The default argument reads NetworkFacade.isWifiActive once, at call time, before the
     * coroutine starts.
     */
    fun loadDeviceItems(isActive: Boolean = NetworkFacade.isWifiActive) {
        val itemsB = ArrayList<WifiCredential>()
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                itemsB.clear()
                val deviceItems = buildDeviceItems(isActive)
                itemsB.addAll(deviceItems)
            }
            // This assignment runs after withContext returns, back on Dispatchers.Main, which is
            // where LiveData requires value to be set.
            infoLiveData.value = itemsB
        }
    }

    /**
     * Both lists are built in the same background block, and the network rows are added first.
     */
    fun loadAllItems(isActive: Boolean = NetworkFacade.isWifiActive) {
        val itemsB = ArrayList<WifiCredential>()
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                itemsB.clear()
                val deviceItems = buildDeviceItems(isActive)
                val networkItems = buildNetworkItems(isActive)
                itemsB.addAll(networkItems)
                itemsB.addAll(deviceItems)
            }
            infoLiveData.value = itemsB
        }
    }
}
