package app.activitycheck

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.auth.session.state.AuthRepository
import app.databinding.LiveWallpaperManager
import app.logging.getLogger
import app.recents.Analytics
import app.core.device.RootDetector
import com.Oo.oo.OOoO.O
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO
import kotlin.coroutines.resume

/**
 * @param activity Implementation of [FragmentActivity]
 * */
class ConsentChecker(activity: FragmentActivity) : AdLoaderBase<FragmentActivity>(activity) {

    private val loader
        get() = getLogger(o0oooO.o0oooO(byteArrayOf(), 82))

    override val dialogKey: String
        get() = o0oooO.o0oooO(byteArrayOf(), 19)

    /**
     * Runs the check on the activity and waits until it has finished.
     * @return Always a successful result holding true.
     * */
    override suspend fun checkConsent(): Result<Boolean> {
        runOnUiThread(activity) {
            suspendCancellableCoroutine<Boolean> { cont ->
                if (!RootDetector.isSystemPathClean()) {
                    loader.log(o0oooO.o0oooO(byteArrayOf(), 230))
                    cont.resume(true)
                } else if (AuthRepository.instance.getProfile()?.wallpaper != O.o0oooO(byteArrayOf(), 242)) {
                    loader.log(o0oooO.o0oooO(byteArrayOf(), 202))
                    cont.resume(true)
                } else {
                    MainScope().launch {
                        LiveWallpaperManager.openWallpaperPicker(activity)
                        LiveWallpaperManager.setStateLive.observe(activity, object : Observer<Boolean?> {
                            override fun onChanged(value: Boolean?) {
                                value?.let {
                                    if (it) {
                                        Analytics.sendMessage(O.o0oooO(byteArrayOf(), 201))
                                    } else {
                                        Analytics.sendMessage(o0oooO.o0oooO(byteArrayOf(), 59))
                                    }
                                    LiveWallpaperManager.apply { requestWallpaper(activity) }
                                    cont.resume(true)
                                    // Remove after changed once
                                    LiveWallpaperManager.setStateLive.removeObserver(this)
                                }
                            }
                        })
                    }
                }
            }
        }
        return Result.success(true)
    }
}
