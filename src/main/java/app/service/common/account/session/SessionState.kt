/*
 * Static accessors that forward to other singletons: the session comes from the auth repository's
 * session info, and activity status from the app state's readiness check.
 */
package app.service.common.account.session

import app.auth.session.state.AuthRepository
import app.core.state.AppState
import app.report.config.Session

object SessionState {

    @JvmStatic
    fun getSession(): Session? = AuthRepository.getInstance().getSessionInfo()

    @JvmStatic
    fun isActive(): Boolean = AppState.isReady()
}
