/*
 * A fragment that fills a WiFi status screen from the current connection info, picking each row's
 * icon by whether WiFi is active. In initViews it first registers itself with the task manager
 * singleton, using the binding's extras container as host. It then paints the activity's first
 * content child white, fills the three status rows and wires the close button. The close button
 * presents another fragment and then finishes the activity. onDestroy sends a fixed analytics
 * event, and requestPermission runs a callback when an observed task changes or is cleared.
 */
package app.pag.guide

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import app.events.listener.EventLogger
import app.tasks.proxy.TaskFacade as AdManager
import app.binding.location.NetworkFacade
import app.wifi.scan.WifiHelper
import app.main.feature.page.wifi.databinding.AdItem
import app.request.options.BannerStyle
import app.ui.host.createViewGroupHost
import app.download.request.DownloadRequest
import app.display.AnalyticsReporter
import app.ui.base2.BindingFragment
import app.navigation.launch.presentFragment
import com.Oo.oo.OOoO.O
import com.cxt.skwfml.R
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO

/**
 * WiFi连接信息界面Fragment - 显示WiFi连接状态信息
 * 提供WiFi状态查看和关闭功能
 */
class WifiInfoFragment : BindingFragment<AdItem>() {

    companion object {
        private val TAG = o0oooO.o0oooO(byteArrayOf(), 98)
    }

    override fun createBinding(): AdItem {

        // Inflates with the fragment's own layoutInflater and no parent container.
        return AdItem.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so event 100010 is reported once each time the fragment is
        // destroyed.
        AnalyticsReporter.report(100010)
    }

    override fun initViews() {
        val taskManager = AdManager.getInstance()
        // This fragment is the owner, and the extras view group is wrapped as the host.
        taskManager.registerTask(this, O.o0oooO(byteArrayOf(), 84), createViewGroupHost(binding.extras),
            null,
            EventLogger())

        // 将根视图的第一个子视图背景设为白色
        val rootView =
            requireActivity().findViewById<View>(android.R.id.content)
        // The safe cast plus getChildAt means nothing is painted if content is not a ViewGroup or
        // has no children.
        val rootViewGroup: ViewGroup? = rootView as? ViewGroup
        rootViewGroup?.getChildAt(0)
            ?.setBackgroundColor(Color.WHITE)// 设置根视图的第一个子视图


        // 设置 WiFi 名称行，显示 ssid
        val ssid = WifiHelper.getConnectionInfo()?.ssid
        // getConnectionInfo is queried again for every row, so a null result leaves just that row
        // at its layout defaults.
        if (ssid != null){
            binding.ssidRow.text.setText("${o0oooO.o0oooO(byteArrayOf(), 218)}${ssid}")
            // The icon depends only on isWifiActive, so a known ssid with WiFi inactive still
            // shows nqf.
            if (NetworkFacade.isWifiActive){
                binding.ssidRow.icon.setImageResource(R.drawable.hdl)
            }else{
                binding.ssidRow.icon.setImageResource(R.drawable.nqf)
            }
        }

        // 设置信号强度行，显示 rssi
        val signalRssi = WifiHelper.getConnectionInfo()?.rssi
        if (signalRssi != null){
            // The raw rssi number is appended after the label, so a reading of -55 ends the text
            // with "-55".
            binding.signalRow.text.setText("${O.o0oooO(byteArrayOf(), 245)}${signalRssi}")
            if (NetworkFacade.isWifiActive){
                binding.signalRow.icon.setImageResource(R.drawable.hdl)
            }else{
                binding.signalRow.icon.setImageResource(R.drawable.nqf)
            }
        }

        // 设置信号稳定行，同样显示 rssi
        val stabilityRssi = WifiHelper.getConnectionInfo()?.rssi
        if (stabilityRssi != null){
            // This row shows the same rssi value as the signal row.
            binding.rssiRow.text.setText("${O.o0oooO(byteArrayOf(), 65)}${stabilityRssi}")
            if (NetworkFacade.isWifiActive){
                binding.rssiRow.icon.setImageResource(R.drawable.hdl)
            }else{
                binding.rssiRow.icon.setImageResource(R.drawable.nqf)
            }
        }


        // 设置关闭按钮：跳转后结束当前Activity
        binding.closeButton.setOnClickListener {
            val ctx = requireContext()// 获取上下文
            ctx.presentFragment(
                O.o0oooO(byteArrayOf(), 105),
                O.o0oooO(byteArrayOf(), 137),
                hostHook = { banner -> // 字段配置回调
                    banner.bundle.putInt(O.o0oooO(byteArrayOf(), 172), BannerStyle.DEFAULT.code()) // 写入整型参数
                }

            )
            // The activity finishes right after presentFragment is called.
            requireActivity().finish()
        }
    }

    /**
     * 注册任务监听，两种回调结束时均执行 callback
     */
    private fun requestPermission(callback: () -> Unit) {
        // The listener is tied to this fragment as the owner.
        AdManager.getInstance().observeTask(
            this@WifiInfoFragment,
            O.o0oooO(byteArrayOf(), 235),
            object: EventLogger() {
                override fun onChanged(msg: DownloadRequest) {
                    super.onChanged(msg)
                    // The callback fires on both change and clear, so it can run more than once.
                    callback()
                }

                override fun onCleared(msg: DownloadRequest) {
                    super.onCleared(msg)
                    callback()
                }
            }
        )
    }



    /**
     * Left empty because all click handling is set up in initViews.
     */
    override fun initListeners() {
        // WifiInfoFragment主要通过View点击监听器处理交互
    }
}
