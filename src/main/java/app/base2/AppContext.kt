/*
 * Holds one process-wide AppHolder and serves its Application, Gson and string lookups.
 * setAppHolder must run before any getter, because every getter reads the lateinit holder and
 * throws if it is unset.
 */
package app.base2

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import app.core.di.AppHolder

object AppContext {
    private lateinit var appHolder: AppHolder

    /**
     * Only the first holder is kept and later calls are ignored. The second check, made under the
     * lock, stops two racing callers from both assigning.
     */
    fun setAppHolder(holder: AppHolder) {
        if (!::appHolder.isInitialized) {
            synchronized(this) {
                if (!::appHolder.isInitialized) {
                    appHolder = holder
                }
            }
        }
    }

    fun getAppHolder(): AppHolder {
        return appHolder
    }

    val application: Application
        /**
         * JvmName gives this getter the JVM name application, so it does not clash with
         * getApplication below.
         */
        @JvmName("application") get() = getAppHolder().application()

    fun getApplication(): Application = application

    @JvmStatic
    fun getInstance(): AppContext = this

    fun getContext(): Context = application

    fun getGson(): Gson = getAppHolder().gson()

    fun getStringById(resId: Int): String {
        return application.getString(resId)
    }

    fun getCharText(resId: Int): CharSequence {
        return application.getText(resId)
    }
}
