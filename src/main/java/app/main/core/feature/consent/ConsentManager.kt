/*
 * Combines a debug flag, a default-consent flag, the user profile, a web gate, an optional bridge
 * and an optional provider mode into one Boolean LiveData, and pushes each change into the SDK.
 * The mediator is built lazily on the first read of stateLiveData. Each source change runs
 * refreshState, which recomputes the value and writes it only when it differs. initialize() starts
 * observing: it forwards each emitted state to AppSdk.applyState and, on the first false,
 * initializes the ad provider SDK exactly once.
 */
package app.main.core.feature.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.logging.AdLogger
import app.downloader.livedata.observeForeverUntil
import app.recents.Analytics
import app.recents.AppSdk
import app.auth.session.state.AuthRepository
import app.config.sync.ConfigSync
import app.coroutine.tasks.WebScrollGate
import app.binding4.AppStore
import app.main.core.service.ads.AdProvider
import app.main.core.service.result.ResultHolder
import app.support.strings.codec.runtime.StringDecoder
import app.support.text.builder.StringBuilderHelper
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Merges several ad-related signals into a single state LiveData and applies every
 * change of that state downstream.
 */
object ConsentManager {

    @JvmField
    val logTag = NativeStringDecoder.decodeString(byteArrayOf(), 168)
    /**
     * Guards ensureInitialized so the provider SDK is initialized at most once, even if false is
     * emitted repeatedly or from several threads.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Looked up once on first access; the nullable cast yields null when nothing is registered.
     */
    private val providerLazy by lazy {
        AppStore.navigate(NativeStringDecoder.decodeString(byteArrayOf(), 59)) as ResultHolder?
    }
    private val stateLiveDataLazy by lazy {
        MediatorLiveData<Boolean>().apply {
            // One observer is shared by all sources and ignores the emitted value, because
            // refreshState re-reads every input itself.
            val observer = Observer<Any?> {
                refreshState(this)
            }
            addSource(ConfigSync.isDebugEnabled(), observer)
            addSource(AppSdk.deviceInfo().getDefaultConsent(), observer)
            addSource(AuthRepository.getInstance().getProfileLiveData(), observer)
            addSource(WebScrollGate.syncLiveData(), observer)
            // The bridge and provider sources are added only if they exist when the mediator is
            // first built; ones that appear later are never observed.
            WebScrollGate.getBridge()?.let { bridge ->
                addSource(bridge.readyLiveData(), observer)
            }
            getProvider()?.let { provider: ResultHolder ->
                addSource(provider.modeLiveData(), observer)
            }
            // Set initial value
            value = computeConsentState()
        }
    }

    /**
     * Returns the provider registered in [AppStore], or null if none is registered.
     */
    private fun getProvider(): ResultHolder? {
        return providerLazy
    }

    /**
     * Emits the combined state; `false` triggers the one-time ad provider initialization.
     */
    val stateLiveData: LiveData<Boolean> get() = stateLiveDataLazy

    /**
     * Alias that returns the same mediator instance as stateLiveData.
     */
    val consentLiveData: LiveData<Boolean> get() = stateLiveData

    @JvmStatic
    fun getInstance(): ConsentManager = this

    /**
     * Starts observing the combined state and prepares the web gate and the config sync.
     */
    fun initialize() {
        // The lambda returns !state, so it yields true once a false state arrives.
        stateLiveData.observeForeverUntil { state ->
            AdLogger.tag(StringDecoder.decode(byteArrayOf(), 58))
                .info(StringDecoder.decode(byteArrayOf(), 155) + state)
            setEnabledInternal(state)
            !state
        }
        // These run after observation has started, so any state change they cause reaches
        // setEnabledInternal.
        WebScrollGate.prepare()
        ConfigSync.sync()
    }

    private fun setEnabledInternal(state: Boolean) {
        // Ad providers are set up once, the first time the state is false
        if (!state) {
            ensureInitialized()
        }

        // Applied for both values, after the one-time initialization when the state is false.
        AppSdk.applyState(state)
    }

