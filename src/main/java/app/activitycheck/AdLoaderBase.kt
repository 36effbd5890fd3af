/*
 * Base for a gate run against an activity. check runs the activity, consent and splash ad steps in
 * that order and stops at the first one that does not succeed with true. Subclasses override
 * individual steps, and each default step passes.
 */
package app.activitycheck

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

abstract class AdLoaderBase<A : FragmentActivity>(activity: A) {

    private val activityRef = WeakReference(activity)

    /**
     * Held weakly so the loader does not keep the activity alive; reading it after the activity is
     * collected throws IllegalStateException.
     */
    val activity: A
        @JvmName("activityValue") get() = checkNotNull(activityRef.get())

    fun getActivity(): A = activity

    /**
     * The defaults chain together: placementId falls back to dialogKey, which falls back to the
     * class's simple name.
     */
    open val moduleName: String get() = javaClass.simpleName

    open val dialogKey: String get() = moduleName

    open val placementId: String get() = dialogKey

    open suspend fun checkActivity(): Result<Boolean> = Result.success(true)

    open suspend fun checkConsent(): Result<Boolean> = Result.success(true)

    open suspend fun showSplashAd(): Result<Boolean> = Result.success(true)

    suspend fun check(): Result<Boolean> {
        for (step in listOf<suspend () -> Result<Boolean>>(::checkActivity, ::checkConsent, ::showSplashAd)) {
            val result = step()
            // A failure or a false success is returned unchanged, so the caller can tell which
            // step stopped the check and why.
            if (result.getOrDefault(false) != true) return result
        }
        return Result.success(true)
    }

    protected suspend fun <T> runOnUiThread(activity: A, block: suspend CoroutineScope.() -> T): T =
        withContext(Dispatchers.Main) { block() }
}
