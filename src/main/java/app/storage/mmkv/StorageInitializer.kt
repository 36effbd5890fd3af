/*
 * Acts as an app start-up step that, in the main process only, initializes MMKV and installs an
 * MmkvStorage into PreferenceStore during attachBaseContext. Its other lifecycle callbacks do
 * nothing, and it reports the default init priority.
 */
package app.storage.mmkv

import android.app.Application
import android.content.Context
import app.device2.AppContextHolder
import app.init.modules.AppInitStep
import app.init.modules.InitPriority
import app.prefs.PreferenceStore
import com.tencent.mmkv.MMKV

class StorageInitializer : AppInitStep {

    override fun attachBaseContext(application: Application, context: Context, isMainProcess: Boolean) {
        // Other processes get neither MMKV setup nor the MMKV-backed store from this step.
        if (!isMainProcess) return

        // MMKV only needs initializing once; a set root dir means it already was.
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(AppContextHolder.instance.context)
        }
        // The store opens MMKV lazily, so installing it right after initialization keeps every
        // later read valid.
        PreferenceStore.getInstance().setStore(MmkvStorage())
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun init(application: Application, isForeground: Boolean) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun getPriority(): Int = InitPriority.Default.value()
}
