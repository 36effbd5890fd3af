/*
 * Implements AppHolder by reading from an AppModule: the application is fetched from the module on
 * every call, while the Gson instance is created once and reused.
 */
package app.core.di

import android.app.Application
import com.google.gson.Gson

class AppComponent(private val module: AppModule) : AppHolder {
    override fun application(): Application = module.provideApplication()

    /**
     * Built on the first gson() call through the synchronized default lazy, so concurrent first
     * callers still share one instance.
     */
    private val gson: Gson by lazy { module.provideGson() }

    override fun gson(): Gson = gson
}
