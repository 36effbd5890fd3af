/*
 * Holds a splash screen until a configured timeout and then loads two ad placements one after the
 * other. showSplashAd compares the time since startTime with a timeout from ConsentManager, logs
 * both values, and waits out the remainder unless skipDelay is set. It then calls loadAd for a
 * first placement and, from that placement's callback, for a second one. The suspended coroutine
 * resumes only from the second callback. loadAd logs when no ads are present and then observes the
 * placement's task through TaskFacade.
 */
package app.activitycheck

import androidx.core.util.Consumer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.download.request.DownloadRequest
import app.events.listener.EventLogger
import app.tasks.proxy.TaskFacade
import app.init.ConsentManager
import app.logging.AdLogger
import app.recents.Analytics
import app.recents.AppSdk
import app.strings.builder.impl.DecodedStringBuilder
import app.strings.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * skipDelay both skips the wait and switches both loads to a different pair of placements.
 * startTime is a millisecond timestamp compared against System.currentTimeMillis.
 */
class SplashAdLoader(
    private val skipDelay: Boolean,
    private var startTime: Long,
    activity: FragmentActivity
) : AdLoaderBase<FragmentActivity>(activity) {
    private val statusLogger
        get() = AdLogger.Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 218))

    override val placementId: String
        get() = StringDecoder.decodeString(byteArrayOf(), 206)

    fun getStartTime(): Long = startTime
    fun setStartTime(time: Long) { startTime = time }

    /**
     * Reports through onAdLoaded later, from the task observer, not before returning. The
     * missing-ads check only logs and does not stop the observation.
     */
    private fun loadAd(
        placementId: String,
        lifecycleOwner: LifecycleOwner,
        onAdLoaded: Consumer<Boolean>
    ) {
        if (!AdManager.getInstance().hasAds(placementId)) {
            val builder = StringBuilder()
            DecodedStringBuilder.appendDecoded(byteArrayOf(), 107, builder, placementId)
            statusLogger.info(builder.append(StringDecoder.decodeString(byteArrayOf(), 187)).toString())
            Analytics.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 144), mapOf(DecodedStringBuilder.buildDecoded(byteArrayOf(), 157, StringBuilder(), placementId) to NativeStringDecoder.decodeString(byteArrayOf(), 34)))
        }
        // Runs in the owner's lifecycleScope, so the observing coroutine is cancelled when that
        // owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            LifecycleWaiter.awaitLifecycle(lifecycleOwner) {
                TaskFacade.adManager().observeTask(lifecycleOwner, placementId, object : EventLogger() {
                    // A timeout only logs an event. onAdLoaded is called from onChanged and
                    // onCleared alone.
                    override fun onTimeout(request: DownloadRequest) {
                        Analytics.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 85), mapOf(StringDecoder.decodeString(byteArrayOf(), 242) + placementId to NativeStringDecoder.decodeString(byteArrayOf(), 245)))
                    }

                    // A change and a clear of the task both pass true.
                    override fun onChanged(request: DownloadRequest) { onAdLoaded.accept(true) }
                    override fun onCleared(request: DownloadRequest) { onAdLoaded.accept(true) }
                })
            }
        }
    }

    /**
     * Returns success(true) once the second placement reports back, whatever either load reported.
     */
    override suspend fun showSplashAd(): Result<Boolean> {
        val activity = getActivity()
        // Configured timeout is in seconds, 10 s when missing or not a number
        val splashTimeout = (ConsentManager.getInstance().wrapValue(NativeStringDecoder.decodeString(byteArrayOf(), 36)).toIntOrNull() ?: 10) * 1000L
        statusLogger.info(NativeStringDecoder.decodeString(byteArrayOf(), 184) + startTime + "]")
        // With a configured value of 5, splashTimeout is 5000. If startTime was 2000 ms ago,
        // remainingTime is 3000 and the wait lasts 3000 ms. If elapsed exceeds the timeout,
        // remainingTime is negative and there is no wait.
        val elapsed = System.currentTimeMillis() - startTime
        val remainingTime = splashTimeout - elapsed
        // An intent without this extra is logged with an empty source name.
        val sourceName = activity.intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 107)) ?: ""
        Analytics.logEvent(StringDecoder.decodeString(byteArrayOf(), 131), mapOf(StringDecoder.decodeString(byteArrayOf(), 13) to StringDecoder.decodeString(byteArrayOf(), 134), StringDecoder.decodeString(byteArrayOf(), 94) to sourceName, StringDecoder.decodeString(byteArrayOf(), 122) to elapsed.toString(), StringDecoder.decodeString(byteArrayOf(), 70) to remainingTime.toString()))
        // Keep the splash visible until the timeout has passed
        if (!skipDelay && remainingTime > 0) delay(remainingTime)

        coroutineScope {
            // Loads the two placements one after the other, resuming once the second one reports back
            suspendCancellableCoroutine<Unit> { continuation ->
                val firstPlacement = if (AppSdk.isForeground()) StringDecoder.decodeString(byteArrayOf(), 178) else StringDecoder.decodeString(byteArrayOf(), 37)
                // The second load starts only inside the first load's callback, so the two
                // requests do not overlap.
                loadAd(if (skipDelay) NativeStringDecoder.decodeString(byteArrayOf(), 88) else firstPlacement, activity, object : Consumer<Boolean> {
                    override fun accept(showSplash: Boolean?) {
                        loadAd(if (skipDelay) NativeStringDecoder.decodeString(byteArrayOf(), 138) else NativeStringDecoder.decodeString(byteArrayOf(), 17), activity, object : Consumer<Boolean> {
                            // The isActive check keeps a repeated callback from resuming the
                            // continuation a second time, which would throw. It also skips
                            // resuming after cancellation.
                            override fun accept(showInterstitial: Boolean?) { if (continuation.isActive) continuation.resumeWith(Result.success(Unit)) }
                        })
                    }
                })
            }
        }
        return Result.success(true)
    }
}
