package app.assets.browser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.Oo.oo.OOoO.NativeStringDecoder
import app.time.sync.UsageTimer
import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import app.recents.AppSdk
import ui.binding2.ListBindingBase
import app.report.config.ConfigStore
import app.report.config.Session
import ad.config.AdConfig2
import app.config.sync.SettingsFlags
import java.text.SimpleDateFormat
import java.util.Date

class SettingsFragment : BaseListFragment() {
    lateinit var binding: ListBindingBase

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override suspend fun loadRows(): ArrayList<Row> = arrayListOf<Row>().apply {
        addRow(StatusRow())
        addRow(TextRow())
        addRow(DateRow())
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ListBindingBase.inflate(
            inflater,
            container,
            false
        )
        setupSwitch()
        return binding
    }

    fun setupSwitch() {
        binding.debugSwitch.isChecked = SettingsFlags.isDebugMode()
        binding.debugSwitch.setOnCheckedChangeListener(::onSwitchToggled)
    }

    private fun onSwitchToggled(buttonView: CompoundButton, isChecked: Boolean) {
        SettingsFlags.setDebugMode(isChecked)
    }

    abstract class ProvidedRow<F> : InfoRow {
        constructor(label: CharSequence) : super(label)

        abstract fun getSource(source: Session): F?

        abstract suspend fun renderValue(source: Session, value: F): CharSequence

        override suspend fun displayText(): CharSequence = resolveText(this)

        companion object {
            private suspend fun <T> resolveText(row: ProvidedRow<T>): CharSequence {
                val session = ConfigStore.getSource()
                                ?: return NativeStringDecoder.decodeString(byteArrayOf(), 29)
                return row.getSource(session)?.let { row.renderValue(session, it) }
                    ?: StringDecoder.decode(byteArrayOf(), 215)
            }
        }
    }

    class DateRow : SessionRow(NativeStringDecoder.decodeString(byteArrayOf(), 175)) {
        override suspend fun renderValue(source: Session, value: AdConfig2): CharSequence {
            return UsageTimer.instance().dailyTimer.toString()
        }

        fun formatTime(time: Long): String {
            return SimpleDateFormat(
                NativeStringDecoder.decodeString(byteArrayOf(), 196)
            ).format(Date(time))
        }
    }

    class StatusRow : SessionRow(NativeStringDecoder.decodeString(byteArrayOf(), 10)) {
        override suspend fun renderValue(source: Session, value: AdConfig2): CharSequence {
            return AppSdk.isForeground().toString()
        }
    }

    class TextRow : SessionRow(StringDecoder.decode(byteArrayOf(), 32)) {
        override suspend fun renderValue(source: Session, value: AdConfig2): CharSequence {
            return "${value.displayValue}"
        }
    }

    abstract class SessionRow(label: CharSequence) : ProvidedRow<AdConfig2>(label) {
        override fun getSource(source: Session): AdConfig2? {
            return source.config()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
