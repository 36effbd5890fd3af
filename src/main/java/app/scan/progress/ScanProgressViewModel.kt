package app.scan.progress

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.MutableLiveData
import app.activity.tracker.ActivityTracker
import app.cache.facade.CacheFacade
import app.viewmodel.base.BaseViewModel
import app.strings.decoder.StringDecoder
import app.ui.card.CardItem
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.random.Random

class ScanProgressViewModel : BaseViewModel() {
    private val title = NativeStringDecoder.decodeString(ScanProgressViewModelState.STR_11, 69)
    private val progressText = MutableLiveData(NativeStringDecoder.decodeString(ScanProgressViewModelState.STR_12, 181))
    private var progress = 0
    private var animator: ValueAnimator? = null

    private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val animatedValue = animation.animatedValue ?: throw NullPointerException(NativeStringDecoder.decodeString(ScanProgressViewModelState.BYTE_ARRAY_2, 185))
        val step = animatedValue as Int
        if (progress != step) {
            progressText.postValue("$progress" + "")
            progress = step
        }
    }

    // The target range grows with the number of enabled flags.
    private fun randomTarget(): Int {
        val cacheFacade = CacheFacade
        val score = listOf(
            cacheFacade.getValue(NativeStringDecoder.decodeString(ScanProgressViewModelState.BYTE_ARRAY_0, 2), false),
            cacheFacade.getValue(StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_1, 235), false),
            cacheFacade.getValue(NativeStringDecoder.decodeString(ScanProgressViewModelState.BYTE_ARRAY_2, 226), false),
            cacheFacade.getValue(NativeStringDecoder.decodeString(ScanProgressViewModelState.BYTE_ARRAY_3, 123), false)
        ).count { it }
        return when {
            score >= 4 -> (95..98).random(Random.Default)
            score >= 3 -> (75..80).random(Random.Default)
            score >= 2 -> (60..70).random(Random.Default)
            else -> (10..15).random(Random.Default)
        }
    }

    fun buildItems(): List<CardItem> {
        val cards = mutableListOf<CardItem>()
        val cacheFacade = CacheFacade
        val appContext = ActivityTracker.helper.application

        cards.add(
            CardItem(
                iconResId = R.drawable.tyo,
                title = StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_4, 223),
                status = appContext.getString(R.string.zh2),
                actionText = NativeStringDecoder.decodeString(ScanProgressViewModelState.STR_5, 27),
                textColorResId = R.color.k9_,
                highlightedState = cacheFacade.getValue(NativeStringDecoder.decodeString(ScanProgressViewModelState.BYTE_ARRAY_5, 113), false)
            )
        )
        cards.add(
            CardItem(
                iconResId = R.drawable.tp6,
                title = StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_6, 140),
                status = NativeStringDecoder.decodeString(ScanProgressViewModelState.STR_6, 178),
                actionText = StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_7, 91),
                textColorResId = R.color.j64,
                highlightedState = cacheFacade.getValue(StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_8, 251), false)
            )
        )
        cards.add(
            CardItem(
                iconResId = R.drawable.hxi,
                title = appContext.getString(R.string.z0j),
                status = appContext.getString(R.string.zq9),
                actionText = NativeStringDecoder.decodeString(ScanProgressViewModelState.STR_8, 0),
                textColorResId = R.color.j64,
                highlightedState = cacheFacade.getValue(StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_9, 233), false)
            )
        )
        cards.add(
            CardItem(
                iconResId = R.drawable.rma,
                title = appContext.getString(R.string.csi),
                status = appContext.getString(R.string.qj5),
                actionText = StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_10, 214),
                textColorResId = R.color.j64,
                highlightedState = cacheFacade.getValue(StringDecoder.decode(ScanProgressViewModelState.BYTE_ARRAY_11, 96), false)
            )
        )
        // The first card whose flag is not set gets animated.
        cards.firstOrNull { !it.highlightedState }?.animating = true
        return cards
    }

    fun getProgressText(): MutableLiveData<String> = progressText

    fun startAnimation() {
        val target = randomTarget()
        if (progress >= target) progress = 0
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = ValueAnimator.ofInt(progress, target).apply {
            duration = 2000
            interpolator = LinearInterpolator()
            addUpdateListener(updateListener)
            start()
        }
    }

    override fun onCleared() {
        super.onCleared()
        animator?.cancel()
        animator?.removeAllUpdateListeners()
        animator = null
    }
}
