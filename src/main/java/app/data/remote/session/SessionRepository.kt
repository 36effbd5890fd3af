/*
 * Supplies session, tracking, rule and settings responses for the SuspendApi contract from three
 * sources: JSON kept in CacheManager under four fixed keys, bundled assets read through
 * CacheLoader, and signed form requests sent through a lazily built ApiService. Cache reads turn a
 * missing or unparsable entry into an error response instead of throwing. Saves store a response
 * only when its data is non-null. Network calls share one pattern: build parameters with
 * RequestSigner, sign and encode them, await the service call on the IO dispatcher, and map any
 * exception to ApiResponse.error.
 */
package app.data.remote.session

import app.ads.logging.AdLogger
import app.api.model2.ApiResponse
import app.api.model2.Notice
import app.asset.lookup.CacheLoader
import app.auth.session.state.SuspendApi
import app.cache3.CacheManager
import app.config.DebugConfig
import app.device2.AppContextHolder
import app.deviceinfo.AbstractDeviceInfo
import app.deviceinfo.ConfigHolder
import app.logging.AppLog
import network.client.ApiClient
import app.recents.Analytics
import app.recents.AppSdk
import app.recents.CacheMarker
import app.report.config.ConfigSettings
import app.report.config.RankedDelay
import app.report.config.RuleConfig
import app.report.config.Session
import app.report.config.TrackingEvent
import app.report.config.ErrorMapper.mapThrowable
import app.report.config.ErrorMapper.messageMap
import app.session2.SessionManager
import app.sign.ApiService
import app.sign.RequestSigner
import app.strings.builder.StringBuilderHelper
import app.strings.crypt.StringDecoder
import com.Oo.oo.OOoO.O
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class SessionRepository : SuspendApi {
    /**
     * These values are decoded once, when the class is first loaded. Only sharedText and logTag
     * are visible outside the class, and JvmField exposes sharedText to Java as a static field.
     */
    companion object {
        @JvmField
        val sharedText = O.o0oooO(byteArrayOf(), 90)
        val logTag = AppSdk.getStoredSetting()
        private val reservedText = StringDecoder.decode(
            byteArrayOf(),
            160
        )
        private val spareText = O.o0oooO(byteArrayOf(), 183)
        private val extraText = O.o0oooO(byteArrayOf(), 179)
        private val backupText =
            StringDecoder.decode(byteArrayOf(), 235)
    }

    /**
     * Gson is created on first access and then reused, so every parse and serialize in this class
     * goes through the same instance.
     */
    private val gson = lazy { Gson() }
    /**
     * The service is built only when the first network method runs, using a client created from
     * the brand that AppSdk reports.
     */
    private val cacheService = lazy {
        ApiService.getService(
            RequestModule.createClient(
                AppSdk.getBrand(),
                true
            )
        )
    }

    /**
     * Each of these keys is used both to read and to write one response type. appConfigKey is also
     * the only key that getCacheTime checks.
     */
    private val appConfigKey = StringDecoder.decode(byteArrayOf(), 4)
    private val advanceConfigKey = StringDecoder.decode(byteArrayOf(), 5)
    private val activeInfoKey = StringDecoder.decode(byteArrayOf(), 6)
    private val dsrDataKey = StringDecoder.decode(byteArrayOf(), 7)

    /**
     * The full generic type is passed in because the type argument of ApiResponse is not available
     * at runtime. An empty stored string yields an error whose message is the key itself. A parse
     * exception yields an error carrying the exception message.
     */
    private fun <T> readCached(key: String, type: java.lang.reflect.Type): ApiResponse<T?> {
        val json = CacheManager.getString(key)
        if (json.isEmpty()) return ApiResponse.error(message = key)
        return try {
            // fromJson can return null, for example when the stored JSON is the literal null. That
            // case also becomes an error named after the key.
            gson.value.fromJson<ApiResponse<T?>>(json, type) ?: ApiResponse.error(message = key)
        } catch (e: Exception) {
            // A null exception message becomes the text "null" through toString; the same mapping
            // is used in every catch below.
            ApiResponse.error(message = e.message.toString())
        }
    }

    /**
     * Nothing is stored, and false is returned, when the response or its data is null. An empty
     * reply therefore never overwrites a cached value.
     */
    private fun writeCached(key: String, apiResponse: ApiResponse<*>?): Boolean {
        if (apiResponse?.data == null) return false
        CacheManager.putObject(key, apiResponse)
        return true
    }

    /**
     * The anonymous TypeToken subclass captures the concrete nested type, so the data is rebuilt
     * as a Session rather than as a generic map.
     */
    private fun appConfigRequest(): ApiResponse<Session?> =
        readCached(appConfigKey, object : TypeToken<ApiResponse<Session?>>() {}.type)

    private fun advanceConfigRequest(): ApiResponse<ConfigSettings?> =
        readCached(advanceConfigKey, object : TypeToken<ApiResponse<ConfigSettings?>>() {}.type)

    private fun activeInfoLatestRequest(): ApiResponse<TrackingEvent?> =
        readCached(activeInfoKey, object : TypeToken<ApiResponse<TrackingEvent?>>() {}.type)

    private fun dsrDataFallbackRequest(): ApiResponse<RuleConfig?> =
        readCached(dsrDataKey, object : TypeToken<ApiResponse<RuleConfig?>>() {}.type)

    private fun saveAppConfigRequest(apiResponse: ApiResponse<Session?>?) = writeCached(appConfigKey, apiResponse)

    private fun saveAdvanceConfigRequest(apiResponse: ApiResponse<ConfigSettings?>?) =
        writeCached(advanceConfigKey, apiResponse)

    private fun saveActiveInfoRequest(apiResponse: ApiResponse<TrackingEvent?>?) = writeCached(activeInfoKey, apiResponse)

    private fun saveDsrDataRequest(apiResponse: ApiResponse<RuleConfig?>?) = writeCached(dsrDataKey, apiResponse)

    /**
     * The event list is serialized into one form field, and a null body is sent as an empty JSON
     * array. The repository argument only supplies the shared Gson and service.
     */
    private suspend fun uploadEventsRequest(body: MutableList<Any?>?, repository: SessionRepository): ApiResponse<Any?> {
        val params = RequestSigner.buildBaseParams()
        params.add(StringDecoder.decode(byteArrayOf(), 8) to repository.gson.value.toJson(body ?: emptyList<Any?>()))
        return try {
            @Suppress("UNCHECKED_CAST")
            repository.cacheService.value.uploadEvent(RequestSigner.signAndEncodeParams(params)).await() as ApiResponse<Any?>
        } catch (e: Exception) {
            ApiResponse.error(message = e.message.toString())
        }
    }

    /**
     * Suspends until the LiveData emits a non-null value, then returns that value. Observation
     * runs on Dispatchers.Main because LiveData observers must be added on the main thread.
     * observeForever is used because no lifecycle owner is available here.
     */
    private suspend fun <T> awaitLiveValue(liveData: androidx.lifecycle.LiveData<T>): T =
        withContext(Dispatchers.Main) {
            kotlinx.coroutines.suspendCancellableCoroutine { cont ->
                val observer = object : androidx.lifecycle.Observer<T> {
                    override fun onChanged(value: T) {
                        // Null emissions are skipped, so the coroutine keeps waiting for a real
                        // value.
                        if (value == null) return
                        // The observer removes itself before resuming, so it fires at most once.
                        liveData.removeObserver(this)
                        // The isActive check prevents resuming a continuation that was already
                        // cancelled, for example by a surrounding timeout.
                        if (cont.isActive) cont.resumeWith(Result.success(value))
                    }
                }
                // If the LiveData already holds a value, observeForever delivers it at once and
                // the call returns without waiting.
                liveData.observeForever(observer)
                // Cancellation, such as a timeout expiring, removes the observer so it stays
                // attached no longer than the wait.
                cont.invokeOnCancellation { liveData.removeObserver(observer) }
            }
        }

    /**
     * The login state is read on each access, so it reflects the moment fetchAppConfigLatest runs.
     */
    private val isAvailable: Boolean get() = SessionManager.isLoggedIn()

    /**
     * Returns only what saveAppConfig last stored; no request is sent.
     */
    override suspend fun fetchAppConfig(): ApiResponse<Session?>? = withContext(Dispatchers.IO) {
        appConfigRequest()
    }

    /**
     * Writes only when data is present, and the Boolean reports whether anything was stored. The
     * other save methods follow the same rule.
     */
    override suspend fun saveDsrData(apiResponse: ApiResponse<RuleConfig?>?): Boolean? =
        withContext(Dispatchers.IO) {
            saveDsrDataRequest(apiResponse)
        }

    /**
     * Signs the base parameters with the key from CacheMarker and requests the session config.
     * Analytics are recorded on every path: empty-data replies, replies with data, and exceptions,
     * which also become error responses.
     */
    override suspend fun fetchAppConfigLatest(): ApiResponse<Session?>? = withContext(Dispatchers.IO) {
        val params = RequestSigner.buildBaseParams()
        // Built but never added to the request parameters.
        val pair: Pair<String?, String?> =
            Pair<String?, String?>(
                StringDecoder.decode(byteArrayOf(), 247),
                if (isAvailable) O.o0oooO(byteArrayOf(), 153)
                else O.o0oooO(byteArrayOf(), 97)
            )
        val signed = RequestSigner.signParams(
            CacheMarker.getSigningKey(), params
        )
        AdLogger.verbose(
            StringDecoder.decode(byteArrayOf(), 38) + params
        )
        var response: ApiResponse<Session?>
        try {
            response = cacheService.value.getAppConfig(signed).await()
            // A reply without data is returned to the caller unchanged, even when its status is
            // ok.
            if (response.data == null) {
                // isStatusOk decides which of the two analytics events is sent for the empty
                // reply.
                if (response.isStatusOk) {
                    Analytics.logEvent(
                        StringDecoder.decode(byteArrayOf(), 168),
                        messageMap(
                            O.o0oooO(byteArrayOf(), 195)
                        )
                    )
                } else {
                    Analytics.logEvent(
                        StringDecoder.decode(byteArrayOf(), 0),
                        messageMap(
                            O.o0oooO(byteArrayOf(), 160)
                        )
                    )
                }
                // Only codes 408 and 412 send an extra message. Any other code, such as 500, adds
                // nothing beyond the event above.
                when (response.code) {
                    408 -> Analytics.sendMessage(
                        O.o0oooO(byteArrayOf(), 105)
                    )

                    412 -> Analytics.sendMessage(
                        O.o0oooO(byteArrayOf(), 177)
                    )
                }
                return@withContext response
            }
            // This is reached only when data is present. The code is logged as a string, so 200
            // becomes "200".
            Analytics.logEvent(
                O.o0oooO(byteArrayOf(), 12),
                hashMapOf(
                    StringDecoder.decode(byteArrayOf(), 41) to
                        (response.data?.getId() ?: StringDecoder.decode(byteArrayOf(), 180)).toString(),
                    StringDecoder.decode(byteArrayOf(), 43) to
                        response.code.toString()
                )
            )
        } catch (e: Exception) {
            Analytics.logEvent(
                StringDecoder.decode(byteArrayOf(), 207),
                mapThrowable(e)
            )
            response = ApiResponse.error(message = e.message.toString())
        }
        return@withContext response
    }

    /**
     * Loads a bundled asset whose name is the brand followed by a decoded suffix, normalizes the
     * raw JSON through ApiClient, and parses it as a tracking response. An empty asset yields an
     * error carrying the asset name. A normalize or parse failure yields a fixed error message
     * after printing the stack trace.
     */
    override suspend fun fetchActiveInfo(): ApiResponse<TrackingEvent?>? = withContext(Dispatchers.IO) {
        val assetName =
            java.lang.StringBuilder().append(AppSdk.getBrand())
        val combined = StringBuilderHelper.appendDecoded(
            byteArrayOf(), 42, assetName
        )
        val cached = CacheLoader.load(
            AppContextHolder.instance.getContext(), combined,
            StringDecoder.decode(byteArrayOf(), 77)
        )
        val json = cached.getData()
        if (json.isNullOrEmpty()) {
            return@withContext ApiResponse.error(message = cached.getName())
        } else {
            try {
                val normalized =
                    ApiClient.normalizeResponse(json)
                val type = object : TypeToken<ApiResponse<TrackingEvent?>?>() {}.getType()
                return@withContext gson.value.fromJson<ApiResponse<TrackingEvent?>?>(normalized, type)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext ApiResponse.error(
                    message = O.o0oooO(byteArrayOf(), 225)
                )
            }
        }
    }

    override suspend fun saveActiveInfo(apiResponse: ApiResponse<TrackingEvent?>?): Boolean? =
        withContext(Dispatchers.IO) {
            saveActiveInfoRequest(apiResponse)
        }

    /**
     * Builds the rule config in memory with no I/O. The rank list holds five entries in fixed
     * order. Four of them carry delays in seconds converted from hours: 1 gives 3600, 12 gives
     * 43200, 24 gives 86400 and 48 gives 172800.
     */
    override suspend fun fetchDsrData(): ApiResponse<RuleConfig?> {
        val config = RuleConfig()
        val rules: MutableList<RankedDelay> =
            ArrayList<RankedDelay>()
        rules.add(
            RankedDelay(
                StringDecoder.decode(byteArrayOf(), 93),
                StringDecoder.decode(byteArrayOf(), 174)
            )
        )
        rules.add(
            RankedDelay(
                StringDecoder.decode(byteArrayOf(), 151),
                TimeUnit.HOURS.toSeconds(1).toString()
            )
        )
        rules.add(
            RankedDelay(
                StringDecoder.decode(byteArrayOf(), 32),
                TimeUnit.HOURS.toSeconds(12).toString()
            )
        )
        rules.add(
            RankedDelay(
                O.o0oooO(byteArrayOf(), 69),
                TimeUnit.HOURS.toSeconds(24).toString()
            )
        )
        rules.add(
            RankedDelay(
                O.o0oooO(byteArrayOf(), 24),
                TimeUnit.HOURS.toSeconds(48).toString()
            )
        )
        // The new RuleConfig's rank list is replaced with the five entries above.
        config.delayRank = rules
        // The code is always 200 because the data is produced locally.
        return ApiResponse(200, StringDecoder.decode(byteArrayOf(), 240), config)
    }

    /**
     * Sends only the signed base parameters and passes the response straight through, with no
     * cache read or write.
     */
    override suspend fun fetchAppVersions(): ApiResponse<MutableList<Notice?>?>? = withContext(Dispatchers.IO) {
        val formEncoded = RequestSigner.signAndEncodeParams(RequestSigner.buildBaseParams())
        try {
            cacheService.value.getAppVersions(formEncoded).await()
        } catch (e: Exception) {
            ApiResponse.error(message = e.message.toString())
        }
    }

    /**
     * Reads the settings stored by saveAdvanceConfig, with no network request.
     */
    override suspend fun fetchAdvanceConfig(): ApiResponse<ConfigSettings?>? = withContext(Dispatchers.IO) {
        advanceConfigRequest()
    }

    /**
     * Posts the signed base parameters to the rule endpoint and returns the server reply;
     * exceptions become error responses.
     */
    override suspend fun fetchDsrDataLatest(): ApiResponse<RuleConfig?>? = withContext(Dispatchers.IO) {
        val params = RequestSigner.buildBaseParams()
        // Built but never added to the request parameters.
        val pair = Pair(
            O.o0oooO(byteArrayOf(), 201),
            AppSdk.getAdvertisingId()
        )
        val formEncoded = RequestSigner.signAndEncodeParams(params)
        try {
            cacheService.value.getDsrData(formEncoded).await()
        } catch (e: Exception) {
            ApiResponse.error(message = e.message.toString())
        }
    }

    /**
     * Reads the tracking response stored by saveActiveInfo from the cache; it makes no network
     * request.
     */
    override suspend fun fetchActiveInfoLatest(): ApiResponse<TrackingEvent?>? = withContext(Dispatchers.IO) {
        activeInfoLatestRequest()
    }

    /**
     * This repository is passed explicitly so the private helper can reach the shared Gson and
     * service.
     */
    override suspend fun uploadEvents(body: MutableList<Any?>?): ApiResponse<Any?>? = withContext(Dispatchers.IO) {
        uploadEventsRequest(body, this@SessionRepository)
    }

    /**
     * Follows the same asset path as fetchActiveInfo, but for the session config. The asset name
     * is built with concatDecoded, and both the loaded result and the normalized JSON are written
     * to AppLog before parsing.
     */
    override suspend fun fetchAppConfigFallback(): ApiResponse<Session?>? = withContext(Dispatchers.IO) {
        val assetName =
            java.lang.StringBuilder().append(AppSdk.getBrand())
        val combined = StringBuilderHelper.concatDecoded(
            byteArrayOf(), 40, assetName
        )
        val cached = CacheLoader.load(
            AppContextHolder.instance.getContext(), combined,
            O.o0oooO(byteArrayOf(), 217)
        )
        AppLog.info(
            O.o0oooO(byteArrayOf(), 246),
            StringDecoder.decode(byteArrayOf(), 217) + cached
        )
        val json = cached.getData()
        if (json.isNullOrEmpty()) {
            return@withContext ApiResponse.error(message = cached.getName())
        } else {
            try {
                val normalized =
                    ApiClient.normalizeResponse(json)
                AppLog.info(
                    StringDecoder.decode(byteArrayOf(), 96),
                    O.o0oooO(byteArrayOf(), 211) + normalized
                )
                val type = object : TypeToken<ApiResponse<Session?>?>() {}.getType()
                return@withContext gson.value.fromJson<ApiResponse<Session?>?>(normalized, type)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext ApiResponse.error(
                    message = StringDecoder.decode(byteArrayOf(), 109)
                )
            }
        }
    }

    /**
     * Requests tracking info over the network with signed base parameters. fetchActiveInfoLatest
     * is the cache-only counterpart.
     */
    override suspend fun fetchActiveInfoFallback(): ApiResponse<TrackingEvent?>? = withContext(Dispatchers.IO) {
        val params = RequestSigner.buildBaseParams()
        // Built but never added to the request parameters.
        val pair = Pair(
            StringDecoder.decode(byteArrayOf(), 159),
            DebugConfig.getInstance().id
        )
        val formEncoded = RequestSigner.signAndEncodeParams(params)
        try {
            cacheService.value.getActiveInfo(formEncoded).await()
        } catch (e: Exception) {
            ApiResponse.error(message = e.message.toString())
        }
    }

    /**
     * Returns the updatedAt of the stored app config entry, or 0 when no entry exists. The other
     * cached responses do not affect this value.
     */
    override fun getCacheTime(): Long {
        val entry =
            CacheManager.getEntry(appConfigKey)
        return if (entry != null) entry!!.updatedAt else 0
    }

    /**
     * First tries the device-info state held by ConfigHolder, and only if that wait times out
     * sends signed device parameters to the server. Any exception becomes an error response,
     * including a ClassCastException when the held config is not an AbstractDeviceInfo.
     */
    override suspend fun fetchAdvanceConfigFallback(): ApiResponse<ConfigSettings?>? = withContext(Dispatchers.IO) {
        val params = RequestSigner.buildDeviceParams()
        val formEncoded = RequestSigner.signAndEncodeParams(params)
        try {
            val fallback = ConfigSettings()
            val future = (ConfigHolder.getInstance()
                .getConfigOrDefault() as AbstractDeviceInfo).getDeviceInfoState()
            // Waits up to five seconds for the locally held config before asking the server.
            val result = withTimeoutOrNull(5000L) { awaitLiveValue(future) }
            // The code, message and data are copied into a new ApiResponse typed for
            // ConfigSettings. If the LiveData value is null at this point, a success response
            // wrapping an empty ConfigSettings is used instead.
            if (result != null) return@withContext (future.value ?: ApiResponse.success(fallback))
                .let { ApiResponse<ConfigSettings?>(it.code, it.message, it.data) }
            return@withContext cacheService.value.getAdvanceConfig(formEncoded).await()
        } catch (e: Exception) {
            ApiResponse.error(message = e.message.toString())
        }
    }

    override suspend fun saveAdvanceConfig(apiResponse: ApiResponse<ConfigSettings?>?): Boolean? =
        withContext(Dispatchers.IO) {
            saveAdvanceConfigRequest(apiResponse)
        }

    override suspend fun saveAppConfig(apiResponse: ApiResponse<Session?>?): Boolean? =
        withContext(Dispatchers.IO) {
            saveAppConfigRequest(apiResponse)
        }

    /**
     * Reads the rule config stored by saveDsrData from the cache, with no network call;
     * fetchDsrDataLatest is the network path.
     */
    override suspend fun fetchDsrDataFallback(): ApiResponse<RuleConfig?> = withContext(Dispatchers.IO) {
        dsrDataFallbackRequest()
    }
}
