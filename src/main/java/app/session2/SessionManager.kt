/*
 * Singleton gate around session loading. prepare clears the paused flag on every call but loads
 * the auth repository only the first time. pause sets the flag that shouldIntercept reports.
 * Session, token and login state are read directly from the auth repository and the login manager.
 */
package app.session2

import app.auth.session.state.AuthRepository
import app.report.config.Session
import app.sdk.core.recents.login.LoginManager

object SessionManager {
    private var prepared = false
    private var paused = false

    @JvmStatic
    val instance: SessionManager get() = this

    @JvmStatic
    fun prepare() {
        paused = false
        // Later calls stop here after unpausing, so load runs once per process.
        if (prepared) return
        prepared = true
        AuthRepository.instance.load()
    }

    @JvmStatic
    fun pause() {
        paused = true
    }

    fun shouldIntercept(): Boolean = paused

    fun getSession(): Session? = AuthRepository.instance.getSessionInfo()

    fun getToken(): String? = LoginManager.token

    @JvmStatic
    fun isLoggedIn(): Boolean = LoginManager.getLoginState().value == true
}
