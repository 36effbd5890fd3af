/*
 * Runs the app's startup and lifecycle forwarding around the ModuleManager singleton.
 * attachBaseContext goes first: it registers an ActivityCounter, wraps it in a ForegroundChecker,
 * builds the DI component from this initializer and that checker, and publishes it through
 * AppContext. It then runs the subclass hooks and module init. runStartupTasks later installs the
 * Rx error handler, creates the modules, and calls onCompleted only outside the other process.
 * Every step is timed with System.currentTimeMillis and reported through AdLogger.Logger2, while
 * the memory and terminate methods forward the event to the modules.
 */
package app.base2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.StringBuilderHelper
import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import app.core.di.AppModule
import app.core.di.ComponentFactory
import app.init.modules.ModuleManager
import app.logging.AdLogger
import app.netstate.ProcessUtils
import com.Oo.oo.OOoO.NativeStringDecoder
import io.reactivex.rxjava3.plugins.RxJavaPlugins

abstract class StartupInitializer {


    /**
     * Set only by the constructor; appOverride, when assigned, replaces it for every later call
     * through nonNullApplication, which throws if both are null.
     */
    var application:Application?
    var appOverride:Application? = null

    /**
     * Assigned only in attachBaseContext, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var foregroundChecker: ForegroundState

    constructor(application: Application) {
        this.application = application
    }

    // The override, if set, takes precedence over the application passed in.
    val nonNullApplication: Application
        get() = (appOverride ?: application)!!


    /**
     * Forwards the trim level to the modules unchanged, together with the resolved application.
     */
    open fun saveMemory(level: Int) {
        ModuleManager.getInstance().onTrimMemory(nonNullApplication, level)
    }

    /**
     * Despite its name, this forwards to the modules' low-memory callback.
     */
    open fun enterBackground() {
        ModuleManager.getInstance().onLowMemory(nonNullApplication)
    }

    // Each startup step is timed and the elapsed milliseconds are logged.
    open fun runStartupTasks() {
        val totalLabel:String =NativeStringDecoder.decodeString(byteArrayOf(), 249)
        // startTime is taken once here, and the total logged at the end spans from this point,
        // including the earlier steps' own logging.
        val startTime:Long =System.currentTimeMillis()
        val currentProcess:String =ProcessUtils.getCurrentProcessName()
        // Computed once and used only to decide whether onCompleted runs below.
        val otherProcess:Boolean =ProcessUtils.isOtherProcess(this.nonNullApplication,currentProcess)
        // Installed before ModuleManager.onCreate, so undeliverable Rx errors raised while the
        // modules start already reach RxErrorHandler.
        RxJavaPlugins.setErrorHandler(RxErrorHandler())
        val modulesLabel:String =NativeStringDecoder.decodeString(byteArrayOf(), 22)
        var time:Long =System.currentTimeMillis()
        ModuleManager.getInstance().onCreate(this.nonNullApplication)
        // time is reused: it first holds the start instant and is then overwritten with the
        // difference, e.g. 1000 then 1045 gives 45 ms.
        time=System.currentTimeMillis() - time
        val modulesTag:String =StringDecoder.decodeString(byteArrayOf(), 249)
        val modulesMessage:java.lang.StringBuilder =java.lang.StringBuilder()
        modulesMessage.append('[')
        modulesMessage.append(modulesLabel)
        StringBuilderHelper.appendElapsed(byteArrayOf(), 170, modulesMessage, time)
        modulesMessage.append(StringDecoder.decodeString(byteArrayOf(), 178))
        AdLogger.Logger2.log(modulesTag,modulesMessage.toString())
        // Only runs when isOtherProcess returned false, so the otherProcess value handed to
        // onCompleted inside this branch is always false.
        if (!otherProcess) {
            val completedLabel:String =StringDecoder.decodeString(byteArrayOf(), 72)
            time=System.currentTimeMillis()
            this.onCompleted(currentProcess, otherProcess)
            time=System.currentTimeMillis() - time
            val completedTag:String =NativeStringDecoder.decodeString(byteArrayOf(), 138)
            val completedMessage:java.lang.StringBuilder =java.lang.StringBuilder()
            completedMessage.append('[')
            completedMessage.append(completedLabel)
            StringBuilderHelper.appendElapsedTime(byteArrayOf(), 183, completedMessage, time)
            completedMessage.append(NativeStringDecoder.decodeString(byteArrayOf(), 241))
            AdLogger.Logger2.log(completedTag,completedMessage.toString())
        }

        // Measured from startTime rather than from the last step, e.g. startTime 1000 and now 1120
        // gives 120 ms for the whole method.
        time=System.currentTimeMillis() - startTime
        val totalTag:String =NativeStringDecoder.decodeString(byteArrayOf(), 89)
        val totalMessage:java.lang.StringBuilder =java.lang.StringBuilder()
        totalMessage.append('[')
        totalMessage.append(totalLabel)
        StringBuilderHelper.appendElapsedTime(byteArrayOf(), 111, totalMessage, time)
        totalMessage.append(NativeStringDecoder.decodeString(byteArrayOf(), 75))
        AdLogger.Logger2.log(totalTag,totalMessage.toString())
    }

