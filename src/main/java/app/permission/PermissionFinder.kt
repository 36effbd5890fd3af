/*
 * Returns the first permission, in array order, that the context does not hold, or an empty string
 * when all are granted or the array is empty.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionFinder {

    fun findFirstDenied(context: Context, required: Array<String>): String {
        val missing = required.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        return missing.firstOrNull() ?: ""
    }
}
