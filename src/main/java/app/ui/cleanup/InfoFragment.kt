/*
 * Shows network option values from an AdData view model and hosts a player tied to the fragment
 * lifecycle. createViewModel supplies the AdData instance that initViews casts to. initViews then
 * casts the binding to InfoBinding, registers a battery observer, and hands option changes to
 * InfoObserver. It also binds PlayerHolder into the frame container. InfoObserver calls back into
 * highlightText to style three of the fields.
 */
package app.ui.cleanup

import androidx.databinding.ViewDataBinding
import android.text.SpannableString
import androidx.lifecycle.ViewModelProvider
import app.battery.monitor.BatteryStatusObserver
import app.binding.layouts2.cleanup.InfoBinding
import app.loading.viewmodel.AdData
import app.player.lifecycle.PlayerHolder
import app.player.lifecycle.ViewGroupActivityProvider
import app.ui.base4.BaseFragment
import app.viewmodel.base.BaseViewModel
import app.ui.span.SpanUtils
import com.cxt.skwfml.R

class InfoFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.g9t) {


    override fun initViews() {
        val binding = binding as InfoBinding
        val context = binding.root.context


        // 获取 ViewModel 并注册生命周期观察者
        val adData = viewModel as AdData
        // Battery readings are pushed into the view model through setBatteryVolt, and the observer
        // follows this fragment's lifecycle.
        lifecycle.addObserver(BatteryStatusObserver(context, adData::setBatteryVolt))

        // 观察 NetworkOptions 的变化
        (viewModel as AdData).optionsLiveData.observe(this, InfoObserver(this))

        PlayerHolder.bind(
            lifecycle,
            PlayerHolder.videoType,
            PlayerHolder.TAG,
            ViewGroupActivityProvider(binding.frameContainer),
            1,
            AdEvent()
        )

    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this).get(AdData::class.java)
    }

    /**
     * 高亮传入文本中相关部分的实用方法。
     */
    fun highlightText(originalText: String, highlight: String?): SpannableString {
        return SpanUtils.applySpans(originalText, arrayOf(highlight), 12, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
