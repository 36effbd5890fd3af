/*
 * Reads the signing signatures of a package and turns each into a hex digest, choosing the hashing
 * method by matching one of three algorithm fields. getSignatureDigests does the work: it checks a
 * shared cache and otherwise fetches signatures, hashes each one and stores the list. The three
 * getters call it with their own field and return the first digest. Failures are printed and
 * replaced by fallback strings rather than thrown.
 */
package app.sampling.shell

import android.content.Context
import android.content.pm.Signature
import app.core.text.codec.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.security.MessageDigest
import java.util.Locale

object SignatureHasher {
    /**
     * Entries are only added, never removed.
     */
    private val digestCache: HashMap<String, ArrayList<String>> = HashMap()
    
    val firstAlgorithm: String = NativeStringDecoder.decode(byteArrayOf(), 200)
    
    val secondAlgorithm: String = StringDecoder.decode(byteArrayOf(), 251)
    val thirdAlgorithm: String = NativeStringDecoder.decode(byteArrayOf(), 114)

    private fun computeColonDigest(signature: Signature, algorithm: String): String {
        val bytes = signature.toByteArray()
        val fallback = NativeStringDecoder.decode(byteArrayOf(), 211)
        return try {
            val md = MessageDigest.getInstance(algorithm)
            // Each byte is followed by the separator; the trailing one is cut off
            md?.digest(bytes)?.joinToString(separator = "") {
                // Masking with 0xFF drops sign extension and OR 0x100 forces three hex digits, so
                // substring(1, 3) keeps exactly two; byte -1 gives 0x1FF, then "ff", then "FF".
                Integer.toHexString(it.toInt() and 0xFF or 0x100).substring(1, 3).uppercase(Locale.getDefault()) +
                        StringDecoder.decode(byteArrayOf(), 160)
            }?.let { it.substring(0, it.length - 1) } ?: fallback
        } catch (e: Exception) {
            e.printStackTrace()
            fallback
        }
    }

    /**
     * Returns null when the lookup throws, for example for a package that is not installed.
     */
    private fun getSignatures(context: Context, packageName: String): Array<Signature>? =
            try {
                // 64 = PackageManager.GET_SIGNATURES
                context.packageManager.getPackageInfo(packageName, 64).signatures
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

    private fun computeHexDigest(signature: Signature, algorithm: String): String {
        val bytes = signature.toByteArray()
        val fallback = StringDecoder.decode(byteArrayOf(), 143)
        return try {
            val md = MessageDigest.getInstance(algorithm)
            md?.digest(bytes)?.joinToString(separator = "") {
                // Uses the same two-digit masking but keeps lowercase and adds no separator, so a
                // 20-byte digest yields 40 characters.
                Integer.toHexString(it.toInt() and 0xFF or 0x100).substring(1, 3)
            } ?: fallback
        } catch (e: Exception) {
            e.printStackTrace()
            fallback
        }
    }

    fun getSignatureDigests(context: Context?, packageName: String, algorithm: String?): ArrayList<String>? {
        // A null context or algorithm returns null before the cache is read.
        if (context == null || algorithm == null) return null
        // Looked up by package name, but stored under the algorithm
        return digestCache[packageName] ?: ArrayList<String>().also { digests ->
            try {
                getSignatures(context, packageName)?.forEach { signature ->
                    var digest = NativeStringDecoder.decode(byteArrayOf(), 174)
                    when (algorithm) {
                        firstAlgorithm -> digest = computeColonDigest(signature, firstAlgorithm)
                        secondAlgorithm -> digest = computeColonDigest(signature, secondAlgorithm)
                        thirdAlgorithm -> digest = computeColonDigest(signature, thirdAlgorithm)
                    }
                    digests.add(digest)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs even after an exception, so a partly filled list is cached and returned.
            digestCache[algorithm] = digests
        }
    }

    /**
     * Yields an empty string when the list is null or empty.
     */
    fun getFirstDigest(context: Context, packageName: String): String =
        getSignatureDigests(context, packageName, firstAlgorithm)?.takeIf { it.isNotEmpty() }?.get(0).orEmpty()

    fun getSecondDigest(context: Context, packageName: String): String =
        getSignatureDigests(context, packageName, secondAlgorithm)?.takeIf { it.isNotEmpty() }?.get(0).orEmpty()

    fun getThirdDigest(context: Context, packageName: String): String =
        getSignatureDigests(context, packageName, thirdAlgorithm)?.takeIf { it.isNotEmpty() }?.get(0).orEmpty()
}
