/*
 * Singleton that holds the latest filter list in LiveData and answers lookups against it. Whoever
 * posts to stateEvents supplies the list. Every getter reads state.value at call time, so results
 * change as soon as a new value is set. While nothing has been posted, the lookups return null,
 * false or empty lists. Policy matches an ad's name, type or value against the list's entries.
 */
package app.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.sdk.ads.manager.load.LoadResult
import app.core.sdk.async.AdFuture
import app.core.sdk.async.Callback
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.download.request.TypedNameList
import app.config.remote.RemoteConfig
import app.recents.AppSdk
import java.util.function.Function

object AdFilterRegistry {
    private val state = MutableLiveData<AdFuture<TypedNameList>>()
    private val resultFilters = mutableListOf<Callback<LoadResult<DownloadRequest>>>()
    private val policy = Policy()

    val filters: MutableList<Function<TypedName, Boolean>> = mutableListOf()

    val instance: AdFilterRegistry
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun getInstance(): AdFilterRegistry = this

    @JvmStatic
    fun me(): AdFilterRegistry = this

    @JvmStatic
    fun createConfig(): AdFilterRegistry = this

    fun stateEvents(): MutableLiveData<AdFuture<TypedNameList>> = state

    fun future(): LiveData<AdFuture<TypedNameList>> = state

    fun filterResult(): LiveData<AdFuture<TypedNameList>> = state

    /**
     * Null when no future has been posted yet.
     */
    val typedNameList: TypedNameList?
        get() = state.value?.data

    val entryList: TypedNameList?
        get() = typedNameList

    fun getTypedNames(): TypedNameList? = typedNameList

    fun currentFilter(): TypedNameList? = typedNameList

    /**
     * Finds the entry keyed by placementId under TypedNameList.KIND_NAME, or returns null when no
     * list is loaded.
     */
    fun getRequest(placementId: String): TypedName? =
        typedNameList?.findByKey(placementId, TypedNameList.KIND_NAME)

    fun filterFor(typedName: TypedName): TypedName? = getRequest(typedName.name)

    fun filters(): List<Callback<LoadResult<DownloadRequest>>> = resultFilters.toList()

    @JvmStatic
    fun getPolicy(): Policy = policy

    /**
     * Null until a list is loaded, so a caller can tell that no filtering is available yet.
     */
    fun getAdFilter(): Policy? = if (typedNameList != null) policy else null

    fun getDefaultTimeout(typed: TypedName): Long = getDefaultTimeout(typed.type)

    /**
     * Converts the remote timeout from seconds to milliseconds, so 5 becomes 5000.
     */
    fun getDefaultTimeout(type: String): Long = RemoteConfig.loadTimeoutSeconds() * 1000L

    /**
     * Policy reads the registry's current list on every call and caches nothing.
     */
    class Policy {
        fun candidateList(): TypedNameList? = typedNameList

        fun hasCandidates(): Boolean = candidateList() != null

        fun getAgreedToPrivacy(): Boolean = AppSdk.isPrivacyAgreed()

        fun allowedNames(): List<String> =
            candidateList()?.let { list -> list.entries.filter { list.isNameEntry(it) }.map { it.name } } ?: emptyList()

        fun blockedTypes(): List<String> =
            candidateList()?.let { list -> list.entries.filter { list.isTypeEntry(it) }.map { it.type } } ?: emptyList()

        fun blockedUrls(): List<String> =
            candidateList()?.let { list -> list.entries.filter { list.isValueEntry(it) }.map { it.value } } ?: emptyList()

        /**
         * True when any one of three checks matches: the name among the name entries, the type
         * among the type entries, or the value among the value entries. For example, a TypedName
         * whose type is listed matches even if its name is not.
         */
        fun isBlocked(typed: TypedName): Boolean =
            allowedNames().contains(typed.name) || blockedTypes().contains(typed.type) || blockedUrls().contains(typed.value)
    }
}
