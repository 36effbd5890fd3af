package app.push

import android.os.Build

object VendorDetector {

    private fun manufacturerIs(vararg names: String): Boolean {
        val manufacturer = Build.MANUFACTURER ?: return false
        return names.any { manufacturer.equals(it, ignoreCase = true) }
    }

    fun huawei(): Boolean = manufacturerIs("huawei")

    fun honor(): Boolean = manufacturerIs("honor")

    fun xiaomi(): Boolean = manufacturerIs("xiaomi", "redmi")

    fun samsung(): Boolean = manufacturerIs("samsung")

    fun otherVendor(): Boolean = manufacturerIs("oppo", "oneplus", "realme")
}
