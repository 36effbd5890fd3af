/*
 * Records and reads a per-package tracking flag through a content provider. isTrackingAllowed
 * sends the package name and the inverted opt-out value in an update. isAllowed queries with the
 * package name as the selection and reads a boolean from the cursor extras.
 */
package app.consent.privacy

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.text.codec.decoding.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

class ContentProviderBackend : PrivacyConsentChecker {
    override fun isTrackingAllowed(context: Context, optOut: Boolean): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 17))
        val cv = ContentValues().apply {
            put(StringDecoder.decode(byteArrayOf(), 69), context.packageName)
            put(NativeStringDecoder.decodeString(byteArrayOf(), 208), !optOut)
        }
        val rows = context.contentResolver.update(uri, cv, null, null)
        // Any non-negative row count, including zero, counts as success, so this reports only that
        // the update returned.
        return rows >= 0
    }

    override fun isAllowed(context: Context): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), 44))
        val resolver = context.contentResolver
        // A null cursor yields false, but a cursor with no extras leaves blocked false and so
        // yields true.
        val cursor = resolver.query(uri, null, context.packageName, null, null) ?: return false
        val blocked = cursor.extras?.getBoolean(StringDecoder.decode(byteArrayOf(), 29)) ?: false
        cursor.close()
        return !blocked
    }

    companion object {
        private val CONTENT_PATH = NativeStringDecoder.decodeString(byteArrayOf(), 81)
        private val AUTHORITY = StringDecoder.decode(byteArrayOf(), 81)
        private val FLAG_KEY = StringDecoder.decode(byteArrayOf(), 207)
    }
}
