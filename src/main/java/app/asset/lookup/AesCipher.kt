/*
 * Turns text into Base64 ciphertext and back with javax.crypto, using a key and IV given as
 * strings. encrypt converts text to bytes with the shared charset, then encryptBytes builds the
 * key through buildKeySpec, runs the Cipher in encrypt mode and Base64-encodes the output. decrypt
 * decodes the Base64 first and passes the bytes to decryptBytes. Both directions turn the key and
 * IV into bytes with the same charset field. On failure, encryption throws while decryption falls
 * back to its input.
 */
package app.asset.lookup

import android.util.Base64
import com.Oo.oo.OOoO.O
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    private val charset = Charset.forName(O.o0oooO(byteArrayOf(), 148))

    private const val BLOCK_SIZE = 16

    @JvmField
    val CIPHER_NAME = O.o0oooO(byteArrayOf(), 8)

    private val KEY_NAME = O.o0oooO(byteArrayOf(), 104)

    private val ALGORITHM = O.o0oooO(byteArrayOf(), 21)

    private val KEY_ALGORITHM = O.o0oooO(byteArrayOf(), 109)

    /**
     * Keys shorter than BLOCK_SIZE characters are padded before being converted to bytes. For
     * example, a 10-character key gets 6 copies of the pad string, so a one-character pad gives 16
     * characters. Longer keys pass through unchanged, so the key's byte length depends on the
     * caller.
     */
    private fun buildKeySpec(key: String): SecretKeySpec {
        val padded = padToLength(
            input = key,
            length = BLOCK_SIZE,
            padString = O.o0oooO(byteArrayOf(), 205)
        )

        val bytes = padded.toByteArray(charset)

        return SecretKeySpec(bytes, o0oooO.o0oooO(byteArrayOf(), 159))
    }

    // Appends padString once for every character the input is short of the length.
    private fun padToLength(
        input: String,
        length: Int,
        padString: String
    ): String {
        // Inputs at or beyond the length are returned as they are and are never shortened.
        if (input.length >= length) {
            return input
        }

        return buildString {
            append(input)

            repeat(length - input.length) {
                append(padString)
            }
        }
    }

    private fun encodeBase64(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    private fun decodeBase64(input: String): ByteArray {
        return Base64.decode(input, Base64.NO_WRAP)
    }

    fun decrypt(
        encryptedText: String,
        key: String,
        iv: String
    ): String {
        return decryptBytes(
            encryptedBytes = decodeBase64(encryptedText),
            key = key,
            iv = iv
        )
    }

    // On any failure the input bytes are returned unchanged.
    fun decryptBytes(
        encryptedBytes: ByteArray,
        key: String,
        iv: String
    ): String {

        // result starts as the input, so the final String conversion still has bytes if the try
        // block fails before doFinal.
        var result = encryptedBytes

        try {
            val secretKey = buildKeySpec(key)

            // A new Cipher is obtained and initialised on every call, so no cipher state is shared
            // between calls.
            val cipher = Cipher.getInstance(O.o0oooO(byteArrayOf(), 50))

            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                IvParameterSpec(iv.toByteArray(charset))
            )

            result = cipher.doFinal(encryptedBytes)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return String(result, charset)
    }

    fun encrypt(
        plainText: String,
        key: String,
        iv: String
    ): String {
        return encryptBytes(
            plainBytes = plainText.toByteArray(charset),
            key = key,
            iv = iv
        )
    }

    // On any failure an IllegalStateException is thrown.
    fun encryptBytes(
        plainBytes: ByteArray,
        key: String,
        iv: String
    ): String {

        var result = plainBytes

        try {
            val secretKey = buildKeySpec(key)

            val cipher = Cipher.getInstance(O.o0oooO(byteArrayOf(), 253))

            cipher.init(
                Cipher.ENCRYPT_MODE,
                secretKey,
                IvParameterSpec(iv.toByteArray(charset))
            )

            result = cipher.doFinal(plainBytes)

        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing means callers never get the unencrypted plainBytes back in Base64 form.
            throw IllegalStateException(e)
        }

        return encodeBase64(result)
    }
}
