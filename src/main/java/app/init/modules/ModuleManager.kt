package app.init.modules

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import app.databinding.layouts.ActivityLauncher
import app.databinding4.AppInitModule
import app.device2.ProcessNameResolver
import app.device2.ProcessNameStore
import app.filter.lists.Marker
import app.filter.lists.PackageWhitelist
import app.imageloader.glide.GlideInitializer
import app.init.log.LogInitTask
import app.startup.init.ModuleInitializer
import app.storage.mmkv.StorageInitializer
import app.strings.builder.StringBuilderHelper
import app.strings.decoder.StringDecoder
import com.ads.baidu.AdSdkInitializer
import com.obnelia.app.init.AppInitializer
import com.bootstrap.tasks.BootstrapInitializer
import com.core.setup.CoreSetupModule
import com.cxt.app.R
import com.quararo.setup.FeatureSetupModule
import com.launch.LaunchInitializer
import com.o.task.LifecycleStartupTask
import com.core.storage.launch.MmkvStartupInitializer
import com.normerex.setup.boot.ServiceStartupInitializer
import com.belbenia.banner.StartupInitializer as SetupInitializer
import com.valnelix.registration.startup.AppStartupInitializer
import com.torvelia.core.init.StartupInitializer
import com.o.startup.StartupTask
import com.Oo.oo.OOoO.NativeStringDecoder
import com.app.core.startup.AppStartupTracker

/**
 * Singleton that turns a list of class names into ordered AppInitStep instances and forwards
 * Application lifecycle callbacks to them. init must run before the other callbacks; until it
 * does, modules is null and they do nothing.
 */
class ModuleManager {

    companion object {
        /**
         * Created on the first getInstance call. Kotlin's default lazy is synchronized, so
         * concurrent callers get the same instance.
         */
        private val instanceLazy: Lazy<ModuleManager> = lazy {
            ModuleManager()
        }

        /**
         * Exposed to Java as a static field and computed once, when the companion object is
         * initialized.
         */
        @JvmField
        val logTag: String = StringDecoder.decode(byteArrayOf(), 166)

        @JvmStatic
        fun getInstance(): ModuleManager = instanceLazy.value
    }

    /**
     * Stays null before init, and also after init if loadModules could not obtain any class names.
     * Every callback reads it with ?., so null makes them no-ops.
     */
    private var modules: List<AppInitStep>? = null

