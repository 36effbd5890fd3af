package app.tabs.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base2.SaveStateFragment
import app.fragment.loader.FragmentLoader
import app.fragment.loader.FragmentRouteLoader
import app.log2.AppLogger
import app.navigation.tabs.TabItem
import app.recents.AppSdk
import app.report.config.ConfigStore
import app.tabs.ui.widget.TabIndicator
import app.util.format.text.StringAppendHelper
import app.util.text.codec.core.StringDecoder
import ad.config.AdConfig
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable

/**
 *  标签辅助类
 * 核心功能:
 * 1. 标签查找
 * 2. 标签操作
 * 3. 状态管理
 * 4. Fragment处理
 * 5. 广播通知
 * 设计模式: 工具类模式
 */
internal object TabHelper {

    /** 日志标识 */
    @JvmField
    val logTag: String = NativeStringDecoder.decode(byteArrayOf(), 19)


    /**
     *  获取所有标签数据
     *
     * 执行流程:
     * 1. 构建标签列表
     * 2. 获取各个标签
     *
     * @return 标签列表
     */
    fun getTabItems():List<AdConfig.TabInfo?> {
        val configs = mutableListOf<AdConfig.TabInfo?>()
        configs.add(ConfigStore.source?.adConfig?.tab1)
        configs.add(ConfigStore.source?.adConfig?.tab2)
        configs.add(ConfigStore.source?.adConfig?.tab3)
        configs.add(ConfigStore.source?.adConfig?.tab4)
        return configs
    }

    /**
     *  根据类型查找标签
     *
     * 执行流程:
     * 1. 遍历查找
     * 2. 类型匹配
     * 3. 返回结果
     *
     * @param type 标签类型
     * @return 标签配置
     */
    fun getTabItem(type: String): AdConfig.TabInfo? {
        val tabConfigs = getTabItems()
        return findItemByTypeName(tabConfigs, type)
    }

    /**
     *  根据类型名称查找标签配置
     *
     * 执行流程:
     * 1. 遍历标签
     * 2. 匹配类型
     * 3. 返回结果
     *
     * @param items 标签列表
     * @param name 类型名称
     * @return 标签配置
     */
    fun findItemByTypeName(items: List<AdConfig.TabInfo?>, name: String): AdConfig.TabInfo? {
        for (item in items) {
            if (item?.type == name) {
                return item
            }
        }
        return null
    }

    /**
     *  根据类型查找标签项
     *
     * 执行流程:
     * 1. 遍历查找
     * 2. 类型匹配
     * 3. 返回结果
     *
     * @param items 标签列表
     * @param type 标签类型
     * @return 标签项
     */
    private fun findItemByType(items: List<TabItem>, type: Int): TabItem? {
        for (item in items) {
            if (item.getType() == type) {
                return item
            }
        }
        return null
    }

    /**
     *  查找标签索引
     *
     * 执行流程:
     * 1. 遍历查找
     * 2. 返回索引
     *
     * @param items 标签列表
     * @param type 标签类型
     * @return 索引位置
     */
    private fun indexOfType(items: List<TabItem>, type: Int): Int {
        for (i in items.indices) {
            if (items[i].getType() == type) {
                return i
            }
        }
        return -1
    }

