/*
 * Tells whether a process name belongs to a process other than the app's main one. A null name
 * gives false, and a name equal to context.packageName gives false. Any other name gives true, for
 * example packageName plus ":sync".
 */
package app.filter.lists

import android.content.Context

object PackageWhitelist {

    fun isRestricted(context: Context, processName: String?): Boolean =
        processName != null && processName != context.packageName
}
