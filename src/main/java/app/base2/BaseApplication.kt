package app.base2

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

abstract class BaseApplication : Application() {
    private val lazyComponent: StartupInitializer by lazy {
        createComponent()
    }

    abstract fun createComponent(): StartupInitializer

    fun getComponent(): StartupInitializer = lazyComponent

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        lazyComponent.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        lazyComponent.runStartupTasks()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        lazyComponent.enterBackground()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        lazyComponent.saveMemory(level)
    }

    override fun onTerminate() {
        super.onTerminate()
        lazyComponent.terminate()
    }
}
