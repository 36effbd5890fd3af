/*
 * Concrete list screens on BaseListFragment that inflate DashboardBinding and show label-value
 * rows. Each subclass overrides loadRows to build ValueRows from one source: the ConfigStore map,
 * AppSdk state flags, AppSdk version data, or UsageTimer durations. Each row label comes from
 * StringDecoder using a fixed index.
 */
package app.assets.browser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.assets.databinding.DashboardBinding
import app.recents.AppSdk
import app.report.config.ConfigStore
import app.text.codec.StringDecoder
import app.time.sync.UsageTimer

abstract class DetailDialog : BaseListFragment() {

    /**
     * Assigned in createBinding, so calling getRecyclerView before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DashboardBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DashboardBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * resolve calls toString on the raw value, so a null value shows as "null" and the row never
     * falls back to showing the title alone.
     */
    class ValueRow(label: CharSequence, private val text: Any?) : InfoRow(label) {
        override suspend fun resolve(): CharSequence = text.toString()
    }
}

class ConfigDetailDialog : DetailDialog() {
    /**
     * A null map gives an empty list. Rows follow the map's iteration order.
     */
    override suspend fun loadRows(): ArrayList<ValueRow> =
        ArrayList(ConfigStore.getConfigMap().orEmpty().map { (key, value) -> ValueRow(key, value) })

    companion object {
        @JvmStatic
        fun newInstance() = ConfigDetailDialog()
    }
}

class SdkStateDialog : DetailDialog() {
    /**
     * Values are read once, when the list loads, so an open screen does not update.
     */
    override suspend fun loadRows(): ArrayList<ValueRow> = arrayListOf(
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 218), AppSdk.isSdkInitialized()),
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 232), AppSdk.isSdkReady()),
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 10), AppSdk.isForeground())
    )

    companion object {
        @JvmStatic
        fun newInstance() = SdkStateDialog()
    }
}

class VersionDetailDialog : DetailDialog() {
    override suspend fun loadRows(): ArrayList<ValueRow> = arrayListOf(
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 40), AppSdk.getAppVersion()),
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 46), AppSdk.getVersionCode()),
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 165), AppSdk.getBuildNumber())
    )

    companion object {
        @JvmStatic
        fun newInstance() = VersionDetailDialog()
    }
}

class SwitchDialog : DetailDialog() {
    override suspend fun loadRows(): ArrayList<ValueRow> = arrayListOf(
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 173), UsageTimer.getInstance().getDailyDuration()),
        ValueRow(StringDecoder.decodeString(byteArrayOf(), 205), UsageTimer.getInstance().getSessionDuration())
    )

    companion object {
        @JvmStatic
        fun newInstance() = SwitchDialog()
    }
}
