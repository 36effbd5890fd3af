package app.init.log

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.init.modules.AppInitStep
import app.init.modules.InitPriority
import app.logging.LoggerImpl2

class LogInitTask : AppInitStep {

    override fun getPriority(): Int = InitPriority.Default.value()

    override fun attachBaseContext(application: Application, base: Context, isMainProcess: Boolean) {
        LoggerImpl2.getInstance().loggingEnabled =
            application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    override fun init(application: Application, isMainProcess: Boolean) {
        LoggerImpl2.getInstance().prefix = application.packageName
    }
}
