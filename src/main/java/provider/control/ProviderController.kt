/*
 * Holds one process-wide controller that forwards flag updates and queries to a consent checker
 * and logs each result. The checker is chosen once, on first use, from the build flag: the
 * content-provider backend when the flag is set, otherwise the stub. Both calls turn any exception
 * into false, so a false result can mean failure, denial or the stub. observeChanges registers
 * only when the flag is set.
 */
package provider.control

import android.content.Context
import app.auth.session.state.AuthRepository
import app.config.DebugConfig
import app.core.common.logging.tagged.infoWithDefaults
import app.device2.ProcessNameStore
import app.sync.retry.TaskWorker
import app.consent.privacy.ContentProviderBackend
import app.consent.privacy.PrivacyConsentChecker
import app.consent.privacy.ProviderBackendStub
import app.limit.schedule.UsageLimit
import app.text.builder.helpers.StringBuilderHelper
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.TimeUnit

class ProviderController private constructor() {

    // Uses the content-provider backend when the build flag is set, otherwise a stub
    private val backendLazy = lazy {
        if (DebugConfig.`include`()) {
            ContentProviderBackend()
        } else {
            ProviderBackendStub()
        }
    }

    /**
     * Because this delegates to backendLazy, DebugConfig is read on the first updateFlag or
     * queryFlag call, and that choice then stays fixed for the controller's lifetime.
     */
    private val backend: PrivacyConsentChecker by backendLazy

    fun updateFlag(context: Context, optOut: Boolean): Boolean {
        val result = try {
            backend.isTrackingAllowed(context, optOut)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        ProcessNameStore.instance.infoWithDefaults(NativeStringDecoder.decodeString(byteArrayOf(), 141), StringBuilderHelper.formatUpdateMessage(byteArrayOf(), 200, StringBuilder(), result))
        return result
    }

    fun queryFlag(context: Context): Boolean {
        val result = try {
            backend.isAllowed(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        ProcessNameStore.instance.infoWithDefaults(NativeStringDecoder.decodeString(byteArrayOf(), 29), StringBuilderHelper.formatQueryMessage(byteArrayOf(), 115, StringBuilder(), result))
        return result
    }

    /**
     * Must be called on the main thread, as LiveData.observeForever requires. Each call adds one
     * more observer, and none is removed here.
     */
    fun observeChanges() {
        if (DebugConfig.`include`()) {
            // Schedules the usage-limit work 5 seconds after every emitted response
            AuthRepository.AppLifecycle.getInstance()
                .responseLiveData()
                .observeForever {
                    TaskWorker.scheduler.scheduleDelayed(UsageLimit::class.java, TimeUnit.SECONDS.toMillis(5))
                }
        }
    }

    companion object Instances {
        @get:JvmName("instanceValue")
        private val instance by lazy { ProviderController() }

        @JvmStatic
        fun getInstance(): ProviderController = instance

        @JvmField
        val TAG = NativeStringDecoder.decodeString(byteArrayOf(), 237)
    }
}
