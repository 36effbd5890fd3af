/*
 * Turns matching broadcasts into a debounced wallpaper check that reports to analytics. onReceive
 * pushes a fresh random value into queryFlow. The collector started in init waits for 500 ms with
 * no new value, refreshes WallpaperStatus, then sends one of two messages depending on whether the
 * current live wallpaper belongs to this app. queryFlow is the only state linking the two paths.
 */
package app.wallpaper.fragment

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base2.AppContext
import app.base.library.core.utils.AdLogger
import app.base.library.core.utils.coroutine.launchTask
import app.common.security.codec.text.StringDecoder
import app.recents.Analytics
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlin.random.Random

class WallpaperReceiver : BroadcastReceiver() {
    /**
     * StateFlow drops an emit equal to its current value, which is why onReceive emits a random
     * number instead of a fixed one.
     */
    val queryFlow = MutableStateFlow("")

        init {
            // The initial empty value also passes the debounce, so one check runs about 500 ms
            // after construction even with no broadcast.
            launchTask{
                // Debounced so that a burst of broadcasts leads to a single check
                queryFlow.debounce(500).collectLatest {
                    // collectLatest cancels this block when a newer value arrives mid-run, so only
                    // the newest check completes.
                    WallpaperStatus.refresh()
                   val wallpaperManager = WallpaperManager.getInstance(AppContext.application)
                    // wallpaperInfo is null for a static image wallpaper, so the comparison fails
                    // and the else branch reports.
                    if (wallpaperManager.wallpaperInfo?.packageName == AppContext.application.packageName) {
                        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(-56, 2, 29, 65, -17, 3, -36, 75, 120, -105, -100, 28, 125, -49, -72, 120, -3, -128, 113, -45, 14, 78, 37, 88, 124, -52, -70, -91, 75, 51, -95, 40, 27, 42, -22, 27, 52, 33, -29, 37, 78, -99, 42, -122, -13, -92, 71, 69, -48, -57, -7, -109, 33, -120, ), 120))
                    } else {
                        Analytics.sendMessage(StringDecoder.decode(byteArrayOf(-80, 19, -94, -6, 70, 101, 81, -81, 91, -9, -54, -120, -126, 26, 43, 124, -5, -112, 124, -54, -34, 23, 32, 85, 100, -3, -65, -69, 98, 83, 26, -31, 5, 86, -3, -4, 110, 17, -61, 88, 16, -24, 15, 116, -37, -104, 40, -105, -18, -122, 0, 40, 92, -111, ), 94))
                    }
                }
            }
        }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent, or any other action, matches no branch and does nothing.
        when (intent?.action) {
            StringDecoder.decode(byteArrayOf(), 154) -> {
               AdLogger.log(NativeStringDecoder.decodeString(byteArrayOf(112, -17, -118, -45, 38, -63, -24, -98, 98, 87, -5, -34, -15, -86, -53, -85, 0, -83, 80, 69, 6, -49, 106, 63, 37, -100, 32, -15, -8, -89, -50, 74, 62, 2, -53, 69, 48, 98, -40), 101))
                // tryEmit does not suspend, so it works inside onReceive. For example, three
                // broadcasts 100 ms apart give one check 500 ms after the last.
                queryFlow.tryEmit(Random.nextInt().toString())
            }
        }
    }

}
