package app.base2

import android.app.Application
import app.core.di.AppHolder

object AppContext {
    private lateinit var appHolder: AppHolder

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
        get() = getAppHolder().application()

    fun getStringById(resId: Int): String {
        return application.getString(resId)
    }

    fun getCharText(resId: Int): CharSequence {
        return application.getText(resId)
    }
}
