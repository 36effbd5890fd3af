/*
 * Wraps ActivityManager and PackageManager queries for memory figures, running processes and
 * tasks, and for killing the background processes of other user-installed apps. The object holds
 * no mutable state, and most methods obtain the manager through getActivityManager, which throws
 * if the service is missing. getInstalledUserApps feeds killBackgroundApps, and the two
 * memory-freed measurements take an available-memory reading before and after that kill pass. The
 * two front-bringing methods scan up to 100 running tasks for one whose top activity belongs to
 * this app and move that task forward.
 */
package app.device.system

import android.app.ActivityManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.base2.AppContext
import com.Oo.oo.OOoO.NativeStringDecoder
import java.lang.reflect.InvocationTargetException
import app.security.strings.text.decode.StringDecoder

object AppProcessManager {
    private val logTag = StringDecoder.decodeString(byteArrayOf(), 103)

    /**
     * Converts the available-memory figure from bytes to megabytes by dividing by 1024 × 1024, so
     * 2147483648 bytes gives 2048.0.
     */
    private fun getAvailableMemoryMb(): Float {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem / 1048576.0f
    }

    /**
     * Returns the gain relative to the first reading, so readings of 1000 and 1250 give 0.25;
     * float division makes a first reading of 0 yield infinity or NaN rather than an exception.
     */
    fun getMemoryFreedRatio(): Float {
        val availableMemoryMb = getAvailableMemoryMb()
        killBackgroundApps()
        return (getAvailableMemoryMb() - availableMemoryMb) / availableMemoryMb
    }

    // Calls a hidden ActivityManager method through reflection.
    private fun forceStopPackage(packageName: String) {
        try {
            val activityManager = getActivityManager()
            // Looks up a method taking one String on the runtime class and invokes it; each of the
            // four caught reflection failures is printed and swallowed, so callers get no signal
            // when the stop did not happen.
            val methodForceStopPackage =
                activityManager.javaClass
                    .getDeclaredMethod(
                        NativeStringDecoder.decodeString(byteArrayOf(), 168), String::class.java)
            methodForceStopPackage.setAccessible(true)
            methodForceStopPackage.invoke(activityManager, packageName)
        } catch (nsme: NoSuchMethodException) {
            nsme.printStackTrace()
        } catch (iae: IllegalAccessException) {
            iae.printStackTrace()
        } catch (iae: IllegalArgumentException) {
            iae.printStackTrace()
        } catch (ite: InvocationTargetException) {
            ite.printStackTrace()
        }
    }

    /**
     * Returns how many packages were passed to the kill call, but returns 3 both for a null list
     * and for any exception, so the same value can mean either outcome.
     */
    fun killBackgroundApps(): Int {
        try {
            val activityManager = getActivityManager()
            val runningApps: List<PackageInfo>? = getInstalledUserApps()
            if (runningApps == null) return 3
            for (app in runningApps) {
                activityManager.killBackgroundProcesses(app.packageName)
            }
            return runningApps.size
        } catch (ex: Exception) {
            ex.printStackTrace()
            return 3
        }
    }

    fun getInstalledUserApps(): List<PackageInfo>? {
        val packageManager: PackageManager? = AppContext.getApplication().packageManager
        if (packageManager == null) return null
        val packages = packageManager.getInstalledPackages(0)
        val userApps = ArrayList<PackageInfo>()

        for (packageInfo in packages) {
            // The !! assumes each package carries ApplicationInfo; one without it throws here.
            val flags = packageInfo.applicationInfo!!.flags
            val isSystemApp = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isUpdatedSystemApp = (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            val isStoppedSystemApp = (flags and ApplicationInfo.FLAG_STOPPED) != 0

            // Only packages with none of the three flags and not this app itself are kept, so the
            // kill pass never targets the calling app or flagged system packages.
            if (!isSystemApp &&
                !isUpdatedSystemApp &&
                !isStoppedSystemApp &&
                packageInfo.packageName != AppContext.getApplication().packageName) {
                userApps.add(packageInfo)
            }
        }
        return userApps
    }

    fun isMainProcess(): Boolean {
        val processName = getCurrentProcessName()
        // An app's default process is named after its package, so a found name equal to the
        // package name means the main process; with no name found, a substring test on the package
        // name decides instead.
        if (processName != null) return AppContext.getApplication().packageName == processName
        val packageName = AppContext.getApplication().packageName
        return !packageName.contains(StringDecoder.decodeString(byteArrayOf(), 151))
    }

    fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    /**
     * Used memory is total minus available, truncated to a whole percent: 4000 total with 1000
     * available gives 75; a total of 0 makes the division NaN, which toLong turns into 0.
     */
    fun getMemoryUsagePercent(): Long {
        val memoryInfo = getMemoryInfo()
        val totalMemory = memoryInfo.totalMem
        val usedMemory = totalMemory - memoryInfo.availMem
        return ((usedMemory.toFloat() / totalMemory.toFloat()) * 100).toLong()
    }

    fun isAppForeground(): Boolean {
        val application = AppContext.getApplication()
        val activityManager = getActivityManager()
        val runningAppProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in runningAppProcesses) {
            if (appProcess.importance ==
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // Only a foreground process whose name equals the app's declared process name
                // counts; other processes of the app do not.
                if (appProcess.processName == application.applicationInfo.processName) {
                    return true
                }
            }
        }
        return false
    }

