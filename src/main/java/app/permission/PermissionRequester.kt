/*
 * Collects permission names and, on show, checks them through PermissionFinder; the callback gets
 * true only when nothing is reported denied, and false otherwise.
 */
package app.permission

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat

class PermissionRequester(private val context: Context) {

    private val permissions = mutableListOf<String>()

    fun requestPermission(permission: String) {
        permissions.add(permission)
    }

    fun show(callback: PermissionCallback) {
        val denied = PermissionFinder.findFirstDenied(context, permissions.toTypedArray())
        // An empty result from findFirstDenied is treated as all permissions granted.
        if (denied.isEmpty()) {
            callback.onResult(true)
            return
        }
        // The system dialog is requested only from an Activity context; either way the callback
        // reports false immediately.
        if (context is Activity) {
            ActivityCompat.requestPermissions(context, permissions.toTypedArray(), REQUEST_CODE)
        }
        callback.onResult(false)
    }

    companion object {
        const val REQUEST_CODE = 0x3e8
    }
}