    open fun terminate() {
        // Forwards termination to the modules; no timing is logged for this step.
        ModuleManager.getInstance().onTerminate(this.nonNullApplication)
    }

    // Each initialization step is timed and the elapsed milliseconds are logged.
    open fun attachBaseContext(context: Context?) {
        val setupLabel:String =StringDecoder.decodeString(byteArrayOf(), 228)
        var time:Long =System.currentTimeMillis()
        // Registered before any foreground query can be made, so counts cover only activities
        // started after this call.
        val counter:ActivityCounter =ActivityCounter()
        this.nonNullApplication.registerActivityLifecycleCallbacks(counter)
        this.foregroundChecker=ForegroundChecker(counter)
        // The component receives this initializer and the checker and is stored globally before
        // the hooks below run, so subclass hooks can use it.
        val component:app.core.di.AppComponent =ComponentFactory.builder().appModule(AppModule(this, this.foregroundChecker)).build()
        AppContext.setAppHolder(component)
        time=System.currentTimeMillis() - time
        val setupTag:String =NativeStringDecoder.decodeString(byteArrayOf(), 59)
        val setupMessage:java.lang.StringBuilder =java.lang.StringBuilder()
        setupMessage.append('[')
        setupMessage.append(setupLabel)
        StringBuilderHelper.appendElapsedTime(byteArrayOf(), 172, setupMessage, time)
        setupMessage.append(StringDecoder.decodeString(byteArrayOf(), 174))
        AdLogger.Logger2.log(setupTag,setupMessage.toString())
        val startupLabel:String =StringDecoder.decodeString(byteArrayOf(), 126)
        time=System.currentTimeMillis()
        // The hooks run in a fixed order: onStartup, bindProvider, then showStartupNotice, each
        // timed and logged separately.
        this.onStartup()
        time=System.currentTimeMillis() - time
        val startupTag:String =NativeStringDecoder.decodeString(byteArrayOf(), 96)
        val startupMessage:java.lang.StringBuilder =java.lang.StringBuilder()
        startupMessage.append('[')
        startupMessage.append(startupLabel)
        StringBuilderHelper.appendElapsed(byteArrayOf(), 107, startupMessage, time)
        startupMessage.append(NativeStringDecoder.decodeString(byteArrayOf(), 164))
        AdLogger.Logger2.log(startupTag,startupMessage.toString())
        val prepareLabel:String =StringDecoder.decodeString(byteArrayOf(), 134)
        time=System.currentTimeMillis()
        this.bindProvider()
        time=System.currentTimeMillis() - time
        val prepareTag:String =StringDecoder.decodeString(byteArrayOf(), 118)
        val prepareMessage:java.lang.StringBuilder =java.lang.StringBuilder()
        prepareMessage.append('[')
        prepareMessage.append(prepareLabel)
        StringBuilderHelper.appendElapsed(byteArrayOf(), 239, prepareMessage, time)
        prepareMessage.append(NativeStringDecoder.decodeString(byteArrayOf(), 14))
        AdLogger.Logger2.log(prepareTag,prepareMessage.toString())
        val tasksLabel:String =StringDecoder.decodeString(byteArrayOf(), 32)
        time=System.currentTimeMillis()
        this.showStartupNotice()
        time=System.currentTimeMillis() - time
        val tasksTag:String =NativeStringDecoder.decodeString(byteArrayOf(), 197)
        val tasksMessage:java.lang.StringBuilder =java.lang.StringBuilder()
        tasksMessage.append('[')
        tasksMessage.append(tasksLabel)
        StringBuilderHelper.appendElapsedTime(byteArrayOf(), 141, tasksMessage, time)
        tasksMessage.append(NativeStringDecoder.decodeString(byteArrayOf(), 254))
        AdLogger.Logger2.log(tasksTag,tasksMessage.toString())
        // Module init is skipped entirely when no context is given, and processName comes from the
        // subclass.
        if (context != null) {
            val modulesLabel:String =StringDecoder.decodeString(byteArrayOf(), 211)
            time=System.currentTimeMillis()
            ModuleManager.getInstance().init(this.nonNullApplication, context, this.processName)
            time=System.currentTimeMillis() - time
            val modulesTag:String =NativeStringDecoder.decodeString(byteArrayOf(), 228)
            val modulesMessage:java.lang.StringBuilder =java.lang.StringBuilder()
            modulesMessage.append('[')
            modulesMessage.append(modulesLabel)
            StringBuilderHelper.appendElapsed(byteArrayOf(), 46, modulesMessage, time)
            modulesMessage.append(StringDecoder.decodeString(byteArrayOf(), 122))
            AdLogger.Logger2.log(modulesTag,modulesMessage.toString())
        }
    }

