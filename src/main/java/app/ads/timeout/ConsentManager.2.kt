package app.ads.timeout

import androidx.fragment.app.FragmentActivity
import app.cache3.PreferenceStore
import app.core.common.callback.Callback2
import app.dialog.show.LinkLauncher
import app.download.request.ResultCode
import app.protect.calls.bridge.CallBridge
import app.protect.strings.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ConsentManager {

    suspend fun delayedShow(
        delayMs: Long,
        activity: FragmentActivity,
        onSuccess: Callback2<Boolean>,
        onFailure: Callback2<Boolean>
    ) {
        delay(delayMs)
        MainScope().launch {
            LinkLauncher.openUrlNow(activity, NativeStringDecoder.decode(byteArrayOf(), 229)) { code ->
                showAd(activity, delayMs, onSuccess, onFailure, code)
            }
        }
    }
    private fun showAd(
        activity: FragmentActivity,
        delayMs: Long,
        onSuccess: Callback2<Boolean>,
        onFailure: Callback2<Boolean>,
        code: ResultCode?
    ) {
        logger().log(StringDecoder.decode(byteArrayOf(), 82) + code)
        when (code) {
            ResultCode.FINISHED,
            ResultCode.DISMISSED  -> {
                presentAd(activity, delayMs, onSuccess, onFailure)
            }

            ResultCode.FAILED  -> {
                val secondArg = StringDecoder.decode(byteArrayOf(), 39)
                val firstArg = NativeStringDecoder.decode(byteArrayOf(), 220)
                CallBridge.callWithStrings(byteArrayOf(), 49, firstArg, secondArg)
            }

            else -> {}
        }
    }


    private class ErrorHandler(
        private val callback: Callback2<Boolean>
    ) : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            val secondArg = StringDecoder.decode(byteArrayOf(), 189)
            val firstArg = StringDecoder.decode(byteArrayOf(), 148)
            CallBridge.callWithStrings(byteArrayOf(), 85, firstArg, secondArg)
            PreferenceStore.putBoolean(NativeStringDecoder.decode(byteArrayOf(), 193), false)
            callback.accept(false)
        }

    }
}
