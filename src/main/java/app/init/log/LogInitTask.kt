/*
 * Init step that turns logging on or off from the app's debuggable flag before anything else runs.
 * attachBaseContext sets both LoggerImpl2 and AppState. init later sets the LoggerImpl2 prefix to
 * the package name.
 */
package app.init.log

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.init.modules.AppInitStep
import app.init.modules.InitPriority
import app.logging.LoggerImpl2
import app.logging2.AppState

class LogInitTask : AppInitStep {

    override fun getPriority(): Int = InitPriority.Default.value()

    override fun attachBaseContext(application: Application, base: Context, isMainProcess: Boolean) {
        // Masks the debuggable bit out of the flags; any flags value with FLAG_DEBUGGABLE (0x2)
        // set gives true, and a release build without it gives false.
        val debuggable = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        LoggerImpl2.getInstance().loggingEnabled = debuggable
        AppState.enabled = debuggable
    }

    override fun init(application: Application, isMainProcess: Boolean) {
        // Runs in init rather than attachBaseContext, so messages logged in between carry no
        // package prefix.
        LoggerImpl2.getInstance().prefix = application.packageName
    }
}
