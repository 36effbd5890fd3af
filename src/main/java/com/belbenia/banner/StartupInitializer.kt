/*
 * Adds an ad filter during startup, but only when init is told the build is debug. The filter
 * allows or blocks each ad based on the app's foreground state and a setting, and logs each
 * decision. The other lifecycle callbacks do nothing.
 */
package com.belbenia.banner

import android.app.Application
import android.content.Context
import app.ads.AdFilterRegistry
import app.binding4.AppStore
import app.binding4.service.ResultHolder
import app.download.request.TypedName
import app.init.modules.AppInitStep
import app.logging.AdLogger.Logger2
import app.recents.AppSdk
import app.text.builder.StringBuilderHelper
import app.text.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class StartupInitializer : AppInitStep {
    /**
     * Resolved from AppStore on first access and then cached. The cast throws ClassCastException
     * if the resolved object is not a ResultHolder.
     */
    private val lazyService by lazy {
        AppStore.instance.navigate(StringDecoder.decode(byteArrayOf(), 233)) as ResultHolder
    }

    private fun getService(): ResultHolder {
        return lazyService
    }

    // An ad is allowed only in the foreground, and not for the two given names while the config value matches.
    private fun resolveEnabled(ad: TypedName): Boolean {
        val appSdk = AppSdk.instance
        // Because && short-circuits, a background app gets false without the setting ever being
        // read.
        val enabled = appSdk.isForeground() && (appSdk
            .getSettingValue(StringDecoder.decode(byteArrayOf(), 123)) != NativeStringDecoder.decodeString(byteArrayOf(), 154) ||
            (ad.name != NativeStringDecoder.decodeString(byteArrayOf(), 75) && ad.name != NativeStringDecoder.decodeString(byteArrayOf(), 41)))

        // Every call logs its decision with the ad name before returning it.
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 115, builder, enabled)
        Logger2.log(
            builder.append(StringDecoder.decode(byteArrayOf(), 227)).append(ad.name).toString()
        )
        return enabled
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun onTrimMemory(application: Application, startTime: Int) {
    }

    override fun attachBaseContext(application: Application, base: Context, isConfigEnabled: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun init(application: Application, isDebug: Boolean) {
        // When isDebug is false, init returns early and no filter is added.
        if (!isDebug) {
            return
        }
        val config = AdFilterRegistry.createConfig()
        // Each ad passed to this filter is judged by resolveEnabled.
        config.filters.add(java.util.function.Function { ad -> resolveEnabled(ad) })
    }

    override fun onTerminate(application: Application) {
    }
}
