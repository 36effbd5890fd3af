/*
 * Tells whether the running application was built debuggable by testing the FLAG_DEBUGGABLE bit of
 * its ApplicationInfo. It also carries two mutable string fields that start empty.
 */
package app.config

import android.content.pm.ApplicationInfo
import app.base2.AppContext

object DebugConfig {

    var configValue: String = ""

    var id: String = ""

    @JvmStatic
    fun getInstance(): DebugConfig = this

    @JvmStatic
    fun isEnabled(): Boolean =
        AppContext.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    fun include(): Boolean = isEnabled()
}