    fun ensureAppForeground(): Boolean {
        // Returning false when already foreground means true always reports that a task was moved.
        if (isAppForeground()) return false
        val targetPackage: String? = AppContext.getApplication().packageName
        if (targetPackage == null) return false
        val activityManager = getActivityManager()
        // At most 100 tasks are fetched; the app's task is found only if it is among them.
        val runningTasks = activityManager.getRunningTasks(100)
        var targetTaskId = -1

        // A task without a readable top activity ends the search.
        for (task in runningTasks) {
            val topActivity: ComponentName? = task.topActivity
            if (topActivity != null) {
                val packageName: String? = topActivity.packageName
                if (packageName != null) {
                    AppLogger.logInfo(
                        StringDecoder.decodeString(byteArrayOf(), 6),
                        StringDecoder.decodeString(byteArrayOf(), 154) + packageName)
                    if (packageName == targetPackage) {
                        // From Android Q the taskId field is read; earlier versions use id.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            targetTaskId = task.taskId
                        } else {
                            targetTaskId = task.id
                        }
                        break
                    }
                } else {
                    break
                }
            } else {
                break
            }
        }

        AppLogger.logInfo(
            NativeStringDecoder.decodeString(byteArrayOf(), 112),
            NativeStringDecoder.decodeString(byteArrayOf(), 127) + targetTaskId)

        if (targetTaskId == -1) return false

        activityManager.moveTaskToFront(targetTaskId, 1)
        return true
    }

    /**
     * Unlike ensureAppForeground this skips the foreground check, so it returns true even when the
     * app's task is already in front.
     */
    fun bringAppToFront(): Boolean {
        val targetPackage: String? = AppContext.getApplication().packageName
        if (targetPackage == null) return false
        val activityManager = getActivityManager()
        val runningTasks = activityManager.getRunningTasks(100)
        var targetTaskId = -1

        // A task without a readable top activity ends the search.
        for (task in runningTasks) {
            val topActivity: ComponentName? = task.topActivity
            if (topActivity != null) {
                val packageName: String? = topActivity.packageName
                if (packageName != null) {
                    AppLogger.logInfo(
                        NativeStringDecoder.decodeString(byteArrayOf(), 187),
                        StringDecoder.decodeString(byteArrayOf(), 86) + packageName)
                    if (packageName == targetPackage) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            targetTaskId = task.taskId
                        } else {
                            targetTaskId = task.id
                        }
                        break
                    }
                } else {
                    break
                }
            } else {
                break
            }
        }

        AppLogger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 69),
            NativeStringDecoder.decodeString(byteArrayOf(), 209) + targetTaskId)
        if (targetTaskId != -1) {
            activityManager.moveTaskToFront(targetTaskId, 1)
            return true
        }
        return false
    }

    /**
     * Returns the earlier available-memory reading minus the later one, in megabytes.
     */
    fun getMemoryFreedMb(): Float {
        val availableMemoryMb = getAvailableMemoryMb()
        killBackgroundApps()
        return availableMemoryMb - getAvailableMemoryMb()
    }

    fun getCurrentProcessName(): String? {
        val pid = android.os.Process.myPid()
        val activityManager = getActivityManager()
        val runningAppProcesses =
            activityManager.runningAppProcesses ?: return null
        var processName: String? = null
        // The loop keeps going after a match, so the last entry with this pid wins; no match
        // yields null.
        for (appProcess in runningAppProcesses) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName
            }
        }
        return processName
    }

    /**
     * Callers get either a manager or an exception: a null service throws NullPointerException,
     * and a service of another type fails the cast with ClassCastException.
     */
    fun getActivityManager(): ActivityManager {
        val service = AppContext.getApplication().
            getSystemService(StringDecoder.decodeString(byteArrayOf(), 141))
            ?: throw NullPointerException(
                NativeStringDecoder.decodeString(byteArrayOf(), 178))
        return service as ActivityManager
    }

    fun getRunningPackageNames(): List<String> {
        // Unlike getActivityManager, a null service or null process list here yields an empty
        // list, not an exception.
        val activityManager = AppContext.getApplication().
            getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 130)) as ActivityManager?
        val appProcesses =
            activityManager?.runningAppProcesses.orEmpty()
        // The set drops packages repeated across processes and keeps first-seen order.
        val packages = mutableSetOf<String>()

        for (process in appProcesses) {
            AppLogger.logInfo(
                NativeStringDecoder.decodeString(byteArrayOf(), 14),
                NativeStringDecoder.decodeString(byteArrayOf(), 13) + process.processName)
            for (pkg in process.pkgList) {
                AppLogger.logInfo(
                    NativeStringDecoder.decodeString(byteArrayOf(), 232),
                    StringDecoder.decodeString(byteArrayOf(), 95) + pkg)
                packages.add(pkg)
            }
        }

        return packages.toList()
    }

    fun killBackgroundProcess(processName: String) {
        try {
            // Any exception is printed and not rethrown.
            getActivityManager().killBackgroundProcesses(processName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
