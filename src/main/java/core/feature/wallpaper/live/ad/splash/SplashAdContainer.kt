/*
 * Process-wide registry of splash ad configs keyed by ad type, plus a preload step that asks
 * AdManager to load each slot ID at most once per type. Empty slot IDs are ignored. configure
 * replaces any earlier config for the same type.
 */
package core.feature.wallpaper.live.ad.splash

import android.app.Application
import android.graphics.drawable.Drawable
import ad.core.container.manager.AdManager

object SplashAdContainer {

    enum class AdType { SPLASH }

    class Config(val icon: Drawable?, val slotId: String)

    private val configs = HashMap<AdType, Config>()
    private val preloaded = HashMap<AdType, MutableSet<String>>()

    @JvmStatic
    fun configure(type: AdType, icon: Drawable?, slotId: String) {
        configs[type] = Config(icon, slotId)
    }

    @JvmStatic
    fun preload(application: Application, type: AdType, slotId: String) {
        if (slotId.isEmpty()) return
        // Set.add returns false for a slot that was already preloaded, so repeated calls for the
        // same slot do not load it again.
        if (preloaded.getOrPut(type) { HashSet() }.add(slotId)) {
            AdManager.sharedInstance().loadAd(slotId)
        }
    }
}
