/*
 * Contract for app-level identity, consent, channel and lifecycle data. Implementers supply the
 * abstract members, and the default members either do nothing, return fixed values, or forward to
 * those abstract members. So overriding one abstract member changes every default that forwards to
 * it.
 */
package app.downloader.holder

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.model2.ApiResponse
import app.report.config.ConfigSettings

interface AppEvent {
    fun init(context: Context)
    fun reset()
    fun onResume()
    fun getCustomValue(key: String): String?
    fun getOaid(): String?
    fun getConsentLiveData(): MutableLiveData<Boolean>
    fun getStatus(): Int
    fun getDefaultConsent(): LiveData<Boolean>
    fun getDeviceId(): String?
    fun getAppId4(): String
    fun getVendorName(): String?
    fun getChannel2(): String?
    fun setLevel(level: Int)
    fun getRegion(): String
    fun setCustomId(customId: String)
    fun onActivityCreated(activity: Activity)
    fun onActivityStarted(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
    fun getAppId(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getChannel(): String
    fun getPackageName(): String
    /**
     * Forwards to getPackageName unless overridden.
     */
    fun getDefaultInfo(): String = getPackageName()
    fun getBuildNumber(): Int
    fun getPrimaryMetaValue(): String
    fun buildQualifiedName(featureId: String): String
    fun getSecondaryMetaValue(): String

    fun onActivityResumed(activity: Activity) {}
    fun initSdk() {}
    fun onSdkStopped() {}
    /**
     * getReadyState returns the consent LiveData, while observeReady and getPrivacyAgreedLive both
     * return getDefaultConsent.
     */
    fun getReadyState(): MutableLiveData<Boolean> = getConsentLiveData()
    fun observeReady(): LiveData<Boolean> = getDefaultConsent()
    fun getPolicyStatus(): Int = getStatus()
    fun getSdkVersion(): Int = 0
    /**
     * Null ids become empty strings, so these two never return null.
     */
    fun getPrimaryId(): String = getDeviceId().orEmpty()
    fun getSecondaryId(): String = getOaid().orEmpty()
    fun getModel(): String = android.os.Build.MODEL.orEmpty()
    fun getSessionId(): String = ""
    fun getAltId(): String = ""
    /**
     * Both return the input unchanged unless overridden.
     */
    fun processValue(value: String): String = value
    fun encryptValue(value: String): String = value
    fun setActiveFlag(active: Int) = setLevel(active)
    fun setExtraId(channel: String) = setCustomId(channel)
    /**
     * Returns a new LiveData on each call, which never receives a value unless overridden.
     */
    fun loadAndObserveConfig(): LiveData<ApiResponse<ConfigSettings>> = MutableLiveData()
    fun getSettingValue(key: String): String = getCustomValue(key).orEmpty()
    fun getVersionCode(): Int = getBuildNumber()
    fun getManufacturer(): String = android.os.Build.MANUFACTURER.orEmpty()
    fun getBrand(): String = android.os.Build.BRAND.orEmpty()
    fun getUserId(): String = ""
    /**
     * Uses getChannel2 when it is non-empty and getChannel otherwise: null or empty gives
     * getChannel(), and x gives x.
     */
    fun getOriginalChannel(): String = getChannel2()?.ifEmpty { null } ?: getChannel()
    fun getPrivacyAgreedLive(): LiveData<Boolean> = getDefaultConsent()
    fun onActivityPaused(activity: Activity) {}
}
