/*
 * Implements the device-info contract by handing most calls to device, consent, analytics and
 * remote-config singletons. init runs once: it stores the context, starts the consent manager and
 * registers two callbacks. The ID callback fills primaryId and secondaryId, and both callbacks may
 * post to readyState, the object that getConsentLiveData hands out. Identifier getters that check
 * the initialized flag return fixed fallback strings until init has run. getDeviceInfoState starts
 * a remote fetch whose callback builds a ConfigSettings and posts it to resultLiveData.
 */
package device.identity

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.api.model2.ApiResponse
import app.binding4.AppStore
import app.config.remote.NoticeManager
import app.deviceinfo.AbstractDeviceInfo
import app.init.ConsentManager
import app.recents.Analytics
import app.recents.AppSdk
import app.report.config.ConfigSettings
import app.share.remote.RemoteConfig
import com.strings.codec.core.ByteStringDecoder
import com.jalnerex.device.DeviceInfo
import com.jalnerex.config.SecureConfig
import analytics.reporting.AdManager
import app.core.privacy.state.AppStorage
import app.base.common.service.holder.ResultHolder
import app.logging.AdLogger
import app.common.text.codec.impl.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Supplies device identifiers and remote config values; most identifiers
 * are only available after [init] has been called.
 */
class IdentityProvider : AbstractDeviceInfo() {

    companion object {
        @JvmField
        val TAG: String = ByteStringDecoder.decodeString(byteArrayOf(), 56)

        @JvmField
        val SOURCE_NAME: String = StringDecoder.decode(byteArrayOf(), 65)
    }

    /**
     * Readiness flag written by both the consent observer and onIdsLoaded. Each writer posts only
     * while the value is null or false, so neither one in this class replaces a true value.
     */
    private val readyState = MutableLiveData<Boolean>()
    /**
     * Gets one ApiResponse for each loadConfig call that ends in data or an error, so repeated
     * calls can deliver several results.
     */
    private val resultLiveData = MutableLiveData<ApiResponse<ConfigSettings>>()
    private var appContext: Context? = null
    /**
     * compareAndSet on this flag lets only the first init call run, even across threads. Getters
     * read it to choose between fallbacks and real identifiers.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Both IDs stay empty until the ID callback reaches onIdsLoaded.
     */
    private var primaryId: String = ""
    private var secondaryId: String = ""

    /**
     * Called only from init, which the initialized flag limits to one run, so each callback is
     * registered once.
     */
    private fun registerObservers() {
        analytics.reporting.AdManager.sharedInstance().requestIds { partnerId, accountId ->
            onIdsLoaded(partnerId, accountId)
        }
        // observeForever has no lifecycle owner, so this observer stays attached as long as that
        // LiveData lives.
        AppStorage.stateLiveData().observeForever { flags ->
            val granted = AppStorage.isGranted(flags)
            AdLogger.Logger2.log(StringDecoder.decode(byteArrayOf(), 224) + granted)

            // For example, a consent sequence of false then true posts false and then true, but a
            // later false is ignored. The check reads the current value, so a post that is still
            // pending is not seen.
            if (readyState.value == null || readyState.value == false) {
                readyState.postValue(granted)
            }
        }
    }

    /**
     * Any later call returns at once, even with another context, so the first context is the one
     * kept.
     */
    override fun init(context: Context) {
        // Only initialize once
        if (!initialized.compareAndSet(false, true)) {
            return
        }

        appContext = context

        Analytics.sendMessage(StringDecoder.decode(byteArrayOf(), 64))

        // Initialize centralized privacy manager first
        ConsentManager.instance.getLazyInstance().initialize(context)

        // Observe the loaded IDs and the consent state
        registerObservers()
    }

    /**
     * Returns the mutable object itself, so callers can also post to it.
     */
    override fun getConsentLiveData(): MutableLiveData<Boolean> {
        // Return the readiness state
        return readyState
    }

    override fun initSdk() {
        val init = AnalyticsManager.getInstance()
        init.init()
    }

    override fun getSdkVersion(): Int {
        return DeviceInfo.getNetworkType()
    }

    override fun getDefaultConsent(): LiveData<Boolean> {
        return ConsentManager.instance.getLazyInstance().observeConsent()
    }

    override fun onActivityCreated(activity: Activity) {
    }

    override fun getStatus(): Int {
        return NoticeManager.getInstance().getStatus()
    }

