/*
 * Singleton for consent state and config lookups. initialize hands off to the aliased feature
 * ConsentManager. observeConsent exposes LiveData seeded from PermissionRequest.isAgreed() when
 * the singleton is first built. getValue and wrapValue both return ConfigStore.getString for the
 * key. Instances come from the lazy companion property.
 */
package app.init

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.common.sdk.PermissionRequest
import app.report.config.ConfigStore
import app.main.core.feature.consent.ConsentManager as ConsentState

class ConsentManager private constructor() {

    /**
     * Seeded once at construction; this class never posts a new value, so observers see the
     * agreement state as it was then.
     */
    private val consent = MutableLiveData(PermissionRequest.isAgreed())

    fun initialize(context: Context) = ConsentState.initialize()

    fun observeConsent(): LiveData<Boolean> = consent

    fun wrapValue(key: String): String = ConfigStore.getString(key)

    fun getValue(key: String): String = ConfigStore.getString(key)

    fun getLazyInstance(): ConsentManager = this

    companion object {
        /**
         * Renames the Java getter to instanceValue because the default name getInstance would
         * clash with the JvmStatic getInstance function below.
         */
        @get:JvmName("instanceValue")
        val instance: ConsentManager by lazy { ConsentManager() }

        val lazyInstance: ConsentManager get() = instance

        @JvmStatic
        fun getInstance(): ConsentManager = instance
    }
}
