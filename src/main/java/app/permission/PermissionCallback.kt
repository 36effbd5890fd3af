/*
 * Single-method callback reporting whether the requested permissions were granted.
 */
package app.permission

fun interface PermissionCallback {
    fun onResult(granted: Boolean)
}
