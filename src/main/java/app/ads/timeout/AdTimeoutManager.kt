/*
 * Waits for one ad flow to end, either when the response source from AuthRepository emits or when
 * a timer tied to the activity expires, and then reports true to the caller. startTimeout stores
 * the callback, registers the observer and launches the timer, and both paths converge on
 * finishAd. The callback and job fields sit in one lazily created shared instance, so a new
 * startTimeout replaces any callback still pending.
 */
package app.ads.timeout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.api.model2.ApiResponse
import app.auth.session.state.AuthRepository
import app.base2.AppContext
import app.cache.CacheStore
import app.core.common.callback.Callback2
import app.device.system.AppLogger
import app.netstate.NetworkHelper
import app.protect.calls.bridge.CallBridge
import app.protect.strings.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdTimeoutManager private constructor() {
    private var timeoutJob: Job? = null
    private var pendingCallback: Callback2<Boolean>? = null
    /**
     * Any emission, whatever its data, ends the wait as a non-timeout finish.
     */
    private fun onAdStateChanged(response: ApiResponse<*>) {
        AppLogger.logInfo(
            NativeStringDecoder.decode(byteArrayOf(), 120),
            NativeStringDecoder.decode(byteArrayOf(), 40) + response.data
        )
        finishAd(StringDecoder.decode(byteArrayOf(), 27))
    }

    fun startTimeout(activity: FragmentActivity, callback: Callback2<Boolean>) {
        pendingCallback = callback
        AuthRepository.getInstance().getResponseData().observe(activity) { response ->
            onAdStateChanged(response)
        }

        // The job runs in the activity's lifecycleScope and is cancelled if the activity is
        // destroyed first. With no network the delay is 0, so the finish runs on the next
        // dispatch.
        timeoutJob = activity.lifecycleScope.launch {
            val timeoutMs = getTimeoutMillis()
            AppLogger.logInfo(
                NativeStringDecoder.decode(byteArrayOf(), 155),
                NativeStringDecoder.decode(byteArrayOf(), 5) + timeoutMs
            )
            
            delay(timeoutMs)
            finishAd(NativeStringDecoder.decode(byteArrayOf(), 247), true)
        }
    }

    // No waiting when the check fails, otherwise five seconds.
    fun getTimeoutMillis(): Long {
        val isNetworkAvailable = NetworkHelper.isNetworkAvailable(AppContext.application)
        return if (!isNetworkAvailable) 0L else 5000L
    }

    /**
     * Clearing pendingCallback after accept means a second finish, such as a late emission after
     * the timeout, calls no callback but still rewrites the cached timestamp.
     */
    private fun finishAd(source: String, isTimeout: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 150)
        val builder = StringBuilder()
        CallBridge.callWithBuilder(byteArrayOf(), 199, builder, source)
        AppLogger.logInfo(
            tag,
            builder.append(NativeStringDecoder.decode(byteArrayOf(), 189)).append(isTimeout).toString()
        )
        CacheStore.instance.setCountEight(System.currentTimeMillis())
        pendingCallback?.accept(true)
        pendingCallback = null
        timeoutJob?.cancel()
        timeoutJob = null
        return true
    }
    companion object {
        private val moduleName = NativeStringDecoder.decode(byteArrayOf(), 111)
        /**
         * Kotlin's default lazy is synchronized, so concurrent getInstance calls share one
         * instance.
         */
        private val instanceLazy: Lazy<AdTimeoutManager> = lazy { AdTimeoutManager() }
        fun getInstance(): AdTimeoutManager {
            return instanceLazy.value
        }
    }
}
