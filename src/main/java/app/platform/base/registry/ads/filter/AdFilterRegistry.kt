package app.platform.base.registry.ads.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.sdk.async.AdFuture
import app.download.request.TypedName

object AdFilterRegistry {

    class Filter(
        val name: String,
        private val names: Set<String>,
        private val types: Set<String>,
        private val others: Set<String>
    ) {
        fun isKindName(value: String): Boolean = value in names
        fun isKindType(value: String): Boolean = value in types
        fun isKindOther(value: String): Boolean = value in others
    }

    class EntryList(val entries: List<Filter>)

    private val state = MutableLiveData<AdFuture<EntryList>>()

    val instance: AdFilterRegistry
        @JvmName("instanceValue") get() = this

    @JvmStatic
    fun getInstance(): AdFilterRegistry = this

    @JvmStatic
    fun createConfig(): AdFilterRegistry = this

    fun stateEvents(): MutableLiveData<AdFuture<EntryList>> = state

    fun future(): LiveData<AdFuture<EntryList>> = state

    fun filterResult(): LiveData<AdFuture<EntryList>> = state

    val entryList: EntryList?
        get() = state.value?.data

    fun currentFilter(): Filter? = entryList?.entries?.firstOrNull()

    fun filterFor(typedName: TypedName): Filter? =
        entryList?.entries?.firstOrNull { it.name == typedName.name } ?: currentFilter()
}
