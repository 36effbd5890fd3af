/*
 * Startup step that, in the main process only, initialises the live wallpaper manager, configures
 * the splash ad container and then preloads splash ads once consent and ad configuration arrive.
 * Control runs from init to a consent observer, then to onStateChanged, which may register a
 * config listener, and finally to onConfigResult. onConfigResult preloads either each id in a JSON
 * list or a single fallback id.
 */
package com.o.startup

import android.app.Application
import android.content.Context
import com.data.json.token.StringListTypeToken
import com.google.gson.Gson
import com.Oo.oo.OOoO.NativeStringDecoder
import analytics.reporting.AdManager
import app.init.modules.AppInitStep
import app.init.ConsentManager
import app.core.provider.IconProvider
import app.databinding.LiveWallpaperManager
import core.feature.wallpaper.live.ad.splash.SplashAdContainer
import app.netstate.MetaDataReader
import app.binding4.AppStore
import core.util.text.codec.decode.StringDecoder

class StartupTask : AppInitStep {

    override fun onTrimMemory(application: Application, stage: Int) {}

    override fun attachBaseContext(application: Application, context: Context, isMainProcess: Boolean) {}

    override fun init(application: Application, isMainProcess: Boolean) {
        // Secondary processes skip all setup, so no wallpaper or ad state is configured there.
        if (!isMainProcess) return
        // Must run before the block below, which reads the application back through
        // LiveWallpaperManager.getApplication().
        LiveWallpaperManager.init(application)
        (AppStore.navigate(NativeStringDecoder.decodeString(byteArrayOf(), 246)) as IconProvider?)?.apply {
            // When the metadata entry is absent, a fixed default value is used instead.
            val splashAd = MetaDataReader.readMetaData(LiveWallpaperManager.getApplication(), StringDecoder.decodeString(byteArrayOf(), 51), StringDecoder.decodeString(byteArrayOf(), 2)) ?: StringDecoder.decodeString(byteArrayOf(), 65)
            SplashAdContainer.configure(SplashAdContainer.AdType.SPLASH, this.getDisabledIcon(), splashAd)
        }
        // observeForever has no lifecycle owner, so the observer stays registered; each emission
        // re-runs onStateChanged and may register the config listener again.
        ConsentManager.getInstance().observeConsent().observeForever { onStateChanged(it) }
    }

    override fun getPriority(): Int = 1

    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}

    companion object {

        private val configKey: String = NativeStringDecoder.decodeString(byteArrayOf(), 177)

        private fun onStateChanged(any: Boolean?) {
            AdManager.getInstance().setRegion(0)
            // The config listener is installed only when the manager reports ready; otherwise this
            // emission has no further effect.
            if (AdManager.getInstance().isReady()) {
                AdManager.getInstance().setConfigListener { key, code -> onConfigResult(key, code) }
            }
        }

        private fun onConfigResult(key: String, code: Int) {
            // Only result code 0 triggers preloading, and the key argument is not used.
            if (code == 0) {
                val adsConfig = AdManager.getInstance().transformValue(NativeStringDecoder.decodeString(byteArrayOf(), 146))
                // Preload every configured id, otherwise fall back to the single id
                if (adsConfig.isNotEmpty()) {
                    // Parsed as a JSON array of strings, so a value such as ["a","b"] yields two
                    // preload calls, one per id.
                    val pageIds = Gson().fromJson<List<String>>(adsConfig, StringListTypeToken().type)
                    pageIds.toMutableList().forEach { pageId ->
                        SplashAdContainer.preload(LiveWallpaperManager.getApplication(), SplashAdContainer.AdType.SPLASH, pageId)
                    }
                } else {
                    // Reached only when the list config is empty; an empty single id means nothing
                    // is preloaded.
                    val spid = AdManager.getInstance().transformValue(NativeStringDecoder.decodeString(byteArrayOf(), 61))
                    if (spid.isNotEmpty()) {
                        SplashAdContainer.preload(LiveWallpaperManager.getApplication(), SplashAdContainer.AdType.SPLASH, spid)
                    }
                }
            }
        }

    }
}
