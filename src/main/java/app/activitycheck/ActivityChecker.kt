/*
 * Decides whether a fragment activity may proceed by checking whether the app is in the
 * foreground, then whether the feature service is playing. If neither holds, it waits on the
 * activity lifecycle, starts a job that attaches the activity once the service's state flow emits
 * true, and returns without waiting for that job.
 */
package app.activitycheck

import androidx.fragment.app.FragmentActivity
import app.feature.hub.ServiceHub
import app.logging.LoggerFactory
import app.recents.AppSdk
import app.text.decoding.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.first

class ActivityChecker(activity: FragmentActivity) : AdLoaderBase<FragmentActivity>(activity) {

    private val helper: LoggerFactory.Logger2
        get() = LoggerFactory.getLogger(NativeStringDecoder.decodeString(byteArrayOf(), 254))

    override val moduleName: String
        get() = NativeStringDecoder.decodeString(byteArrayOf(), 30)

    override suspend fun checkActivity(): Result<Boolean> {
        val activity = getActivity()

        if (AppSdk.isForeground()) {
            helper.log(NativeStringDecoder.decodeString(byteArrayOf(), 165))
            return Result.success(false)
        }

        // A null service or null playing state falls to the else branch, the same as false.
        when (ServiceHub.INSTANCE.getFeatureService()?.isPlaying()) {
            true -> {
                helper.log(StringDecoder.decode(byteArrayOf(), 44))
                return Result.success(false)
            }

            else -> {
                LifecycleWaiter.awaitLifecycle(activity) {
                    suspendCancellableCoroutine {
                        // Resumes at once; the launched job attaches the activity once the state flow emits true.
                        launch {
                            val service = ServiceHub.INSTANCE.getFeatureService()
                            val flow = service?.observeState()
                            if (flow == null) {
                                helper.log(StringDecoder.decode(byteArrayOf(), 45))
                                // The guard is needed because the outer resume may already have
                                // run, and resuming twice throws.
                                if (it.isActive) it.resume(false)
                                return@launch
                            }
                            // Skips false emissions. If the flow completes without a true value,
                            // first throws.
                            flow.first { value -> value }
                            ServiceHub.INSTANCE.getFeatureService()?.attach(activity)
                        }
                        if (it.isActive) it.resume(true)
                    }
                }

                // Returned even when the flow was null, because the resumed value is never read.
                return Result.success(true)
            }
        }
    }
}
