/*
 * Supplies AbstractDeviceInfo with fixed answers: identifiers come from the string decoders, most
 * lifecycle and setter hooks do nothing, and the config state is reported as an immediate success.
 * init posts a state event to the ad filter config and installs an AppDeviceInfoProvider into
 * DeviceInfo.
 */
package app.main.core.feature.device.info

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.model2.ApiResponse
import app.deviceinfo.AbstractDeviceInfo
import app.main.core.feature.device.AppDeviceInfoProvider
import app.report.config.ConfigSettings
import app.platform.base.DeviceInfo
import app.ads.AdFilterRegistry
import app.core.sdk.async.AdFuture
import app.support.strings.codec.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class DeviceInfoProvider : AbstractDeviceInfo() {

    /**
     * Kept in a field so that each getConsentLiveData call returns the same instance, unlike
     * getDefaultConsent.
     */
    private val consentLiveData = MutableLiveData<Boolean>()

    override fun getDeviceId(): String = NativeStringDecoder.decodeString(byteArrayOf(), 232)

    override fun getAppId4(): String = StringDecoder.decode(byteArrayOf(), 195)
    override fun getVendorName(): String = NativeStringDecoder.decodeString(byteArrayOf(), 147)

    /**
     * Each call creates a new LiveData that already holds a success with default ConfigSettings,
     * so callers never see a loading or error state.
     */
    override fun getDeviceInfoState(): LiveData<ApiResponse<ConfigSettings>> {
        val liveData = MutableLiveData<ApiResponse<ConfigSettings>>()
        liveData.value = ApiResponse.success(ConfigSettings())
        return liveData
    }

    override fun init(context: Context) {
        // Assigns value directly, so this must run on the main thread, as MutableLiveData.setValue
        // requires.
        AdFilterRegistry.createConfig().stateEvents().value = AdFuture.create(
            message = NativeStringDecoder.decodeString(byteArrayOf(), 178)
        )

        DeviceInfo.getInstance().injectProvider(AppDeviceInfoProvider())
    }

    override fun getChannel2(): String = ""

    override fun setLevel(level: Int) {
    }

    override fun getConsentLiveData(): MutableLiveData<Boolean> = consentLiveData

    override fun onActivityCreated(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onResume() {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Constant results: status is always -1 and region is always empty.
     */
    override fun getStatus(): Int = -1
    override fun getRegion(): String = ""
    /**
     * Each call returns a new instance holding true, so observers of one instance never see
     * another change. A reader that checks for non-null and not true, as refreshState does, sees
     * consent as not off.
     */
    override fun getDefaultConsent(): LiveData<Boolean> = MutableLiveData(true)
    override fun reset() {}
    override fun setCustomId(customId: String) {}
    override fun getCustomValue(key: String): String = ""
    override fun getOaid(): String = StringDecoder.decode(byteArrayOf(), 87)
}
