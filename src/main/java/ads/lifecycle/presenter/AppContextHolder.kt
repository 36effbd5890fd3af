/*
 * Stores the Application passed to init; reading context before init throws.
 */
package ads.lifecycle.presenter

import android.app.Application

object AppContextHolder {

    lateinit var context: Application

    fun init(application: Application) {
        context = application
    }
}
