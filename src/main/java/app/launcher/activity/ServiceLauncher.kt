/*
 * Holds one lazily created launcher whose init passes the application to
 * KeepAliveService.startService.
 */
package app.launcher.activity

import android.app.Application
import com.priteren.service.KeepAliveService

class ServiceLauncher private constructor() {

    fun init(application: Application) {
        KeepAliveService.startService(application)
    }

    companion object {
        /**
         * Kotlin's default lazy mode synchronizes the first access, so every caller gets the same
         * instance.
         */
        private val instanceLazy = lazy { ServiceLauncher() }

        @JvmStatic
        fun getInstance(): ServiceLauncher = instanceLazy.value
    }
}
