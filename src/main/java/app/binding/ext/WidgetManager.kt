/*
 * Keeps one shared WidgetManager (the companion instance) that holds an application Context, a
 * list of widget listeners and a counter of request codes. It also asks the launcher to pin a
 * widget provider on API 26 and later. init stores the Context once, and the context getter
 * depends on it having run. requestPinWidget resolves the provider's ComponentName and refuses
 * when instances already exist. Otherwise it sends a preview RemoteViews and an optional
 * PendingIntent built with the next request code. ListenerDispatcher passes each callback on to
 * every registered listener and logs the key.
 */
package app.binding.ext

import android.app.Application
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import app.base.NavigationResult.util.log.AdLogger.Logger2
import app.widget.provider.BaseWidgetProvider
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Widget 管理器
 */
class WidgetManager : Any() {

    /**
     * Both requestPinWidget and every ListenerDispatcher method iterate this list in the order
     * listeners were added. Duplicates are kept, so a listener added twice is called twice.
     */
    private val listeners = mutableListOf<WidgetListener>()
    private val listenerDispatcher = ListenerDispatcher()
    private var appContext: Context? = null
    /**
     * Each nextRequestCode call advances this value, so successive PendingIntents get distinct
     * request codes. For example, the first call gets 10086 and the next gets 10087.
     */
    private var widgetRequestCode: Int = 10086
    /**
     * compareAndSet lets exactly one caller, across threads, store appContext.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 初始化（仅首次调用生效，线程安全）
     */
    fun init(context: Context) {
        if (initialized.compareAndSet(false, true)) {
            // Only an application-level Context is stored, so a short-lived Context such as an
            // Activity is not retained.
            appContext = if (context is Application) {
                context
            } else {
                context.applicationContext
            }
        } else {
            // Later init calls keep the first Context and only log a warning.
            Logger2.logWarn(StringDecoder.decodeString(byteArrayOf(), 55), NativeStringDecoder.decodeString(byteArrayOf(), 72))
        }
    }

    /**
     * 添加监听器
     */
    fun addListener(listener: WidgetListener) {
        listeners.add(listener)
    }

    /**
     * 移除监听器
     */
    fun removeListener(listener: WidgetListener) {
        // Only the first matching entry is removed; the call does nothing if the listener is
        // absent.
        listeners.remove(listener)
    }

    val dispatcher: ListenerDispatcher
        /**
         * Widget监听器分发器
         */
        get() = listenerDispatcher

