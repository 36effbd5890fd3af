/*
 * Registers six configuration providers with WidgetAdRegistry during the init step of app startup,
 * in the main process only. The other lifecycle callbacks have empty bodies, so all work happens
 * in init, and getPriority returns 1 for the step's ordering.
 */
package app.startup.init

import android.app.Application
import android.content.Context
import app.init.modules.AppInitStep
import ad.widget.registry.WidgetAdRegistry
import com.game.common.DefaultImageConfig
import com.pay.channel.PayChannelInfo
import com.pay.channel.config.ChannelConfig
import com.daldavel.PluginIconInfo
import com.valteren.ChannelInfo
import com.valteren.IconConfig

/**
 * 模块初始化器
 *
 * 负责将各模块的配置信息注册到统一的注册表中，供各业务模块使用。
 *
 * **初始化内容：**
 * - ChannelConfig、PayChannelInfo、ChannelInfo、IconConfig、DefaultImageConfig、PluginIconInfo
 *
 * **调用时机：**
 * - 在 [AppInitStep.init] 阶段调用，仅主进程注册，优先级 1
 */
class ModuleInitializer : AppInitStep {
    override fun getPriority(): Int = 1

    override fun attachBaseContext(application: Application, base: Context, isMain: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }


    override fun onTrimMemory(application: Application, processId: Int) {
    }

    /**
     * 初始化模块
     *
     * 按顺序注册各模块的配置信息。
     *
     * @param application 应用实例
     * @param isMainProcess 是否主进程（非主进程不注册）
     */
    override fun init(application: Application, isMainProcess: Boolean) {
        // Returning early leaves the registry untouched in every non-main process, so providers
        // are never registered there by this step.
        if (!isMainProcess) return

        // 注册各模块配置
        WidgetAdRegistry.registerProvider(ChannelConfig())
            .registerProvider(PayChannelInfo())
            .registerProvider(ChannelInfo())
            .registerProvider(IconConfig())
            .registerProvider(DefaultImageConfig())
            .registerProvider(PluginIconInfo())
    }

}
