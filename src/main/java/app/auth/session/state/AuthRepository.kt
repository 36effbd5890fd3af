/*
 * Fetches three configurations from SessionRepository and publishes them through LiveData. load
 * runs all three fetches in order on an IO coroutine. Each refresh method is a suspend call that
 * picks a latest or fallback endpoint, publishes the result, saves it when it carries data, and
 * returns whether it did. Every published response also goes to responseData, a shared stream of
 * raw responses. One lazily built instance is shared through several accessors.
 */
package app.auth.session.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.model2.ApiResponse
import app.data.remote.session.SessionRepository
import app.report.config.ConfigSettings
import app.report.config.Session
import app.report.config.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AuthRepository private constructor(private val api: SessionRepository) {

    /**
     * With a SupervisorJob, one failed launch does not cancel the scope. Nothing here cancels the
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val sessionData = MutableLiveData<ApiResponse<Session?>?>()
    private val profileData = MutableLiveData<ConfigSettings?>()
    private val activeData = MutableLiveData<ApiResponse<TrackingEvent?>?>()
    private val responseData = MutableLiveData<ApiResponse<*>>()

    val sessionSnapshot: ApiResponse<Session?>? get() = sessionData.value

    fun getSessionLiveData(): LiveData<ApiResponse<Session?>?> = sessionData

    fun getSessionInfo(): Session? = sessionData.value?.data

    fun getProfile(): ConfigSettings? = profileData.value

    fun getProfileLiveData(): LiveData<ConfigSettings?> = profileData

    fun getResponseData(): LiveData<ApiResponse<*>> = responseData

    fun responseLiveData(): LiveData<ApiResponse<*>> = responseData

    /**
     * A null result is skipped. All three fetches run in one coroutine, so if one throws, the
     * later ones do not run.
     */
    fun load() {
        scope.launch {
            api.fetchAppConfig()?.let { publishSession(it) }
            api.fetchAdvanceConfig()?.let { publishProfile(it) }
            api.fetchActiveInfo()?.let { activeData.postValue(it) }
        }
    }

    /**
     * Example: with force false, fetchAppConfig returns a response with null data, takeIf discards
     * it, and the fallback is tried. If the fallback is null too, the method returns false without
     * publishing. A fallback response with null data is still published and returns false.
     */
    suspend fun refreshSession(force: Boolean = false): Boolean {
        val response = (if (force) api.fetchAppConfigLatest() else api.fetchAppConfig())?.takeIf { it.data != null }
            ?: api.fetchAppConfigFallback() ?: return false
        publishSession(response)
        if (response.data != null) api.saveAppConfig(response)
        return response.data != null
    }

    /**
     * Unlike refreshSession, a response with null data does not trigger the fallback; it is
     * published and returns false.
     */
    suspend fun refreshAccount(isRetry: Boolean = false): Boolean {
        val response = (if (isRetry) api.fetchAdvanceConfigFallback() else api.fetchAdvanceConfig())
            ?: return false
        publishProfile(response)
        if (response.data != null) api.saveAdvanceConfig(response)
        return response.data != null
    }

    /**
     * Posts to activeData and responseData directly, without either publish helper.
     */
    suspend fun refreshUser(isRetry: Boolean = false): Boolean {
        val response = (if (isRetry) api.fetchActiveInfoFallback() else api.fetchActiveInfoLatest())
            ?: return false
        activeData.postValue(response)
        responseData.postValue(response)
        if (response.data != null) api.saveActiveInfo(response)
        return response.data != null
    }

    private fun publishSession(response: ApiResponse<Session?>) {
        // A response with no data replaces the session only when none is held yet, so a failed
        // fetch keeps an earlier good session. postValue is asynchronous, so value may not yet
        // show a post made just before.
        if (response.data != null || sessionData.value == null) sessionData.postValue(response)
        responseData.postValue(response)
    }

    private fun publishProfile(response: ApiResponse<ConfigSettings?>) {
        // profileData only ever receives non-null data, while responseData receives every
        // response.
        response.data?.let { profileData.postValue(it) }
        responseData.postValue(response)
    }

    object AppLifecycle {
        fun getInstance(): AuthRepository = AuthRepository.getInstance()
    }

    /**
     * holder is built on first access through any accessor. instance, authRepository, getInstance
     * and AppLifecycle.getInstance all return it. The JVM name on instance stops its getter from
     * clashing with getInstance.
     */
    companion object {
        private val holder: AuthRepository by lazy { AuthRepository(SessionRepository()) }

        val instance: AuthRepository
            @JvmName("instance") get() = holder

        val authRepository: AuthRepository
            get() = holder

        @JvmStatic
        fun getInstance(): AuthRepository = holder
    }
}