    /**
     * Reflectively builds className only when it implements Marker. Returns null when the class is
     * not a Marker, cannot be found or has no usable no-arg constructor; those exceptions are
     * printed, not rethrown. loadModules uses the result only as a yes/no check.
     */
    private fun createLegacyModule(className: String): Marker? {
        return try {
            val clazz = Class.forName(className)
            // The type is checked before construction, so classes of the wrong type are never
            // instantiated.
            if (Marker::class.java.isAssignableFrom(clazz)) {
                val constructor = clazz.getDeclaredConstructor()
                val instance = constructor.newInstance()
                instance as? Marker
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same reflective pattern, but for AppInitStep. A class that is both a Marker and an
     * AppInitStep is therefore constructed twice per load, once by each helper.
     */
    private fun createModule(className: String): AppInitStep? {
        return try {
            val clazz = Class.forName(className)
            if (AppInitStep::class.java.isAssignableFrom(clazz)) {
                val constructor = clazz.getDeclaredConstructor()
                val instance = constructor.newInstance()
                instance as? AppInitStep
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // Collects the meta-data keys whose value equals the R.string.pj2 marker.
    private fun findModuleClassNames(context: Context): MutableList<String>? {
        var matchingKeys: MutableList<String>? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val metaData = appInfo.metaData

            // When the application declares no meta-data, this logs and returns null, which
            // loadModules treats as a failure.
            if (metaData == null) {
                ProcessNameStore.instance.info(
                    NativeStringDecoder.decodeString(byteArrayOf(), 133),
                    StringDecoder.decode(byteArrayOf(), 216)
                )
                matchingKeys = null
            } else {
                val targetValue = context.getString(R.string.pj2)

                matchingKeys = ArrayList()
                for (key in metaData.keySet()) {
                    // Values are compared by their string form. An Integer or Boolean meta-data
                    // value therefore matches when its text equals the resource string.
                    if ((metaData.get(key)?.toString() ?: "") == targetValue) {
                        matchingKeys.add(key)
                    }
                }
            }
        } catch (e: Exception) {
            // After an exception the method returns whatever was built so far. That is null if the
            // failure came before the list was created, otherwise a partial list.
            e.printStackTrace()
        }
        return matchingKeys
    }

    /**
     * This order is only the starting order. loadModules re-sorts by priority, and sortedWith is
     * stable, so modules with equal priority keep their order here.
     */
    private fun builtinModuleClasses(context: Context): List<Class<*>> = ArrayList<Class<*>>().apply {
        add(StartupInitializer::class.java)
        add(ServiceStartupInitializer::class.java)
        add(AppInitModule::class.java)
        add(MmkvStartupInitializer::class.java)
        add(AppStartupTracker::class.java)
        add(AppInitializer::class.java)
        add(ModuleInitializer::class.java)
        add(FeatureSetupModule::class.java)
        add(LogInitTask::class.java)
        add(AdSdkInitializer::class.java)
        add(StorageInitializer::class.java)
        add(CoreSetupModule::class.java)
        add(LifecycleStartupTask::class.java)
        add(BootstrapInitializer::class.java)
        add(LaunchInitializer::class.java)
        add(StartupTask::class.java)
        add(SetupInitializer::class.java)
        add(GlideInitializer::class.java)
        add(com.torvelia.module.init.AppInitializer::class.java)
        add(ActivityLauncher::class.java)
        add(AppStartupInitializer::class.java)
    }

    // Orders modules by descending priority.
    private class PriorityComparator : Comparator<AppInitStep> {

        /**
         * Arguments are swapped to sort highest priority first. For priorities 10 and 5,
         * compareValues(5, 10) is negative, so the priority-10 module comes first.
         */
        override fun compare(o1: AppInitStep, o2: AppInitStep): Int {
            return compareValues(o2.priority, o1.priority)
        }
    }

    /**
     * Returns null when no class names were obtained. Otherwise it returns a possibly empty list
     * of instantiated steps, sorted by descending priority.
     */
    private fun loadModules(context: Context, processName: String): List<AppInitStep>? {
        val moduleClassNames = try {
            val builtinClassNames = builtinModuleClasses(context).map { it.name }

            // Meta-data discovery is consulted only when the built-in list is empty.
            val names = if (builtinClassNames.isNotEmpty()) {
                builtinClassNames
            } else {
                findModuleClassNames(context)
            }

            if (names == null) {
                ProcessNameStore.instance.info(
                    NativeStringDecoder.decodeString(byteArrayOf(), 149),
                    StringDecoder.decode(byteArrayOf(), 96)
                )
                return null
            }

            names
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

        val result = mutableListOf<AppInitStep>()

        try {
            for (className in moduleClassNames) {
                val legacyModule = createLegacyModule(className)
                if (legacyModule != null) {
                    // A Marker class is skipped entirely when PackageWhitelist reports this
                    // process as restricted. Non-Marker classes, and Markers in unrestricted
                    // processes, go on to createModule.
                    if (PackageWhitelist.isRestricted(context, processName)) {
                        ProcessNameStore.instance.info(
                            StringDecoder.decode(byteArrayOf(), 169),
                            StringDecoder.decode(byteArrayOf(), 232) + className
                        )
                        continue
                    }
                }

                val module = createModule(className)
                // Classes that are not AppInitStep, or that fail to construct, are dropped without
                // a log entry here.
                module?.let { result.add(it) }
            }

            if (result.isNotEmpty()) {
                return result.sortedWith(PriorityComparator())
            }
        } catch (e: Exception) {
            // If the loop throws partway through, the unsorted partial result is returned below.
            e.printStackTrace()
        }

        return result
    }

    /**
     * Loads the modules, then calls each one's attachBaseContext in priority order with the
     * main-process flag. Calling init again reloads and reinstantiates every module.
     */
    fun init(application: Application, context: Context, processName: String) {
        modules = loadModules(context, processName)

        // Resolved once and shared by every module in this pass.
        val isMain = ProcessNameResolver.instance.isMainProcess(application)
        modules?.forEach { module ->
            val tag = StringDecoder.decode(byteArrayOf(), 91)
            val builder = StringBuilder()
            StringBuilderHelper.appendDecoded(byteArrayOf(), 146, builder, isMain)
            ProcessNameStore.instance.info(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 8)).append(module).toString()
            )
            // The log entry is written before this call, so it appears even if the module throws.
            // Such an exception escapes forEach, and the remaining modules are not attached.
            module.attachBaseContext(application, context, isMain)
        }
    }

    /**
     * Calls each module's init in the same order that init used for attachBaseContext, recomputing
     * the main-process flag. Does nothing if init has not filled modules.
     */
    fun onCreate(application: Application) {
        val isMain = ProcessNameResolver.instance.isMainProcess(application)
        modules?.forEach { module ->
            val tag = StringDecoder.decode(byteArrayOf(), 178)
            val builder = StringBuilder()
            StringBuilderHelper.appendDecoded(byteArrayOf(), 142, builder, isMain)
            ProcessNameStore.instance.info(
                tag,
                builder.append(NativeStringDecoder.decodeString(byteArrayOf(), 55)).append(module).toString()
            )
            module.init(application, isMain)
        }
    }

    /**
     * Passes the trim level unchanged to every loaded module in priority order.
     */
    fun onTrimMemory(application: Application, level: Int) {
        modules?.forEach { module ->
            module.onTrimMemory(application, level)
        }
    }

    /**
     * Notifies the loaded modules in priority order. A module that throws stops notification of
     * the ones after it.
     */
    fun onTerminate(application: Application) {
        modules?.forEach { module ->
            module.onTerminate(application)
        }
    }

    /**
     * Same forwarding pattern as onTrimMemory, without a level argument.
     */
    fun onLowMemory(application: Application) {
        modules?.forEach { module ->
            module.onLowMemory(application)
        }
    }
}
