/*
 * Hooks this module into app startup. attachBaseContext stores the Application in
 * AppContextHolder. init, only in the main process, then registers the lifecycle manager with that
 * stored application and ensures the session timer is running.
 */
package app.databinding4

import android.app.Application
import android.content.Context
import app.device2.AppContextHolder
import app.init.modules.AppInitStep
import app.init.modules.priority.InitPriorities
import app.time.sync.UsageTimer
import app.databinding4.AppLifecycleManager

class AppInitModule : AppInitStep {
    override fun init(application: Application, isInMainProcess: Boolean) {
        if (!isInMainProcess) {
            return
        }
        // Reads the application saved by attachBaseContext, so that call must happen before init.
        AppLifecycleManager.instance.register(AppContextHolder.application)
        UsageTimer.getInstance().ensureSessionTimer()
    }

    override fun attachBaseContext(
        application: Application,
        base: Context,
        isInMainProcess: Boolean
    ) {
        // 初始化应用上下文持有者
        AppContextHolder.initialize(application)
    }

    override fun getPriority(): Int = InitPriorities.defaultPriority()

    override fun onTrimMemory(application: Application, level: Int) {}

    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}
}