    /**
     * 请求将组件添加到桌面
     * @param context Context
     * @param widgetToAdd 要添加的Widget
     * @param intent 可选的 Intent，用于创建回调的 PendingIntent
     */
    fun requestPinWidget(
        context: Context, widgetToAdd: BaseWidgetProvider,
        intent: Intent?
    ): Boolean {
        // Any Throwable from the pin path is logged with its message, and control falls through to
        // the final return false.
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val myAppWidgetProvider = ComponentName(
                context,
                widgetToAdd.javaClass
            )

            // 检查当前是否已经放置过该组件
            val appWidgetIds = appWidgetManager.getAppWidgetIds(myAppWidgetProvider)

            // 如果已经有放置的实例，则通知监听器并返回
            if (appWidgetIds.isNotEmpty()) {
                // When at least one instance is already placed, every listener gets onDeleted with
                // the provider key directly, bypassing the dispatcher and its logging. The method
                // then returns false without pinning.
                for (listener: WidgetListener in listeners) {
                    listener.onDeleted(widgetToAdd.getProviderKey())
                }
                Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 103), StringDecoder.decodeString(byteArrayOf(), 110))
                return false
            }

            // requestPinAppWidget exists only from API 26, so on older devices nothing is
            // requested and the method ends at return false.
            if (Build.VERSION.SDK_INT >= 26) {
                // The current launcher may not accept pin requests, and in that case the method
                // returns false.
                if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                    Logger2.logError(
                        StringDecoder.decodeString(byteArrayOf(), 232),
                        StringDecoder.decodeString(byteArrayOf(), 90)
                    )
                    return false
                }

                // 1. 将 RemoteViews 放入 extras
                val extras = Bundle()

                // The provider builds the preview RemoteViews, which is passed to the launcher
                // inside the extras bundle.
                val views = widgetToAdd.createRemoteViews(context)

                extras.putParcelable(NativeStringDecoder.decodeString(byteArrayOf(), 19), views)

                val packageManager = context.getPackageManager()

                // 2. 传入 Intent 时创建回调用的 PendingIntent
                val successCallback = if (intent != null) {
                    // Because each call uses a fresh request code, FLAG_UPDATE_CURRENT never
                    // overwrites the PendingIntent of an earlier pin request.
                    PendingIntent.getActivity(
                        context,
                        nextRequestCode(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                } else {
                    null
                }

                // 3. 请求固定Widget
                val pending = appWidgetManager.requestPinAppWidget(
                    myAppWidgetProvider,
                    extras,
                    successCallback
                )

                // The result of requestPinAppWidget is only logged; true is returned once the
                // request has been sent.
                Logger2.logInfo(StringDecoder.decodeString(byteArrayOf(), 216), StringDecoder.decodeString(byteArrayOf(), 15) + pending)

                return true
            }

        } catch (e: Throwable) {
            Logger2.logError(
                NativeStringDecoder.decodeString(byteArrayOf(), 69),
                NativeStringDecoder.decodeString(byteArrayOf(), 174) + e.message + "]"
            )
        }


        // This line is reached on API levels below 26 and after a caught Throwable.
        return false
    }

    /**
     * 请求Widget PIN（无Intent版本）
     */
    fun requestPinWidget(context: Context, widget: BaseWidgetProvider): Boolean {
        // Passing null means no success PendingIntent is created.
        return requestPinWidget(context, widget, null)
    }

    /**
     * 获取新的请求码
     */
    fun nextRequestCode(): Int {
        // The post-increment returns the current code and then advances the counter; past
        // Int.MAX_VALUE it wraps to a negative value.
        return widgetRequestCode++
    }

    /**
     * This getter throws NullPointerException until init has run, because appContext stays null
     * before then.
     */
    val context: Context
        /**
         * 获取应用的Context
         */
        get() = appContext!!

    /**
     * Widget监听器接口
     */
    interface WidgetListener {
        /**
         * Widget已更新
         */
        fun onUpdated(key: String)

        /**
         * Widget已删除
         */
        fun onDeleted(key: String)

        /**
         * Widget已启用
         */
        fun onEnabled(key: String)

        /**
         * 发生错误
         */
        fun onError(key: String)
    }

    /**
     * Widget监听器分发器
     */
    open inner class ListenerDispatcher : WidgetListener {
        /**
         * As an inner class, the dispatcher reads the outer listeners list. Each method calls
         * every listener in order and then logs the key.
         */
        override fun onUpdated(key: String) {
            for (listener: WidgetListener in listeners) {
                listener.onUpdated(key)
            }
            Logger2.logInfo(StringDecoder.decodeString(byteArrayOf(), 230), NativeStringDecoder.decodeString(byteArrayOf(), 73) + key + "]")
        }

        override fun onDeleted(key: String) {
            for (listener: WidgetListener in listeners) {
                listener.onDeleted(key)
            }
            Logger2.logInfo(StringDecoder.decodeString(byteArrayOf(), 134), NativeStringDecoder.decodeString(byteArrayOf(), 246) + key + "]")
        }

        override fun onEnabled(key: String) {
            for (listener: WidgetListener in listeners) {
                listener.onEnabled(key)
            }
            Logger2.logInfo(StringDecoder.decodeString(byteArrayOf(), 180), NativeStringDecoder.decodeString(byteArrayOf(), 139) + key + "]")
        }

        override fun onError(key: String) {
            for (listener: WidgetListener in listeners) {
                listener.onError(key)
            }
            Logger2.logInfo(StringDecoder.decodeString(byteArrayOf(), 223), NativeStringDecoder.decodeString(byteArrayOf(), 24) + key + "]")
        }
    }

    /**
     * instance is created together with the companion object. Separate WidgetManager() calls still
     * produce independent managers with their own listeners and Context.
     */
    companion object {
        private val TAG: String = NativeStringDecoder.decodeString(byteArrayOf(), 101)

        /** 获取单例实例 */
        @JvmStatic
        val instance: WidgetManager = WidgetManager()
    }
}
