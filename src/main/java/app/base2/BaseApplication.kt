/*
 * Application base that passes process and activity lifecycle events to a lazily built
 * StartupInitializer and to the first registered AppLifecycleHooks and PaymentService. Both
 * services are taken from a new ServiceRegistry when the application object is constructed.
 * attachBaseContext installs MultiDex before it touches the component or either service. It then
 * registers ServiceCallbacks, so created, resumed, paused and destroyed activities reach both
 * services.
 */
package app.base2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import app.core.service.api.pay.session.PaymentService
import app.session.api.AppLifecycleHooks
import com.daldavel.ServiceRegistry

abstract class BaseApplication : Application() {
    /**
     * First read in attachBaseContext, so createComponent runs there, before Application.onCreate.
     */
    private val lazyComponent: StartupInitializer by lazy {
        createComponent()
    }
    private val hooks = ServiceRegistry().map.getValue(AppLifecycleHooks::class.java)[0] as AppLifecycleHooks
    private val payment = ServiceRegistry().map.getValue(PaymentService::class.java)[0] as PaymentService

    abstract fun createComponent(): StartupInitializer

    fun getComponent(): StartupInitializer = lazyComponent

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        lazyComponent.attachBaseContext(base)
        hooks.attachBaseContext(this, base)
        payment.onAttachBaseContext(this, base)
        registerActivityLifecycleCallbacks(ServiceCallbacks())
    }

    override fun onCreate() {
        super.onCreate()
        // Startup tasks run before the hooks and the payment service start. Each service gets its
        // onCreate or onAppCreate call before its init.
        lazyComponent.runStartupTasks()
        hooks.onCreate(this)
        hooks.init(this)
        payment.onAppCreate(this)
        payment.init(this)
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

    /**
     * Forwards only the created, resumed, paused and destroyed events; the other callbacks are
     * left empty.
     */
    private inner class ServiceCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            hooks.onActivityCreated(activity)
            payment.onActivityCreate(activity)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            hooks.onActivityResumed(activity)
            payment.onActivityResume(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            hooks.onActivityPaused(activity)
            payment.onActivityPause(activity)
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            hooks.onActivityDestroyed(activity)
            payment.onActivityDestroy(activity)
        }
    }
}
