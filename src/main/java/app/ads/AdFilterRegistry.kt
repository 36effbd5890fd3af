package app.ads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.sdk.ads.manager.load.LoadResult
import app.core.sdk.async.AdFuture
import app.core.sdk.async.Callback
import app.download.request.DownloadRequest
import app.download.request.TypedName
import app.download.request.TypedNameList

object AdFilterRegistry {
    private val state = MutableLiveData<AdFuture<TypedNameList>>()
    private val resultFilters = mutableListOf<Callback<LoadResult<DownloadRequest>>>()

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

    val typedNameList: TypedNameList?
        get() = state.value?.data

    val entryList: TypedNameList?
        get() = typedNameList

    fun getTypedNames(): TypedNameList? = typedNameList

    fun currentFilter(): TypedNameList? = typedNameList

    fun getRequest(placementId: String): TypedName? =
        typedNameList?.findByKey(placementId, TypedNameList.KIND_NAME)

    fun filters(): List<Callback<LoadResult<DownloadRequest>>> = resultFilters.toList()
}
