/*
 * Plugs the Glide-backed image loader into app startup: its priority comes from the image loader
 * entry in ModulePriorities, and attachBaseContext is the only hook that does any work.
 */
package app.imageloader.glide

import android.app.Application
import android.content.Context
import app.image.loader.ImageLoader2
import app.init.modules.AppInitStep
import app.main.base.init.modules.ModulePriorities

class GlideInitializer : AppInitStep {
    override fun getPriority(): Int {
        return ModulePriorities.imageLoader.priority()
    }

    override fun attachBaseContext(application: Application, context: Context, externalCallOnMainThread: Boolean) {
        // With this flag false, nothing installs a loader, since every other hook here is empty.
        if (externalCallOnMainThread) {
            ImageLoader2.getInstance().setValueUnsafe(ImageLoaderImpl())
        }
    }

    override fun onTerminate(application: Application) {}
    override fun onCreate(application: Application) {}
    override fun init(application: Application, externalCallOnMainThread: Boolean) {}
    override fun onTrimMemory(application: Application, level: Int) {}
}
