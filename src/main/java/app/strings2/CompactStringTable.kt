/*
 * Exposes the app's version code as text, reading it from the package manager on every access, and
 * a nullable, settable feature code.
 */
package app.strings2

import app.base2.AppContext

object CompactStringTable {

    val buildNumber: String
        get() = AppContext.getApplication().let {
            @Suppress("DEPRECATION")
            it.packageManager.getPackageInfo(it.packageName, 0).versionCode.toString()
        }

    var featureCode: String? = null
}
