/*
 * Finds the current process name by trying three sources in turn (a reflective static call, a
 * cmdline file read and the ActivityManager's running-process list) and keeping the first
 * non-empty result. isMainProcess compares that name with the package name. Nothing is cached, so
 * each call repeats the lookup.
 */
package app.device2

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.security.strings.core.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.FileInputStream
import java.lang.reflect.Method

object ProcessNameResolver {
    val instance: ProcessNameResolver get() = this
    private val procFilePath: String = NativeStringDecoder.decode(byteArrayOf(), 42)

    // Reads bytes up to the first NUL terminator.
    private fun readCmdlineFile(): String {
        var inputStream: FileInputStream? = null
        return try {
            inputStream = FileInputStream(NativeStringDecoder.decode(byteArrayOf(), 61))
            val buffer = ByteArray(256)
            var byteCount = 0
            while (true) {
                val byteValue = inputStream.read()
                // read returns -1 at end of file and 0 for a NUL byte, so either stops the loop;
                // only bytes 1 to 255 are stored.
                if (byteValue > 0) {
                    buffer[byteCount++] = byteValue.toByte()
                } else {
                    break
                }
            }
            String(buffer, 0, byteCount, Charsets.UTF_8)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getActivityManagerProcessName(): String {
        val pid = Process.myPid()
        // The service comes through AppContextHolder, so initialize must have run first; a null
        // service throws instead of returning an empty name.
        val activityManager = AppContextHolder.context.getSystemService(
            StringDecoder.decode(byteArrayOf(), 145),
        ) as ActivityManager? ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 174))
        var processName: String? = null
        // If several entries share the pid, the last one wins; a null list leaves the name empty.
        activityManager.runningAppProcesses?.forEach { process ->
            if (process.pid == pid) {
                processName = process.processName
            }
        }

        return processName ?: ""
    }

    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    private fun getProcessNameReflectively(): String {
        return try {
            // The class is loaded through the Application class loader without running its
            // initializers, and the method is invoked statically with no arguments; a null or
            // non-String result becomes "".
            val clazz = Class.forName(StringDecoder.decode(byteArrayOf(), 39), false, Application::class.java.classLoader)
            val method: Method = clazz.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 40))
            method.isAccessible = true
            (method.invoke(null) as? String).orEmpty()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        }
    }

    fun getSuffixAfterColon(input: String): String {
        if (input.isEmpty()) {
            return ""
        }

        // Only a colon after the first character counts: "app:remote" gives "remote", while ":x"
        // and "app" give "".
        val colonIndex = input.indexOf(':')
        return if (colonIndex > 0) {
            input.substring(colonIndex + 1)
        } else {
            ""
        }
    }

    fun getProcessName(): String {
        // Later sources run only when earlier ones give ""; the ActivityManager step can still
        // throw.
        var processName = getProcessNameReflectively()
        if (processName.isEmpty()) {
            processName = readCmdlineFile()
            if (processName.isEmpty()) {
                processName = getActivityManagerProcessName()
            }
        }
        return processName
    }

    fun isMainProcess(context: Context): Boolean {
        // Exact equality, so a process named "pkg:svc" is not the main one.
        return getProcessName() == context.packageName
    }
}
