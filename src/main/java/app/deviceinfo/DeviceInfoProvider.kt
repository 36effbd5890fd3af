/*
 * Answers AdaptCallback queries for device and app identity, passing most of them straight to
 * AppSdk.instance. Version comes from the package's version code, the config value from
 * DebugConfig, and the serial number from a new SerialNumberReader on each call. Only
 * getCachedValue keeps state: the ExpiringValue field, which resolveCachedValue reads first and
 * refills when it holds nothing.
 */
package app.deviceinfo

import app.bridge2.BridgeFacade
import app.config.DebugConfig
import app.base2.AppContext
import app.databinding4.callback.AdaptCallback
import app.feature.device.info.SerialNumberReader
import app.netstate.ExpiringValue
import app.netstate.PackageHelper
import app.recents.AppSdk
import app.strings.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

internal class DeviceInfoProvider : AdaptCallback {
    /**
     * Shared by every getCachedValue call on this instance; 30000L is passed to ExpiringValue's
     * constructor.
     */
    private val cache: ExpiringValue<String> = ExpiringValue(30000L)


    override fun getAppId(): String {
        return AppSdk.instance.getAppId()
    }

    override fun getChannel(): String {
        return AppSdk.instance.getChannel()
    }

    override fun getOaid(): String {
        return AppSdk.instance.getOaid();
    }

    override fun getVersion(): String {
        return PackageHelper.getOwnVersionCode(AppContext.getApplication()).toString()
    }

    override fun getBrand(): String {
        return AppSdk.instance.getBrand();
    }

    override fun getDeviceId(): String {
        return AppSdk.instance.getDeviceId()
    }

    override fun getUserId(): String {
        return AppSdk.instance.getUserId()
    }

    override fun getCachedValue(): String {
        return resolveCachedValue()
    }

    override fun getConfigValue(): String {
        return DebugConfig.getInstance().configValue
    }

    override fun getSerialNumber(): String {
         return SerialNumberReader().readSerial();
    }

    override fun getManufacturer(): String {
        return AppSdk.instance.getManufacturer()
    }

    // Recomputes the value whenever the cache holds nothing (null or empty) and stores it again.
    private fun resolveCachedValue(): String {
        val cached = cache.getValue()
        if (!cached.isNullOrEmpty()) {
            return cached
        }
        // The branch is chosen from BridgeFacade.isEnabled() at the moment of recomputation, so a
        // change to that flag shows only once the cache holds nothing.
        val resolved = if (BridgeFacade.isEnabled()) {
            StringDecoder.decode(byteArrayOf(), 40)
        } else {
            NativeStringDecoder.decodeString(byteArrayOf(), 88)
        }
        // Storing before returning lets later calls take the early return while the cache still
        // holds this value.
        cache.setValue(resolved)
        return resolved
    }
}