    override fun getPrimaryId(): String {
        return primaryId
    }

    override fun getSecondaryId(): String {
        return secondaryId
    }

    override fun setLevel(active: Int) {
        AnalyticsManager.getInstance().setActiveFlag(active)
    }

    /**
     * Before init this logs a tagged message and returns a fixed fallback. After init it returns
     * the hashed UUID ID. getDeviceId, getAltId and getOaid follow the same guard pattern.
     */
    override fun getModel(): String {
        // Identifier from DeviceInfo, available once initialized
        if (!initialized.get()) {
            AdLogger.Logger2.logTagged(StringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 199))
            return ByteStringDecoder.decodeString(byteArrayOf(), 219) // Default fallback
        }

        return DeviceInfo.getHashedUuidId()
    }

    override fun getDeviceId(): String {

        if (!initialized.get()) {
            AdLogger.Logger2.logTagged(StringDecoder.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 67))
            return ByteStringDecoder.decodeString(byteArrayOf(), 197) // Default fallback
        }

        // A null stable ID becomes an empty string, so this method never returns null.
        return DeviceInfo.getStableDeviceId() ?: ""
    }

    override fun getSessionId(): String {
        return app.util.buildinfo.DeviceInfo.instance.getSessionId()
    }

    override fun processValue(value: String): String {
        return DeviceInfo.signWithKey(value, "")
    }

    /**
     * After init it prefers getHashedId. A thrown exception, null or empty result falls back to
     * getHashedUuidId, the same value getModel returns.
     */
    override fun getAltId(): String {
        if (!initialized.get()) {
            AdLogger.Logger2.logTagged(StringDecoder.decode(byteArrayOf(), 79), StringDecoder.decode(byteArrayOf(), 167))
            return ByteStringDecoder.decodeString(byteArrayOf(), 160) // Default fallback
        }

        // Starting from an empty string means a thrown exception leaves altId empty, which leads
        // to the fallback below.
        var altId: String? = ""
        try {
            altId  = DeviceInfo.getHashedId()
        } catch (e: Exception) {
        }

        if (altId != null && altId.length > 0) {
            return altId
        }

        return DeviceInfo.getHashedUuidId()
    }

    override fun getChannel(): String {
        return DeviceInfo.getDeviceId()
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            AdLogger.Logger2.logTagged(ByteStringDecoder.decodeString(byteArrayOf(), 31), ByteStringDecoder.decodeString(byteArrayOf(), 192))
            return ByteStringDecoder.decodeString(byteArrayOf(), 223) // Default fallback
        }

        return DeviceInfo.getStoredSerialNumber()
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun encryptValue(value: String): String {
        return SecureConfig.encrypt(value)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onSdkStopped() {

    }

    override fun reset() {
    }

    override fun onResume() {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Gives back the raw remote value for the key without changes.
     */
    override fun getCustomValue(str: String): String? = RemoteConfig.getShared().getRawValue(str)

    override fun getAppId4(): String = ""

    override fun getVendorName(): String? = null

    override fun getChannel2(): String? = null

    /**
     * Reads the default locale at call time, and the result is empty for a locale with no country.
     */
    override fun getRegion(): String = java.util.Locale.getDefault().country

    /**
     * Starts loading the remote config and returns the LiveData that receives the result.
     */
    override fun getDeviceInfoState(): LiveData<ApiResponse<ConfigSettings>> {
        // Start loading data
        loadConfig()
        // Return the data source
        return resultLiveData
    }

    /**
     * Forwards the channel unchanged to AdManager.updateSetting.
     */
    override fun setCustomId(channel: String) {
        AdManager.sharedInstance().updateSetting(channel)
    }

    /**
     * Fetch configuration data from the remote config source.
     */
    private fun loadConfig() {
        // The try covers creating the settings and starting the fetch. An exception there posts an
        // error response instead of data.
        try {

            // One settings object per call, filled inside the callback. Any field whose remote
            // value is empty keeps ConfigSettings' own default.
            val settings = ConfigSettings()

            RemoteConfig.getShared().fetchRemote { configData ->
                val statusValue = RemoteConfig.getShared().getRawValue(ByteStringDecoder.decodeString(byteArrayOf(), 189))
                // The status is copied only when present. One specific status value also logs an
                // event that carries the current app version.
                if (statusValue.isNotEmpty()) {
                    if (statusValue == ByteStringDecoder.decodeString(byteArrayOf(), 207)) {
                        Analytics.logEvent(ByteStringDecoder.decodeString(byteArrayOf(), 34), mapOf(ByteStringDecoder.decodeString(byteArrayOf(), 70) to AppSdk.currentConfig().getAppVersion(), StringDecoder.decode(byteArrayOf(), 222) to StringDecoder.decode(byteArrayOf(), 6)))
                    }
                    settings.setStatus(statusValue)
                }

                val isActiveRaw = RemoteConfig.getShared().getRawValue(StringDecoder.decode(byteArrayOf(), 167))
                // A missing or non-numeric value defaults to 1. For example, "0" or "-3" gives the
                // inactive state, while "abc" or "5" gives the active one.
                var isActive = isActiveRaw.toIntOrNull() ?: 1

                if (isActive > 0) {
                    settings.setSwitchState(StringDecoder.decode(byteArrayOf(), 120))
                } else {
                    settings.setSwitchState(ByteStringDecoder.decodeString(byteArrayOf(), 57))
                }

                // Each of the four nested values is copied only when it is non-empty.
                val value0 = RemoteConfig.getShared().getNestedValue(StringDecoder.decode(byteArrayOf(), 178))
                if (value0.isNotEmpty()) {
                    settings.setTitle(value0)
                }

                val value1 = RemoteConfig.getShared().getNestedValue(StringDecoder.decode(byteArrayOf(), 221))
                if (value1.isNotEmpty()) {
                    settings.setMessage(value1)
                }

                val value2 = RemoteConfig.getShared().getNestedValue(StringDecoder.decode(byteArrayOf(), 119))
                if (value2.isNotEmpty()) {
                    settings.setDetail(value2)
                }

                val value3 = RemoteConfig.getShared().getNestedValue(ByteStringDecoder.decodeString(byteArrayOf(), 208))
                if (value3.isNotEmpty()) {
                    settings.setExtra(value3)
                }

                // This event is logged even when value3 is empty.
                Analytics.logEvent(StringDecoder.decode(byteArrayOf(), 180), mapOf(ByteStringDecoder.decodeString(byteArrayOf(), 204) to value3))

                // postValue hands the result to the main thread, so the fetch callback may run on
                // any thread.
                resultLiveData.postValue(ApiResponse.data(settings))
            }


        } catch (e: Exception) {
            // When the exception has no message, toString on null gives the text "null".
            resultLiveData.postValue(ApiResponse.error(message = e.message.toString()))
        }
    }


    /**
     * Handles the ID callback: reads the stored IDs, updates the readiness state and reports them.
     */
    private fun onIdsLoaded(partnerId: String?, accountId: String?) {
        // The callback's partnerId and accountId are not read. Both IDs come from DeviceInfo
        // instead, and a null result becomes an empty string.
        primaryId = DeviceInfo.getAdIdWithPermission() ?: ""
        secondaryId = DeviceInfo.getStoredNetworkName() ?: ""
        // Ready only when primaryId is non-empty and also differs from two fixed values. An empty
        // ID gives false.
        val ready = if (primaryId.length > 0 && primaryId != StringDecoder.decode(byteArrayOf(), 0) && primaryId != StringDecoder.decode(byteArrayOf(), 195)) {
            true
        } else {
            false
        }

        // Log ad values
        AdLogger.Logger2.log(
            StringDecoder.decode(byteArrayOf(), 32) +  primaryId + ByteStringDecoder.decodeString(byteArrayOf(), 243) +  secondaryId + ByteStringDecoder.decodeString(byteArrayOf(), 106) + ready
        )

        // Same rule as the consent observer: a false result here never replaces a true already
        // held.
        if (readyState.value == null || readyState.value == false) {
            readyState.postValue(ready)
        }

        // Update the config holder
        val configHolder = AppStore.instance.navigate(ByteStringDecoder.decodeString(byteArrayOf(), 197)) as ResultHolder?
        configHolder?.updateId(primaryId)

        // Report the primary ID and readiness
        Analytics.logEvent(ByteStringDecoder.decodeString(byteArrayOf(), 195), hashMapOf(
            StringDecoder.decode(byteArrayOf(), 20) to primaryId,
            ByteStringDecoder.decodeString(byteArrayOf(), 204) to ready.toString()
        ))
    }
}
