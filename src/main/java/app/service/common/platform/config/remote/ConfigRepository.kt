/*
 * Lazily created singleton whose config lookup returns the auth repository's profile, so it keeps
 * no config state of its own.
 */
package app.service.common.platform.config.remote

import app.auth.session.state.AuthRepository
import app.report.config.ConfigSettings

class ConfigRepository private constructor() {

    fun getConfig(): ConfigSettings? = AuthRepository.getInstance().getProfile()

    companion object {
        // Kotlin's lazy is synchronized by default, so concurrent first calls still share one
        // instance.
        private val shared by lazy { ConfigRepository() }

        @JvmStatic
        fun getInstance(): ConfigRepository = shared
    }
}
