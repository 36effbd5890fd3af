/*
 * isLoggedIn is true only after start() has set the volatile flag and while LoginManager's login
 * LiveData holds true; current() returns the object itself.
 */
package app.recents

import app.sdk.core.recents.login.LoginManager

object AdContext {
    @Volatile
    private var started = false

    fun current(): AdContext = this

    fun isLoggedIn(): Boolean = started && LoginManager.getLoginState().value == true

    fun start() {
        started = true
    }
}
