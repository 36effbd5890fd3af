/*
 * Exposes a login LiveData that starts false; start posts whether token is non-null. Only this
 * object can set token.
 */
package app.sdk.core.recents.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LoginManager {
    private val loginState = MutableLiveData(false)

    var token: String? = null
        private set

    fun getLoginState(): LiveData<Boolean> = loginState

    fun start() {
        loginState.postValue(token != null)
    }
}