    private fun ensureInitialized() {
        // compareAndSet flips false to true for exactly one caller, and every later call skips the
        // block.
        if (initialized.compareAndSet(false, true)) {
            AdLogger.debug(StringDecoder.decode(byteArrayOf(), 78))
            val provider = AppStore.navigate(StringDecoder.decode(byteArrayOf(), 23)) as AdProvider?
            provider?.sdk()?.initialize()
        }
    }

    /**
     * Seeds the mediator before any source fires: true if an override exists or the web gate is
     * not ready. For example, no override and a ready gate give false.
     */
    private fun computeConsentState(): Boolean {
        val state = ConfigSync.hasOverride() || !WebScrollGate.isReady()
        val builder = StringBuilder()
        StringBuilderHelper.appendDecoded(byteArrayOf(), 35, builder, state)
        AdLogger.debug(builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 9)).append(ConfigSync.hasOverride()).append(StringDecoder.decode(byteArrayOf(), 68)).append(!WebScrollGate.isReady()).append(']').toString())
        return state
    }

    /**
     * Synchronized so that concurrent refreshes cannot interleave the compare and the write below.
     */
    @Synchronized
    private fun refreshState(target: MediatorLiveData<Boolean>) {
        // Every flag is read from current values rather than from the emitted one. A missing debug
        // value counts as not enabled, so base is true.
        val base = ConfigSync.isDebugEnabled().value != true
        // A null default-consent value makes this false, which forces result to false and the
        // state to true.
        val defaultConsentOff = AppSdk.deviceInfo().getDefaultConsent().value != null &&
                AppSdk.deviceInfo().getDefaultConsent().value != true
        // With no profile value yet this is false; with a value it is true unless getProfile()
        // returns a restricted profile.
        val profileAllowed = if (AuthRepository.getInstance().getProfileLiveData().value != null) {
            val profile = AuthRepository.getInstance().getProfile()
            !(profile != null && profile.isRestricted())
        } else {
            false
        }
        val webReady = WebScrollGate.isReady()
        // True when there is no bridge, or when its ready value is null or false.
        val bridgeNotReady = WebScrollGate.getBridge()?.readyLiveData()?.value != true
        // A missing provider makes this null != 2, so it counts as allowed.
        val modeAllowed = getProvider()?.getMode() != 2
        // Example: base, webReady, bridgeNotReady, modeAllowed and profileAllowed are all true,
        // but the default consent value is true. Then defaultConsentOff is false, result is false
        // and newState is true.
        val result = base && webReady && bridgeNotReady && modeAllowed && defaultConsentOff && profileAllowed
        val newState = !result
        AdLogger.tag(StringDecoder.decode(byteArrayOf(), 208))
            .info(NativeStringDecoder.decodeString(byteArrayOf(), 10) +
                    result +
                    StringDecoder.decode(byteArrayOf(), 47) + base +
                    NativeStringDecoder.decodeString(byteArrayOf(), 82) + webReady +
                    StringDecoder.decode(byteArrayOf(), 49) + bridgeNotReady +
                    StringDecoder.decode(byteArrayOf(), 204) + modeAllowed +
                    StringDecoder.decode(byteArrayOf(), 150) + defaultConsentOff +
                    NativeStringDecoder.decodeString(byteArrayOf(), 59) +
                    profileAllowed)

        // Writing only on change keeps observers from seeing duplicates, and the analytics event
        // with the region fires only on a change to false.
        if (stateLiveData.value != newState) {
            if (!newState) {
                Analytics.logEvent(
                    StringDecoder.decode(byteArrayOf(), 177),
                    mapOf(NativeStringDecoder.decodeString(byteArrayOf(), 209) to AppSdk.deviceInfo().getRegion())
                )
            }
            target.value = newState
        }
        AdLogger.debug(NativeStringDecoder.decodeString(byteArrayOf(), 100) + newState)
    }
}
