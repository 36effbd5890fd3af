/*
 * Configures the AutoSize library. initAutoSize installs a listener that, before each activity is
 * adapted, records the screen size and picks a 640x360 or 360x640 dp design size by orientation.
 * It then registers activity classes to exclude from adaptation, resolving their names by
 * reflection and dropping any name that fails to load.
 */
package app.databinding4

import android.app.Activity
import android.content.res.Configuration
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import me.jessyan.autosize.utils.ScreenUtils

/**
 * 应用初始化辅助类，负责屏幕适配等配置的初始化
 */
object AppLifecycleHelper {

    /**
     * 初始化屏幕适配配置
     *
     * 过程：通过设置 ScreenAdaptListener 回调，在适配前根据横竖屏动态设置设计尺寸
     */
    private fun configureAutoSize() {
        // 设置自适应监听器，实现横竖屏动态设计尺寸切换
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener())
    }

    /**
     * 获取不参与屏幕适配的 Activity 类名列表
     */
    private fun getActivityClassNames(): List<String> {
        // An empty list means registerCancelActivities adds nothing, so every activity is adapted.
        return listOf()
    }

    /**
     * 注册取消屏幕适配的 Activity 列表
     * 通过反射加载类，调用 ExternalAdaptManager.addCancelAdaptOfActivity 将其加入取消适配集合
     */
    private fun registerCancelActivities() {
        loadActivityClasses().forEach { clazz ->
            clazz?.let {
                // 将这些 Activity 加入取消适配集合
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(it)
            }
        }
    }

    /**
     * 根据类名列表加载 Class 对象，失败则为 null
     */
    private fun loadActivityClasses(): List<Class<*>?> {
        return getActivityClassNames().map { className ->
            try {
                Class.forName(className)
            } catch (e: Exception) {
                // Any exception, such as a missing class, becomes null, which
                // registerCancelActivities skips, so one bad name does not stop the others.
                null
            }
        }
    }

    /**
     * 初始化全局屏幕适配
     */
    fun initAutoSize() {
        // Both steps write to the global AutoSizeConfig instance, so they apply to every activity
        // adapted afterwards.
        configureAutoSize()
        registerCancelActivities()
    }

    /**
     * 屏幕适配监听器，在屏幕横竖屏不同时调整设计尺寸
     */
    class ScreenAdaptListener : onAdaptListener {
        /**
         * This runs before each adaptation, so a rotated activity gets the design size for its new
         * orientation; for example, landscape uses width 640 and height 360.
         */
        override fun onAdaptBefore(target: Any?, activity: Activity) {
            val config = AutoSizeConfig.getInstance()

            // 记录当前屏幕宽高
            config.screenWidth = ScreenUtils.getScreenSize(activity)[0]
            // getScreenSize is called once per dimension, where index 0 is the width and index 1
            // is the height.
            config.screenHeight = ScreenUtils.getScreenSize(activity)[1]

            // 根据横竖屏设置不同的设计尺寸
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏：设计图宽 640dp，高 360dp
                config.setDesignWidthInDp(640).setDesignHeightInDp(360)
            } else {
                // 竖屏：设计图宽 360dp，高 640dp
                config.setDesignWidthInDp(360).setDesignHeightInDp(640)
            }
        }

        override fun onAdaptAfter(target: Any?, activity: Activity) {
            // 适配完成后的回调，无需特殊处理
        }
    }
}
