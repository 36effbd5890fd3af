/*
 * Builds a one-item stream that yields a video Fragment for a tab config, after checking the tab
 * and several app states. loadFragment returns a failed Observable at the first check that does
 * not pass: missing tab, wrong tab type, locked, restricted or expired state, or no provider from
 * the router. Otherwise the tab passes through the repository's createTask transformer, is turned
 * into a VideoStateSource by the provider, and then into that source's Fragment.
 */
package app.fragment.loader

import androidx.fragment.app.Fragment
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.core.Observable
import app.config3.ConfigEntry
import app.feature.video.provider.VideoServiceProvider
import app.feature.video.provider.VideoStateSource
import app.recents.AppConstants
import ad.config.AdConfig
import app.base2.SaveStateFragment
import app.base2.AppContext
import app.security.text.codec.strings.StringDecoder
import app.base.common.settings.status.AppSettings
import app.base.common.core.util.log.Logger2
import com.alibaba.android.arouter.launcher.ARouter as Router

class FragmentRouteLoader(
    private val repository: SaveStateFragment,
    private val route: AdConfig.TabInfo?
) {

    /**
     * All checks run when this method is called, not when the result is subscribed, so the states
     * are read at call time and a later subscriber still gets the earlier outcome.
     */
    fun loadFragment(): Observable<Fragment> {
        val tab = route
        // A null tab fails with NullPointerException, while every later check fails with
        // IllegalStateException, so subscribers can tell a missing tab apart from the other
        // failures.
        if (tab == null) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 120))
            return Observable.error(NullPointerException(AppSettings.errorMessage()))
        }
        if (tab.type != StringDecoder.decode(byteArrayOf(), 13)) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 31) + tab.type + "]")
            return Observable.error(IllegalStateException(AppSettings.errorMessage()))
        }
        // Each blocking state is recorded, logged and turned into a failed stream
        if (AppConstants.isLocked(AppContext.application)) {
            AppConstants.lockWith(4)
            Logger2.log(StringDecoder.decode(byteArrayOf(), 28) + AppSettings.detail())
            return Observable.error(IllegalStateException(AppSettings.errorMessage()))
        }
        if (AppConstants.isRestricted()) {
            AppConstants.restrictWith(4)
            Logger2.log(NativeStringDecoder.decode(byteArrayOf(), 148) + AppSettings.stateName())
            return Observable.error(IllegalStateException(AppSettings.errorMessage()))
        }
        if (AppConstants.isExpired()) {
            AppConstants.expireWith(4)
            Logger2.log(NativeStringDecoder.decode(byteArrayOf(), 166) + AppSettings.hint())
            return Observable.error(IllegalStateException(AppSettings.errorMessage()))
        }

        // The provider is resolved through the router; any other result is treated as missing
        val provider = Router.getInstance()
            .build(NativeStringDecoder.decode(byteArrayOf(), 188))
            .navigation() as? VideoServiceProvider

        if (provider == null) {
            return Observable.error(IllegalStateException(NativeStringDecoder.decode(byteArrayOf(), 206)))
        }

        return Observable.just(tab)
            .compose(repository.createTask())
            .map { tabInfo -> requestFragment(provider, this, tabInfo) }
            .map { videoId -> extractFragment(videoId) }
    }

    companion object {
        private fun requestFragment(
            provider: VideoServiceProvider,
            loader: FragmentRouteLoader,
            tabInfo: AdConfig.TabInfo
        ): VideoStateSource {
            // Any Throwable from createVideoService is wrapped in a RuntimeException that keeps it
            // as the cause; thrown inside map, it reaches subscribers as onError instead of
            // escaping the stream.
            return try {
                provider.createVideoService(loader.repository, ConfigEntry(tabInfo.sdkAppid, tabInfo.sdkCode, tabInfo.promoteld))
            } catch (e: Throwable) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), 253), e)
            }
        }

        /**
         * Returns whatever getFragment gives, with no further checks.
         */
        private fun extractFragment(videoId: VideoStateSource): Fragment {
            return videoId.getFragment()
        }
    }
}
