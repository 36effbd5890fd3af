/*
 * Result for one permission name: whether it was granted and whether it was denied without a
 * rationale.
 */
package app.permissions.rx

class Permission(val name: String, val granted: Boolean, val permanentlyDenied: Boolean)
