/*
 * Turns activity result codes, permission outcomes, ad-load results and priority polling into a
 * Boolean delivered to a Callback2 in a consent and ad flow. The result handlers map
 * Activity.RESULT_OK to true, and the ActivityResultHandler pair falls back to requestPermission
 * on any other code. ChainedCheckAction starts a timed load only when needsLoad() asks for one,
 * and the load result goes through tryAcceptOnce, which uses a shared AtomicBoolean so that path
 * accepts at most once per flag. delayedShow waits, opens a link on the main scope, and routes the
 * returned ResultCode through showAd to presentAd or onFailure.
 */
package app.ads.timeout

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import app.ui.card.model.TaggedValue
import app.download.request.TypedNameList
import app.core.sdk.async.AdFuture
import app.core.common.callback.Callback2
import app.recents.Analytics
import app.cache3.PreferenceStore
import app.core.feature.permission.PermissionRequest
import app.base.common.lib.log.core.LogManager.Logger2
import app.strings.builder.helper.StringBuilderHelper
import app.strings.decoder.crypt.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import app.dialog.show.LinkLauncher
import app.download.request.ResultCode
import app.protect.calls.bridge.CallBridge
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Callback factories used by the consent flow. */
object ConsentManager {

    /**
     * Logs an analytics event and stores a preference as true before passing b on unchanged, so
     * the stored value is true even when b is false.
     */
    fun LogAndNotify(callback: Callback2<Boolean>): (Boolean) -> Unit =
        { b ->
            Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 57), mapOf(
                StringDecoder.decode(byteArrayOf(), 160) to NativeStringDecoder.decodeString(byteArrayOf(), 111),
            ))
            PreferenceStore.instance.putBoolean(NativeStringDecoder.decodeString(byteArrayOf(), 206), true)
            callback.accept(b)
        }

    /**
     * Only Activity.RESULT_OK gives true; null, RESULT_CANCELED or any other code gives false.
     */
    private fun BooleanResultCallbackAlt(callback: Callback2<Boolean>): (Int?) -> Unit =
        { code ->
            if (code == Activity.RESULT_OK) {
                callback.accept(true)
            } else {
                callback.accept(false)
            }
        }

    /**
     * Same mapping as BooleanResultCallbackAlt: RESULT_OK gives true and everything else, null
     * included, gives false.
     */
    private fun BooleanResultCallback(callback: Callback2<Boolean>): (Int?) -> Unit =
        { code ->
            if (code == Activity.RESULT_OK) {
                callback.accept(true)
            } else {
                callback.accept(false)
            }
        }

    /**
     * On RESULT_OK the callback gets true at once; any other code, null included, starts the
     * permission flow, and the callback then gets whatever that flow reports.
     */
    private fun ActivityResultHandler(activity: FragmentActivity, callback: Callback2<Boolean>): (Int?) -> Unit =
        { code ->
            if (code != Activity.RESULT_OK) {
                ConsentManager.requestPermission(activity, callback)
            } else {
                callback.accept(true)
            }
        }

    /**
     * Same branching as ActivityResultHandler.
     */
    private fun ActivityResultHandlerAlt(activity: FragmentActivity, callback: Callback2<Boolean>): (Int?) -> Unit =
        { code ->
            if (code != Activity.RESULT_OK) {
                ConsentManager.requestPermission(activity, callback)
            } else {
                callback.accept(true)
            }
        }

    /**
     * The returned lambda always returns true to its own caller whichever branch runs; the outcome
     * of the check reaches the caller only through callback.
     */
    private fun ChainedCheckAction(
        timeoutMillis: Long,
        callback: Callback2<Boolean>,
        flag: AtomicBoolean,
    ): (AdFuture<TypedNameList>) -> Boolean =
        { permResult ->
            when {
                permResult.needsLoad() -> {
                    StringBuilderHelper.log(byteArrayOf(), 206, NativeStringDecoder.decodeString(byteArrayOf(), 28), StringDecoder.decode(byteArrayOf(), 49))
                    // The load result reaches callback only through tryAcceptOnce, so a result
                    // whose presenter ordinal is neither 2 nor 7 never calls callback from here.
                    AdManager.getInstance().loadWithTimeout(NativeStringDecoder.decodeString(byteArrayOf(), 134), timeoutMillis) { taggedValue ->
                        tryAcceptOnce(flag,callback,taggedValue)
                    }
                }
                else -> callback.accept(true)
            }
            true
        }

    private fun attachBaseContext(): Logger2 = Logger2.getInstance()

    private fun tryAcceptOnce(flag: AtomicBoolean,callback: Callback2<Boolean>,taggedValue: TaggedValue<*>){
        attachBaseContext().log(StringDecoder.decode(byteArrayOf(), 65) + taggedValue)
        // Accept only once, and only for presenter ordinals 2 and 7.
        val ordinal = taggedValue.presenter.ordinal
        // The ordinal test runs first, so a result that does not match leaves the flag false and a
        // later match can still accept. For example, ordinal 3 then 7 gives one accept(true), and
        // a second ordinal 7 after that is ignored.
        if ((ordinal == 2 || ordinal == 7)
            && flag.compareAndSet(false, true)
        ) {
            callback.accept(true)
        }
    }

    private fun TimeoutRunner(callback: Callback2<Boolean>,timeoutMillis: Long): suspend CoroutineScope.() -> Unit =
        {
            val res = runCatching {
                // A timeout is caught by the outer runCatching, so res becomes a failure and the
                // logged value falls back to 0; callback still receives true either way.
                withTimeout(timeoutMillis) {
                    // Poll every 800 ms until a positive priority is reported.
                    var p = 0
                    while (p <= 0 && isActive) {
                        // If getPriority throws or returns null, p stays 0 and the loop retries
                        // instead of ending. With timeoutMillis 2000, queries run at about 0, 800
                        // and 1600 ms before withTimeout cancels.
                        p = runCatching { AdManager.getInstance().getPriority(NativeStringDecoder.decodeString(byteArrayOf(), 103)) }
                            .getOrNull() ?: 0
                        if (p <= 0) delay(800)
                    }
                    p
                }
            }
            attachBaseContext().log(
                StringDecoder.decode(byteArrayOf(), 97) + res.isSuccess + StringDecoder.decode(byteArrayOf(), 207) + res.getOrDefault(0) + ']',
            )
            callback.accept(true)
        }


    suspend fun delayedShow(
        delayMs: Long,
        activity: FragmentActivity,
        onSuccess: Callback2<Boolean>,
        onFailure: Callback2<Boolean>
    ) {
        delay(delayMs)
        // The link launch runs on a new MainScope, so it happens on the main thread. delayedShow
        // returns once the launch is queued, before any result code arrives.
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
        // FINISHED and DISMISSED both lead to presentAd, and FAILED reports false to onFailure;
        // any other code, null included, calls neither callback.
        when (code) {
            ResultCode.FINISHED,
            ResultCode.DISMISSED  -> {
                presentAd(activity, delayMs, onSuccess, onFailure)
            }

            ResultCode.FAILED  -> {
                val secondArg = StringDecoder.decode(byteArrayOf(), 39)
                val firstArg = NativeStringDecoder.decode(byteArrayOf(), 220)
                CallBridge.callWithStrings(byteArrayOf(), 49, firstArg, secondArg)
                onFailure.accept(false)
            }

            else -> {}
        }
    }


    /**
     * Used as an error callback: on any Throwable it stores the preference as false and reports
     * false.
     */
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

    private fun logger(): Logger2 = attachBaseContext()

    private fun requestPermission(activity: FragmentActivity, callback: Callback2<Boolean>) {
        // Passes the permission outcome straight through to callback.
        PermissionRequest.requestPermissionsFlow(activity) { granted -> callback.accept(granted) }
    }

    private fun presentAd(
        activity: FragmentActivity,
        delayMs: Long,
        onSuccess: Callback2<Boolean>,
        onFailure: Callback2<Boolean>
    ) {
        // A FINISHED or DISMISSED code therefore always ends with onSuccess receiving true.
        onSuccess.accept(true)
    }
}
