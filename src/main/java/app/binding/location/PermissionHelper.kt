/*
 * Asks for runtime permissions through PermissionRequest and EnsureEachTransformer and turns the
 * Rx results into onGranted or onDenied callbacks. It also opens a settings screen through an
 * Intent whose action is a decoded string. The fragment variant answers each emitted result on its
 * own, while the activity variant gathers results and answers once per full set. Every denial and
 * every stream error reach onDenied with 0.
 */
package app.binding.location

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permissions.rx.EnsureEachTransformer
import app.permissions.rx.PermissionRequest
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.core.Observable

object PermissionHelper {

    const val GRANTED = 1
    const val DENIED = 2

    /**
     * Each emitted result calls back on its own, so several permissions can cause several
     * callbacks.
     */
    fun requestFromFragment(fragment: Fragment, onGranted: () -> Unit = {}, onDenied: (Int) -> Unit = { }, vararg permissions: String) {
        val request = PermissionRequest(fragment)
        Observable.just(PermissionRequest.TRIGGER)
            .compose(EnsureEachTransformer(request, *permissions))
            .subscribe(
                { result ->
                    if (result.granted) {
                        onGranted.invoke()
                    } else {
                        if (result.permanentlyDenied) {
                            onDenied(0)
                        } else {
                            onDenied(0)
                        }
                    }
                },
                { throwable ->
                    onDenied(0)
                }
            )
    }

    fun requestFromActivity(activity: FragmentActivity, onGranted: () -> Unit = {}, onDenied: (Int) -> Unit = { }, vararg permissions: String) {
        val request = PermissionRequest(activity)
        // Holds one flag per result, for this call only. With two permissions, the first result
        // leaves the size at 1 and nothing fires; the second makes it 2 and triggers the decision.
        val grantedResults = mutableListOf<Boolean>()
        Observable.just(PermissionRequest.TRIGGER)
            .compose(EnsureEachTransformer(request, *permissions))
            .subscribe(
                { result ->
                    // One result arrives per permission; decide once all of them are in.
                    grantedResults.add(result.granted)
                    if (grantedResults.size == permissions.size) {
                        val allGranted = grantedResults.all { it }
                        if (allGranted) {
                            onGranted.invoke()
                        } else {
                            onDenied(0)
                        }
                    }
                },
                { onDenied(0) }
            )
    }

    fun openSettings(context: Context) {
        context.startActivity(
            Intent(NativeStringDecoder.decodeString(byteArrayOf(), 145))
        )
    }

    /**
     * Unlike openSettings, the outcome comes back through the callback registered with the
     * launcher.
     */
    fun launchSettings(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            Intent(NativeStringDecoder.decodeString(byteArrayOf(), 35))
        )
    }
}
