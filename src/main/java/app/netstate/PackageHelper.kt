/*
 * Reads metadata about installed apps and package archive files through the platform package
 * manager. The name-based and own-app methods first look up a PackageInfo with flags 0 and then
 * delegate to the per-info getters, which read the label, icon and version from it. When a package
 * name is unknown, the lookup failure comes back as an empty string, zero, false or null instead
 * of an exception.
 */
package app.netstate

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import app.device2.FileUtils as FileUtil

object PackageHelper {

    fun listInstalledPackages(context:Context, includeSelf:Boolean = false, includeSystem:Boolean = false): List<PackageInfo> {
        val result = mutableListOf<PackageInfo>()
        val pm = context.packageManager
        val packages = pm.getInstalledPackages(0)
        for (p in packages) {
            // Skip entries without application info
            val info = p?.applicationInfo ?: continue
            // FLAG_SYSTEM is a single bit in flags, so masking it with and tests it. With both
            // defaults false, only non-system apps other than the calling app remain.
            if (!includeSelf && p.packageName == context.packageName) continue
            if (!includeSystem && (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            result.add(p)
        }
        return result
    }

    fun getAppLabel(context:Context, info:PackageInfo):CharSequence {
        // The label stays empty only when loadLabel raises NameNotFoundException, which is
        // printed.
        var label: CharSequence = ""
        try {
            val pm = context.packageManager
            val app = info.applicationInfo
            label = app!!.loadLabel(pm)
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }
        return label
    }

    fun getVersionCode(context:Context, info:PackageInfo): Long {
        // longVersionCode exists from API 28 (P). Older releases only offer the int versionCode,
        // which is widened here to Long.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
        else info.versionCode.toLong()
    }

    fun getVersionName(context:Context, info:PackageInfo):String {
        return info.versionName!!
    }

    fun getPackageIcon(context:Context, info:PackageInfo): Drawable? {
        try {
            val pm = context.packageManager
            val app = info.applicationInfo
            return app!!.loadIcon(pm)
        } catch (ex: PackageManager.NameNotFoundException) {
            return null
        }
    }

    fun getArchivePackageInfo(context:Context, filePath:String):PackageInfo? {
        // Returns null early when the path does not point to an existing file, before the package
        // manager is touched.
        if (!FileUtil.isExistingFilePath(filePath)) return null
        var result:PackageInfo? = null
        try {
            val packageManager = context.packageManager ?: return null
            // Flags 0 requests only the basic fields. If parsing throws, the exception is printed
            // and result stays null.
            result = packageManager.getPackageArchiveInfo(filePath, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getPackageIconByName(context:Context, packageName:String): Drawable? {
        var result: Drawable? = null

        try {
            val pm = context.packageManager
            // An unknown name throws NameNotFoundException. It is silently caught, so the result
            // stays null.
            val info = pm.getPackageInfo(packageName, 0)
            result = getPackageIcon(context, info)

        } catch (ex: PackageManager.NameNotFoundException) {
        }

        return result
    }


    fun getVersionNameForPackage(context:Context, packageName:String):String {
        try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            return getVersionName(context, info)
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
            return ""
        }
    }

    fun getVersionCodeForPackage(context:Context, packageName:String):Long {
        try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            return getVersionCode(context, info)
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
            // Zero stands for a package name that could not be found.
            return 0
        }
    }

    fun getAppLabelForPackage(context:Context, packageName:String):CharSequence {
        try {
            val pm = context.packageManager
            val info = pm.getPackageInfo(packageName, 0)
            return getAppLabel(context, info)
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
            return ""
        }
    }

    fun isPackageEnabled(context:Context, packageName:String): Boolean {
        var result = false
        try {
            // Any exception, not only an unknown name, leaves the result false.
            val appInfo = context.packageManager.getApplicationInfo(packageName, 0)
            result = appInfo.enabled
        } catch (ex: Exception) {
        }
        return result
    }

    fun getOwnVersionName(context:Context):String {
        // Runs the same lookup as for any other package, keyed by this app's own package name.
        return getVersionNameForPackage(context, context.packageName)
    }

    fun getOwnVersionCode(context:Context):Long {
        return getVersionCodeForPackage(context, context.packageName)
    }

    fun getOwnAppLabel(context:Context):CharSequence {
        return getAppLabelForPackage(context, context.packageName)
    }
}
