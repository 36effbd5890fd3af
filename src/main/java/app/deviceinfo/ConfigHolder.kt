/*
 * Keeps one process-wide ConfigHolder, created lazily on the first getInstance call, which hands
 * callers an AppEvent: the override from setConfigOverride when one is set, otherwise a default
 * DeviceInfoProvider from the core feature package.
 */
package app.deviceinfo

import app.main.core.feature.device.info.DeviceInfoProvider as DefaultDeviceInfo
import app.downloader.holder.AppEvent
import com.Oo.oo.OOoO.NativeStringDecoder

class ConfigHolder() {
    /**
     * The default is constructed only if getConfigOrDefault runs while no override is set, and
     * Kotlin's lazy builds it at most once.
     */
    private val serviceLazy: Lazy<AppEvent> = lazy { DefaultDeviceInfo() }
    private var customConfig: AppEvent? = null

    private fun getServiceInstance(): AppEvent {
        return serviceLazy.value
    }

    // A config set through setConfigOverride takes precedence over the default implementation.
    fun getConfigOrDefault(): AppEvent {
        return customConfig ?: getServiceInstance()
    }

    fun setConfigOverride(config: AppEvent) {
        customConfig = config
    }

    companion object ConfigHolderCompanion {
        private val holderLazy: Lazy<ConfigHolder> = lazy { ConfigHolder() }

        @JvmField
        val moduleName: String = NativeStringDecoder.decodeString(byteArrayOf(), 214)

        private val holder: ConfigHolder
            get() = holderLazy.value

        @JvmStatic
        fun getInstance(): ConfigHolder {
            return holder
        }
    }
}
