/*
 * Encrypts and decrypts text with a symmetric cipher, exchanging ciphertext as Base64 without line
 * wrapping. Key and IV strings are first forced to exactly 16 characters by fixKeyLength, then
 * turned into bytes with one shared charset. encrypt and decrypt add the string and Base64 steps
 * around encryptToBase64 and decryptBytes. The two directions fail differently: encryption throws,
 * while decryption falls back to returning the input bytes as text.
 */
package app.device2

import android.util.Base64
import app.protect.strings.codec.runtime.StringCodec
import com.Oo.oo.OOoO.NativeStringDecoder
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Symmetric cipher helper. Keys and IVs are padded or truncated to 16
 * characters before use, and results are exchanged as Base64 without
 * line wrapping.
 */
object AesCipher {

    /**
     * The same charset turns keys, IVs and plaintext into bytes and decrypted bytes back into
     * text, so a round trip keeps text intact.
     */
    private val CHARSET: Charset = Charset.forName(StringCodec.decode(byteArrayOf(), 167))
    private const val BLOCK_SIZE = 16

    val ALGORITHM_NAME: String = StringCodec.decode(byteArrayOf(), 54)
    private val PADDING_STRING: String = NativeStringDecoder.decode(byteArrayOf(), 252)

    private val CIPHER_TRANSFORM: String = NativeStringDecoder.decode(byteArrayOf(), 62)
    private val KEY_ALGORITHM: String = NativeStringDecoder.decode(byteArrayOf(), 59)

    /**
     * Longer strings keep their first 16 characters, so a 20-character key drops its last 4.
     * Shorter strings get the decoded fill appended until the length is exactly 16.
     */
    private fun fixKeyLength(key: String): String {
        var s = key
        if (s.length > BLOCK_SIZE) {
            s = s.substring(0, BLOCK_SIZE)
        } else if (s.length < BLOCK_SIZE) {
            val builder = StringBuilder(s)
            while (builder.length != BLOCK_SIZE) {
                builder.append(NativeStringDecoder.decode(byteArrayOf(), 108))
            }
            s = builder.toString()
        }
        return s
    }

    private fun buildKeySpec(key: String): SecretKeySpec {
        // Keys arriving from fixKeyLength are already 16 characters long, so padTo returns them
        // unchanged.
        val norm = padTo(key, BLOCK_SIZE, StringCodec.decode(byteArrayOf(), 193))
        return SecretKeySpec(norm.toByteArray(CHARSET), StringCodec.decode(byteArrayOf(), 202))
    }

    /**
     * NO_WRAP keeps the Base64 output on one line, and decodeBase64 reads it back with the same
     * flag.
     */
    private fun encodeBase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decodeBase64(encoded: String): ByteArray = Base64.decode(encoded, Base64.NO_WRAP)

    private fun padTo(value: String, length: Int, fill: String): String {
        // A value of length 10 with a target of 16 gets the fill appended 6 times; a value already
        // at or above the target is returned as is.
        if (value.length >= length) return value
        val sb = StringBuilder(value)
        repeat(length - value.length) { sb.append(fill) }
        return sb.toString()
    }

    /**
     * Decrypts already-Base64-decoded bytes and returns them as text.
     *
     * If decryption fails, the input bytes are returned as text unchanged.
     */
    fun decryptBytes(ciphertext: ByteArray, key: String, iv: String): String {
        val result: ByteArray = try {
            val keySpec = buildKeySpec(fixKeyLength(key))
            val cipher = Cipher.getInstance(NativeStringDecoder.decode(byteArrayOf(), 39))
            // The IV gets the same 16-character normalization as the key.
            val ivParam = IvParameterSpec(fixKeyLength(iv).toByteArray(CHARSET))
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParam)
            cipher.doFinal(ciphertext)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure, such as a wrong key or bad padding, yields the ciphertext itself, so
            // callers cannot tell failure apart from success by the return type.
            ciphertext
        }
        return String(result, CHARSET)
    }

    fun encrypt(plain: String, key: String, iv: String): String =
        encryptToBase64(plain.toByteArray(CHARSET), key, iv)

    fun encryptToBase64(plainBytes: ByteArray, key: String, iv: String): String {
        val result: ByteArray = try {
            val keySpec = buildKeySpec(fixKeyLength(key))
            val cipher = Cipher.getInstance(StringCodec.decode(byteArrayOf(), 242))
            val ivParam = IvParameterSpec(fixKeyLength(iv).toByteArray(CHARSET))
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParam)
            cipher.doFinal(plainBytes)
        } catch (e: Exception) {
            e.printStackTrace()
            // Unlike decryption, encryption failures propagate as IllegalStateException wrapping
            // the cause.
            throw IllegalStateException(e)
        }
        return encodeBase64(result)
    }

    /**
     * Base64.decode runs before decryptBytes' try block, so malformed Base64 throws here instead
     * of falling back.
     */
    fun decrypt(encoded: String, key: String, iv: String): String =
        decryptBytes(decodeBase64(encoded), key, iv)
}
