package app.score.ui.list

import androidx.databinding.ViewDataBinding
import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import app.binding.component.ScoreBinding
import app.viewmodel.base.BaseViewModel
import app.ui.base4.BaseFragment
import com.Oo.oo.OOoO.NativeStringDecoder
import com.cxt.skwfml.R
import ui.lifecycle.holder.LifecycleStateHolder

class ScoreFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.ow) {
    companion object {
        const val STATE_IDLE = 0
    }

    val textColor = Color.parseColor(NativeStringDecoder.decode(byteArrayOf(), 88))
    val adapter = AdData()

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity())[LifecycleStateHolder::class.java]
    }

    fun setThirdLabelDark(isThirdTreadLoad: Boolean) {
        val foregroundColor =
            if (isThirdTreadLoad) Color.BLACK else textColor
        (getBinding<ScoreBinding>().thirdLabel).setTextColor(foregroundColor)
    }

    fun setSecondLabelDark(isSecondThreadLoad: Boolean) {
        val foregroundColor =
            if (isSecondThreadLoad) Color.BLACK else textColor
        (getBinding<ScoreBinding>().secondLabel).setTextColor(foregroundColor)
    }

    fun setFirstLabelDark(isFirstThreadLoad: Boolean) {
        val foregroundColor =
            if (isFirstThreadLoad) Color.BLACK else textColor
        (getBinding<ScoreBinding>().firstLabel).setTextColor(foregroundColor)
    }

    override fun initViews() {
        (getBinding<ScoreBinding>().recyclerView).adapter = adapter
        (requireViewModel() as LifecycleStateHolder).observe(
            lifecycle,
            getBinding<ScoreBinding>().root.context
        )
        (requireViewModel() as LifecycleStateHolder).stateLiveData.observe(
            this,
            StateObserver(this)
        )
    }
}
