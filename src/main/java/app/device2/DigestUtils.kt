/*
 * Hashes a string with a MessageDigest algorithm chosen by name and renders the bytes as lowercase
 * hex. The three digest methods differ only in the algorithm name they decode, and each turns any
 * failure into an empty string.
 */
package app.device2

import com.Oo.oo.OOoO.NativeStringDecoder
import java.security.MessageDigest

object DigestUtils {
    val instance: DigestUtils get() = this


    fun toHexString(byteArray: ByteArray): String {
        val hexStringBuffer = StringBuilder()
        for (byte in byteArray) {
            // Masking with 0xFF maps a negative byte such as -1 to 255, giving "ff" rather than a
            // sign-extended string.
            val hex = Integer.toHexString(byte.toInt() and 0xFF)
            if (hex.length < 2) {
                // Values below 16 yield one character (10 gives "a"), so a decoded prefix is
                // appended first to pad them.
                hexStringBuffer.append(NativeStringDecoder.decode(byteArrayOf(), 134))
            }
            hexStringBuffer.append(hex)
        }
        return hexStringBuffer.toString()
    }

    fun digestString(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(NativeStringDecoder.decode(byteArrayOf(), 219))
            // Kotlin's toByteArray encodes as UTF-8 here, so the hash depends on that encoding.
            val bytes = digest.digest(input.toByteArray())
            toHexString(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun digestStringSecond(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(NativeStringDecoder.decode(byteArrayOf(), 179))
            val bytes = digest.digest(input.toByteArray())
            toHexString(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun digestStringThird(input: String): String {
        return try {
            val digest = MessageDigest.getInstance(NativeStringDecoder.decode(byteArrayOf(), 118))
            val bytes = digest.digest(input.toByteArray())
            toHexString(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
