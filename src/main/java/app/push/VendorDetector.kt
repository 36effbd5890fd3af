/*
 * Checks whether Build.MANUFACTURER equals, ignoring case, any string that NativeStringDecoder
 * returns for fixed keys. Each public check supplies one to three keys.
 */
package app.push

import android.os.Build
import com.Oo.oo.OOoO.NativeStringDecoder

object VendorDetector {

    /**
     * Returns false when MANUFACTURER is null; otherwise a single case-insensitive match is
     * enough.
     */
    private fun manufacturerIs(vararg names: String): Boolean {
        val manufacturer = Build.MANUFACTURER ?: return false
        return names.any { manufacturer.equals(it, ignoreCase = true) }
    }

    fun huawei(): Boolean = manufacturerIs(NativeStringDecoder.decodeString(byteArrayOf(), 43))

    fun honor(): Boolean = manufacturerIs(NativeStringDecoder.decodeString(byteArrayOf(), 196))

    /**
     * Either of the two decoded strings makes xiaomi() true.
     */
    fun xiaomi(): Boolean = manufacturerIs(NativeStringDecoder.decodeString(byteArrayOf(), 88), NativeStringDecoder.decodeString(byteArrayOf(), 152))

    fun samsung(): Boolean = manufacturerIs(NativeStringDecoder.decodeString(byteArrayOf(), 219))

    fun otherVendor(): Boolean = manufacturerIs(NativeStringDecoder.decodeString(byteArrayOf(), 31), NativeStringDecoder.decodeString(byteArrayOf(), 166), NativeStringDecoder.decodeString(byteArrayOf(), 247))
}
