/*
 * Startup step that, in the main process only, registers seven provider objects with
 * WidgetAdRegistry through one chained call. The other lifecycle hooks do nothing.
 */
package com.valnelix.registration.startup

import android.app.Application
import android.content.Context
import ad.widget.registry.WidgetAdRegistry
import app.databinding.config.TclConfig
import app.init.modules.AppInitStep
import com.app.system.item.TitledIconItem
import com.solteFen.push.config.PushConfig
import com.app.menu.DrawableTabItem
import com.app.feature.item.TitledIconItemFour
import com.app.ui.entry.TitledIconItemThree
import com.app.ui.item.TitledIconItemTwo

class AppStartupInitializer : AppInitStep {
    override fun init(application: Application, isMainProcess: Boolean) {
        // Other processes return before any provider is registered.
        if (!isMainProcess) return
        
        // Each registerProvider result receives the next registration, so providers are added in
        // the order written. The chain starts with TitledIconItemFour and ends with
        // DrawableTabItem.
        WidgetAdRegistry.registerProvider(TitledIconItemFour())
            .registerProvider(TitledIconItemTwo())
            .registerProvider(TitledIconItemThree())
            .registerProvider(PushConfig())
            .registerProvider(TitledIconItem())
            .registerProvider(TclConfig())
            .registerProvider(DrawableTabItem())
    }

    override fun getPriority(): Int = 1

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun attachBaseContext(application: Application, base: Context, isMainProcess: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }
}
