/*
 * Lazy singleton holding an AppDeviceInfoProvider set by injectProvider; the field is volatile so
 * a provider set on one thread is seen by others.
 */
package app.platform.base

import app.main.core.feature.device.AppDeviceInfoProvider

class DeviceInfo private constructor() {

    @Volatile
    private var provider: AppDeviceInfoProvider? = null

    fun injectProvider(provider: AppDeviceInfoProvider) {
        this.provider = provider
    }

    companion object {
        private val instanceLazy = lazy { DeviceInfo() }

        @JvmStatic
        fun getInstance(): DeviceInfo = instanceLazy.value
    }
}