    /**
     * Supplied by each subclass and passed to ModuleManager.init during attachBaseContext.
     */
    abstract val processName: String

    /**
     * Empty by default; subclasses override it to run work after the modules are created, in the
     * non-other process only.
     */
    open fun onCompleted(currentProcess: String, otherProcess: Boolean) {
    }

    abstract fun showStartupNotice()

    open fun onStartup() {
    }

    open fun bindProvider() {
    }

    /**
     * Tracks how many activities are between start and stop and between resume and pause, by
     * incrementing and decrementing counters from the lifecycle callbacks.
     */
    class ActivityCounter : Application.ActivityLifecycleCallbacks {
        var startedCount: Int =0
        var resumedCount: Int =0
        /**
         * Holds 0 until the started count first drops to 0, then holds the time the last started
         * activity stopped.
         */
        var stoppedTime: Long =0

        override fun onActivityPaused(activity: Activity) {
            // Paired with the increment in onActivityResumed, so the count stays balanced across
            // pause and resume.
            resumedCount--
        }

        override fun onActivityStopped(activity: Activity) {
            // Drops back by one per stop, e.g. two started activities become 1 after one stops.
            startedCount--
            if (startedCount == 0) {
                this.stoppedTime=System.currentTimeMillis()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            startedCount++
        }

        override fun onActivityResumed(activity: Activity) {
            resumedCount++
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Reads the counter live on every access rather than keeping a snapshot.
     */
    class ForegroundChecker : ForegroundState {
        val counter: ActivityCounter
        constructor(counter:ActivityCounter){
            this.counter = counter
        }
        /**
         * True while at least one activity is started but not yet stopped.
         */
        override val isStarted: Boolean
            get() = this.counter.startedCount > 0

        /**
         * Stricter than isStarted: a visible but paused activity counts as started, not
         * foreground.
         */
        override val isForeground: Boolean
            get() = this.counter.resumedCount > 0

    }
}
