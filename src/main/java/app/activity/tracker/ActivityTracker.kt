package app.activity.tracker

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.common.util.log.core.Logger
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.security.strings.crypt.runtime.StringDecoder
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import java.util.Stack

/**
 * 应用activity管理器
 * @description 用于跟踪所有activity，并提供关闭activity、进入activity、监听前后台切换等功能
 */
@SuppressLint("StaticFieldLeak")
class ActivityTracker {

    /**
     * Activity帮助类，提供各种Activity相关的工具方法
     */
    companion object ActivityHelper {

        /**
         * The JVM getter is renamed because the default name getApplication() would clash with the
         * explicit getApplication() function below. The setter is private, so only init assigns
         * this field. Reading it before init throws, because it is lateinit.
         */
        @get:JvmName("applicationValue")
        lateinit var application: Application
            private set

        /**
         * Exposes the companion as a plain static field, so Java callers can write
         * ActivityTracker.helper.method().
         */
        @JvmField val helper: ActivityHelper = this

        val appContext: Context get() = application

        /**
         * The getter is renamed for the same reason as application: getContext() is declared
         * explicitly below.
         */
        val context: Context
            @JvmName("contextValue") get() = application

        fun getApplication(): Application = application

        fun getContext(): Context = application

        /**
         * Falls back to the Application when no tracked activity is alive, so callers always get a
         * non-null Context.
         */
        fun currentContext(): Context = getTopActivity() ?: application

        fun currentActivityClass(): Class<*>? = getTopActivity()?.javaClass
        private val logTag = NativeStringDecoder.decodeString(byteArrayOf(),28)

        private var foreground: Boolean = false
        /**
         * Activities are kept in creation order: ActivityCallbacks pushes on create and removes on
         * destroy. The last element is therefore the most recently created live activity, not
         * necessarily the resumed one.
         */
        private var activityStack = Stack<Activity>()
        private val foregroundLiveData = MutableLiveData<Boolean>()
        val foregroundState: LiveData<Boolean> = foregroundLiveData

        /**
         * 初始化：记录Application，注册Activity生命周期和进程前后台回调
         */
        fun init(isForeground: Boolean, application: Application) {
            // application must be assigned first, because isAppForeground below reads it.
            ActivityTracker.apply {
                this.application = application
                foreground = isForeground
            }
            IntegrityChecker.instance.setForced(isForeground)

            // 更新前台状态
            ActivityTracker.foregroundLiveData.value = this.isAppForeground()

            // 注册Activity生命周期回调
            application.registerActivityLifecycleCallbacks(ActivityCallbacks())
            
            // 注册进程生命周期回调
            ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
        }


        /**
         * 获取静态字段值
         */
        fun getStaticIntField(context: Context, groupFinal: String, valuesField: String): Int {
            // Looks up a nested class of the class named packageName plus a decoded suffix. It
            // then reads a public static int field from the nested class whose split name has
            // groupFinal as its second part. Any failure returns 0, including a missing class, a
            // missing field, or a name that splits into fewer than two parts.
            val packageName = context.packageName
            var result = 0
            try {
                val className = packageName + StringDecoder.decode(byteArrayOf(),108)
                val rClass = Class.forName(className)
                val rClasses = rClass.classes
                var targetClass: Class<*>? = null
                for (clazz in rClasses) {
                    val subClassName = clazz.name
                    val splits = subClassName
                        .split(Regex(
                            StringDecoder.decode(byteArrayOf(),128)
                        ))
                        .dropLastWhile { it.isEmpty() }
                    // A single-part split throws IndexOutOfBounds here, which the catch below
                    // absorbs.
                    if (splits[1] == groupFinal) {
                        targetClass = clazz
                        break
                    }
                }
                if (targetClass != null) {
                    // The field is static, so the receiver passed to getInt is ignored.
                    result = targetClass.getField(valuesField).getInt(targetClass)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        
            return result
        }
        
        /**
         * 隐藏软键盘
         */
        fun hideSoftInput(activity: Activity?) {
            // Does nothing when there is no activity, no focused view, or a softInputMode exactly
            // equal to SOFT_INPUT_STATE_HIDDEN.
            if (activity != null && activity.currentFocus != null
                && activity.window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            ) {
                val imm = activity.getSystemService(
                    StringDecoder.decode(byteArrayOf(),203)
                ) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    activity.currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }

        /**
         * Returns null when nothing is tracked, for example before the first onActivityCreated.
         */
        fun getTopActivity(): Activity? {
            return if (ActivityTracker.activityStack.isEmpty()) null else ActivityTracker.activityStack
                .lastElement()
        }



        fun finishAllActivities() {
            // Iterates a copy, because ActivityCallbacks removes entries from the real stack as
            // activities are destroyed. finish() is only a request, so entries leave the stack
            // later, in onActivityDestroyed.
            val activities: Stack<Activity?> = ActivityTracker.activityStack.clone() as Stack<Activity?>
            for (activity in activities) {
                Logger.debug(NativeStringDecoder.decodeString(byteArrayOf(),221), NativeStringDecoder.decodeString(byteArrayOf(),221) + activity!!.javaClass.name + "]")
                activity.finish()
            }
        }

        /**
         * Keeps only the given instance. Other instances of the same class are finished too,
         * because the comparison uses != rather than class.
         */
        fun finishOtherActivities(activity: Activity) {
            val otherActivities: MutableList<Activity?> = ArrayList()
            val activities: Stack<Activity> = ActivityTracker.activityStack.clone() as Stack<Activity>
            for (otherActivity in activities) {
                if (otherActivity != activity) {
                    otherActivities.add(otherActivity)
                }
            }
            for (otherActivity in otherActivities) {
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(),137),
                    StringDecoder.decode(byteArrayOf(),215) + otherActivity!!.javaClass.name + "]"
                )
                otherActivity.finish()
            }
        }

        /**
         * finish所有指定的activity
         */
        fun finishActivitiesOf(classes: List<Class<*>>) {
            val activities: Stack<Activity> = ActivityTracker.activityStack.clone() as Stack<Activity>
            for (activity in activities) {
                Logger.debug(
                    NativeStringDecoder.decodeString(byteArrayOf(),149),
                    StringDecoder.decode(byteArrayOf(),216) + activity.javaClass.name + "]"
                )
                // Matching uses isInstance, so subclasses of a listed class are finished as well.
                // An empty list finishes nothing but still logs every activity.
                val match = classes.firstOrNull { it.isInstance(activity) }
                match?.let {
                    Logger.debug(
                        NativeStringDecoder.decodeString(byteArrayOf(),103),
                        StringDecoder.decode(byteArrayOf(),61)
                    )
                    activity.finish()
                }

            }
        }

        /**
         * 关闭程序
         */
        fun exitProcess() {
            // Only requests a GC, then kills this process without finishing activities or running
            // their lifecycle callbacks.
            Runtime.getRuntime().gc()
            Process.killProcess(Process.myPid())
        }

        /**
         * 检查当前进程是否为主进程
         */
        private fun isMainProcess(application: Application): Boolean {
            // Finds this process's entry by pid and compares its name to the package name. It
            // returns false when no entry matches.
            val pid = Process.myPid()
            val manager = application.getSystemService(
                NativeStringDecoder.decodeString(byteArrayOf(),52)
            ) as ActivityManager
            for (process in manager.runningAppProcesses) {
                if (process.pid == pid) {
                    return application.packageName == process.processName
                }
            }
            return false
        }

        /**
         * 检查指定的activity是否是栈顶activity
         */
        fun isTopActivity(activity: Activity): Boolean {
            val topActivity = getTopActivity()
            if (topActivity != null) {
                // Compares class names, so another instance of the same class on top also counts
                // as a match.
                return activity.javaClass.name == topActivity.javaClass.name
            }
            return false
        }


        /**
         * 返回IntegrityChecker的检查结果
         */
        fun isSignatureValid(): Boolean {

            // Inverts the compromised flag: a compromised result means the signature is not valid.
            return !IntegrityChecker.instance.isCompromised()
        }

        /**
         * 检查应用是否在前台
         */
        fun isAppForeground(): Boolean {
            val manager =
                application.getSystemService(
                    StringDecoder.decode(byteArrayOf(),128)
                ) as ActivityManager
            val packageName = application.packageName
            val tasks = manager.runningAppProcesses
            // An empty or null process list is treated as not in the foreground.
            if (tasks == null || tasks.isEmpty()) {
                return false
            }
            for (task in tasks) {
                // Only IMPORTANCE_FOREGROUND counts here. A merely visible process returns false,
                // unlike in isAppBackground.
                if (task.processName == packageName && task.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
            return false
        }

        /**
         * 检查应用是否在后台：进程既不在前台也不可见，或已收到ON_STOP
         */
        fun isAppBackground(): Boolean {
            val manager =
                application.getSystemService(
                    StringDecoder.decode(byteArrayOf(),78)
            ) as ActivityManager
            val appProcesses = manager.runningAppProcesses
            val packageName = application.packageName
            // Starts as true, so the result stays true when no process named after the package is
            // listed. If several entries match, the last one decides.
            var isBackground = true
            for (appProcess in appProcesses) {
                if (appProcess.processName == packageName) {
                    val importance = appProcess.importance
                    if (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        isBackground = false
                    } else {
                        isBackground = true
                    }
                }
            }
            // Also reports background once ForegroundObserver has posted false. For example, a
            // process still listed as IMPORTANCE_VISIBLE after ON_STOP returns true. A LiveData
            // value that is still null does not count.
            return isBackground || foregroundLiveData.value == false
        }

        /**
         * 检查当前top activity的名字中是否包含包含指定任意字符串
         */
        fun isTopActivityNameContains(vararg strings: String): Boolean {
            val activity = getTopActivity()
            if (activity != null) {
                // Tests each string against the fully qualified class name and returns true if any
                // is contained. No strings gives false, and an empty string matches every name.
                return strings.map {
                    activity.javaClass.name
                        .contains(it)
                }.filter {
                    it
                }.isNotEmpty()
            }
            return false
        }

        /**
         * 跳转到指定Activity，并清空原任务栈
         */
        fun startActivityOfClass(cls: Class<*>) {
            val activity = getTopActivity()
            // Silently does nothing when no activity is tracked. NEW_TASK together with CLEAR_TASK
            // removes the existing task's activities before the target starts.
            activity?.startActivity(Intent(activity, cls).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }

        /**
         * 启动指定路径页面
         */
        fun navigate(path: String, bundle: Bundle? = null) {
            Router.getInstance().build(path).with(bundle).navigation()
        }

        /**
         * 将fragment添加到activity的content中，同类fragment已存在时不重复添加
         */
        fun addFragment(activity: FragmentActivity, fragment: Fragment, bundle: Bundle? = null, isBackStack: Boolean = false) {
            // The class's simple name serves as the fragment tag. A second fragment of the same
            // class is therefore skipped, even if its arguments differ.
            if (activity.supportFragmentManager.findFragmentByTag(fragment.javaClass.simpleName) != null) return
            val fragmentTransaction = activity.supportFragmentManager.beginTransaction()
            // Sets the enter and pop-exit animations. The exit and pop-enter animations are left
            // at 0.
            fragmentTransaction.setCustomAnimations(R.anim.fragment_enter, 0, 0, R.anim.fragment_pop_exit)
            // Arguments are set before the transaction is committed, so the fragment sees them
            // when it is created.
            if (bundle != null) fragment.arguments = bundle
            fragmentTransaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            if (isBackStack) {
                // Only when this is requested can Back remove the fragment by popping the
                // transaction.
                fragmentTransaction.addToBackStack(null)
            }
            fragmentTransaction.commit()
        }

        /**
         * 按路径获取fragment并添加到activity
         */
        fun navigateToFragment(activity: FragmentActivity, path: String, bundle: Bundle? = null, isBackStack: Boolean = true) {
            try {
                // A null result or a non-Fragment route fails this cast. The failure is caught and
                // logged, and nothing is added. Unlike addFragment, the back stack defaults to
                // true here.
                val fragment = Router.getInstance().build(path).navigation() as Fragment
               addFragment(activity, fragment  , bundle, isBackStack)
            } catch (ex: Exception) {
                Logger.error(
                    NativeStringDecoder.decodeString(byteArrayOf(),254),
                    ex.message.toString()
                )
            }
        }
    }

    /**
     * 前后台切换观察器
     */
    class ForegroundObserver : LifecycleObserver {
        /**
         * Through ProcessLifecycleOwner, ON_START fires when the first activity of the process
         * starts.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            foregroundLiveData.value = true
        }

        /**
         * ON_STOP fires after the last started activity stops, so switching between activities
         * does not flip the state.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            foregroundLiveData.value = false
        }
    }

    /**
     * Activity生命周期回调
     */
    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Pushing on create, rather than on resume, is what makes getTopActivity the newest
            // live activity.
            activityStack.add(activity)
            Logger.debug(StringDecoder.decode(byteArrayOf(),210), "[" + activity.javaClass.simpleName + StringDecoder.decode(byteArrayOf(),100))
        }

        override fun onActivityStarted(activity: Activity) {
            Logger.debug(StringDecoder.decode(byteArrayOf(),19), "[" + activity.javaClass.simpleName + NativeStringDecoder.decodeString(byteArrayOf(),36))
        }

        override fun onActivityResumed(activity: Activity) {
            Logger.debug(NativeStringDecoder.decodeString(byteArrayOf(),114), "[" + activity.javaClass.simpleName + StringDecoder.decode(byteArrayOf(),33))
        }

        override fun onActivityPaused(activity: Activity) {
            Logger.debug(NativeStringDecoder.decodeString(byteArrayOf(),204), "[" + activity.javaClass.simpleName + StringDecoder.decode(byteArrayOf(),21))
        }

        override fun onActivityStopped(activity: Activity) {
            Logger.debug(NativeStringDecoder.decodeString(byteArrayOf(),215), "[" + activity.javaClass.simpleName + StringDecoder.decode(byteArrayOf(),231))
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger.debug(NativeStringDecoder.decodeString(byteArrayOf(),104), "[" + activity.javaClass.simpleName + NativeStringDecoder.decodeString(byteArrayOf(),7))
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removal on destroy keeps finished activities out of the stack. finish methods that
            // iterate a clone are unaffected by this removal.
            activityStack.remove(activity)
            Logger.debug(NativeStringDecoder.decodeString(byteArrayOf(),33), "[" + activity.javaClass.simpleName + StringDecoder.decode(byteArrayOf(),173))
        }
    }
}
