/*
 * Keeps one process-wide Application, set by initialize from any Context; every accessor reads
 * that lateinit field, so initialize must run first or access throws.
 */
package app.device2

import android.app.Application
import android.content.Context
import com.Oo.oo.OOoO.NativeStringDecoder

class AppContextHolder {
    companion object {
        @get:JvmName("applicationValue")
        lateinit var application: Application
            private set

        fun getApplication(): Application = application

        val context: Context
            @JvmName("context") get() = application

        val instance: Companion get() = this

        @JvmStatic
        fun getContext(): Context = application

        fun initialize(context: Context) {
            application = toApplication(context)
        }

        /**
         * Returns an Application context as is, else its applicationContext; a null one throws
         * NullPointerException and a non-Application one fails the cast.
         */
        fun toApplication(context: Context): Application {
            return if (context is Application) {
                context
            } else {
                when (val appContext = context.applicationContext) {
                    null -> throw NullPointerException(NativeStringDecoder.decode(byteArrayOf(), 81))
                    is Application -> appContext
                    else -> appContext as Application
                }
            }
        }
    }
}