    /**
     *  获取有效标签列表
     *
     * 执行流程:
     * 1. 过滤无效项
     * 2. 返回有效列表
     *
     * @param items 原始列表
     * @return 有效列表
     */
    fun filterValidItems(items: List<TabItem>): List<TabItem> {
        val filtered = items.toMutableList()
        val iterator = filtered.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if ((!item.isEnabled()) || item.fragment == null) {
                iterator.remove()
            }
        }
        return filtered
    }

    /**
     *  根据类型获取标签
     *
     * 执行流程:
     * 1. 查找索引
     * 2. 获取标签
     *
     * @param tabLayout 标签布局
     * @param items 标签列表
     * @param type 标签类型
     * @return 标签对象
     */
    fun getTabAt(tabLayout: TabLayout, items: List<TabItem>, type: Int): TabLayout.Tab? {
        val index = indexOfType(items, type)
        if (index < 0) {
            AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 140), StringDecoder.decode(byteArrayOf(), 145) + type)
            return null
        }
        return tabLayout.getTabAt(index)
    }

    /**
     *  选择标签
     *
     * 执行流程:
     * 1. 获取标签
     * 2. 更新选中状态
     *
     * @param tabLayout 标签布局
     * @param items 标签列表
     * @param type 标签类型
     * @param position 选中位置
     */
    fun selectTab(tabLayout: TabLayout, items: List<TabItem>, type: Int, position: Int) {
        val tab = getTabAt(tabLayout, items, type)
        if (tab == null) {
            AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 103) + type)
            return
        }
        val view = tab.customView
        if (view is TabIndicator) {
            view.setSelectedIndex(position)
        }
    }

    /**
     *  设置标签启用状态
     *
     * 执行流程:
     * 1. 获取标签
     * 2. 更新启用状态
     *
     * @param tabLayout 标签布局
     * @param items 标签列表
     * @param type 标签类型
     * @param enabled 是否启用
     */
    fun setTabEnabled(tabLayout: TabLayout, items: List<TabItem>, type: Int, enabled: Boolean) {
        val tab = getTabAt(tabLayout, items, type)
        if (tab == null) {
            AppLogger.logInfo(StringDecoder.decode(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 152) + type)
            return
        }
        val view = tab.customView
        if (view is TabIndicator) {
            view.setEnabledFlag(enabled)
        }
    }

    /**
     *  创建Fragment的Observable
     *
     * 功能:
     * 1. 根据标签类型选择加载方式
     * 2. 支持路由加载
     * 3. 支持普通加载
     *
     * 注意事项:
     * 1. 路由加载要求Activity为SaveStateFragment
     * 2. 未支持的标签类型返回错误
     *
     * @param activity FragmentActivity
     * @param tab 标签配置
     * @param delay 是否延迟加载
     * @return Observable<Fragment>
     */
    fun createFragmentObservable(activity: FragmentActivity, tab: AdConfig.TabInfo, delay: Boolean = true): Observable<Fragment> {
        return when (tab.type) {
            StringDecoder.decode(byteArrayOf(), 40) -> {
                // 检查AppSdk是否在前台运行，如果在前台则报错
                if (AppSdk.isForeground()) {
                    // 如果AppSdk在前台运行，返回错误的Observable
                    Observable.error(IllegalStateException(NativeStringDecoder.decode(byteArrayOf(), 130)))
                } else {
                    // 如果AppSdk不在前台，正常加载应用Fragment
                    FragmentLoader(tab, activity, delay, false).load()
                }
            }

            StringDecoder.decode(byteArrayOf(), 80) -> {
                // 使用路由Fragment
                if(activity is SaveStateFragment){
                    FragmentRouteLoader(activity, tab).loadFragment()
                }else{
                    Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 113)))
                }
            }

            else -> {
                // 未支持的标签类型
                Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 99)))
            }
        }
    }

    /**
     *  发送标签变更广播
     *
     * 执行流程:
     * 1. 构建广播
     * 2. 添加数据
     * 3. 发送广播
     *
     * @param context 上下文
     * @param type 标签类型
     * @param position 标签位置
     */
    fun broadcastTabChange(context: Context, type: Int, position: Int) {

        val tag = NativeStringDecoder.decode(byteArrayOf(), 244)
        val builder = StringBuilder()
        StringAppendHelper.appendLabeled(byteArrayOf(), 195, builder, type)
        AppLogger.logInfo(tag, builder.append(NativeStringDecoder.decode(byteArrayOf(), 206)).append(position).toString())

        val intent = Intent(NativeStringDecoder.decode(byteArrayOf(), 164)).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 184), type)
            putExtra(StringDecoder.decode(byteArrayOf(), 160), position)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     *  发送标签启用状态广播
     *
     * 执行流程:
     * 1. 构建广播
     * 2. 添加数据
     * 3. 发送广播
     *
     * @param context 上下文
     * @param type 标签类型
     * @param isEnabled 是否启用
     */
    fun broadcastTabEnabled(context: Context, type: Int, isEnabled: Boolean) {

        val tag = NativeStringDecoder.decode(byteArrayOf(), 137)
        val builder = StringBuilder()
        StringAppendHelper.appendPrefixed(byteArrayOf(), 46, builder, type)
        AppLogger.logInfo(tag, builder.append(NativeStringDecoder.decode(byteArrayOf(), 80)).append(isEnabled).toString())

        val intent = Intent(NativeStringDecoder.decode(byteArrayOf(), 215)).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 231), type)
            putExtra(NativeStringDecoder.decode(byteArrayOf(), 242), isEnabled)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     *  加载Fragment列表
     *
     * 功能:
     * 1. 过滤无效标签
     * 2. 加载Fragment
     *
     * 注意事项:
     * 1. 跳过无效标签
     * 2. 已加载的跳过
     *
     * @param items 标签列表
     */
    fun loadFragments(items: List<TabItem>) {

        AppLogger.logInfo(NativeStringDecoder.decode(byteArrayOf(), 240), NativeStringDecoder.decode(byteArrayOf(), 173))

        for (item in items) {

            if (!item.isEnabled()) {
                AppLogger.logInfo(
                    StringDecoder.decode(byteArrayOf(), 111),
                    NativeStringDecoder.decode(byteArrayOf(), 230) + item.name + NativeStringDecoder.decode(byteArrayOf(), 48)
                )
                continue
            }

            if (item.fragment != null) {
                continue
            }

            var fragment: Fragment? = null
            try {
                fragment = item.getFragmentCache() ?: item.fragmentObservable()?.blockingFirst()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // 加载失败时也会写入null
            item.setFragment(fragment)

        }
        AppLogger.logInfo(NativeStringDecoder.decode(byteArrayOf(), 204), NativeStringDecoder.decode(byteArrayOf(), 177))
    }

}
