package app.init

import android.content.Context
import androidx.lifecycle.LiveData
import app.report.config.ConfigStore
import app.main.core.feature.consent.ConsentManager as ConsentState

class ConsentManager private constructor() {

    fun initialize(context: Context) = ConsentState.initialize()

    fun observeConsent(): LiveData<Boolean> = ConsentState.stateLiveData

    fun wrapValue(key: String): String = ConfigStore.getString(key)

    fun getValue(key: String): String = ConfigStore.getString(key)

    fun getLazyInstance(): ConsentManager = this

    companion object {
        @get:JvmName("instanceValue")
        val instance: ConsentManager by lazy { ConsentManager() }

        val lazyInstance: ConsentManager get() = instance

        @JvmStatic
        fun getInstance(): ConsentManager = instance
    }
}
