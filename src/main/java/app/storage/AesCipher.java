/*
 * Encrypts strings to Base64 text and decrypts such text back, using a key string padded or cut to
 * exactly 16 bytes. encrypt runs encryptBytes and then Base64-encodes the result; decrypt
 * Base64-decodes and then runs decryptBytes. Both byte-level methods build the key spec and the IV
 * from the same padKey output, so text only decrypts with a key whose first 16 bytes, after
 * padding, match the ones used to encrypt. Failures reach callers as an empty string.
 */
package app.storage;

import android.text.TextUtils;
import android.util.Base64;

import com.Oo.oo.OOoO.O;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.common.util.text.decoder.StringDecoder;

public class AesCipher {
    /**
     * Used for the key bytes and for the plaintext on encryption.
     */
    private static Charset charset = Charset.forName(O.o0oooO(new byte[]{}, 57));
    private static final String algorithm = O.o0oooO(new byte[]{}, 20);
    private static final String transformation = O.o0oooO(new byte[]{}, 14);
    /**
     * Fixed key length in bytes that padKey always produces, whatever the length of the key
     * string.
     */
    private static final int keySize = 16;

    private static byte[] encryptBytes(String content, String key) {
        try {
            byte[] keyBytes = padKey(key);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, O.o0oooO(new byte[]{}, 202));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeBytes(new byte[]{}, 149));
            // The padded key bytes also serve as the IV, so equal content and key always give
            // equal ciphertext.
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            return cipher.doFinal(content.getBytes(charset));
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static byte[] decryptBytes(byte[] bytes, String key) {
        try {
            byte[] keyBytes = padKey(key);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, StringDecoder.decodeBytes(new byte[]{}, 111));
            Cipher cipher = Cipher.getInstance(StringDecoder.decodeBytes(new byte[]{}, 231));
            IvParameterSpec iv = new IvParameterSpec(keyBytes);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, iv);
            return cipher.doFinal(bytes);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String encrypt(String content, String key) {
        byte[] bytes = encryptBytes(content, key);
        String result = "";
        if (bytes != null) {
            // NO_WRAP keeps the output on a single line, matching the flag decrypt uses.
            result = new String(android.util.Base64.encode(bytes, Base64.NO_WRAP));
        }
        return result;
    }

    public static String decrypt(String encryptedStr, String key) {
        // Null or empty input returns an empty string without touching the cipher.
        if (TextUtils.isEmpty(encryptedStr)) return "";
        String result = "";
        try {
            byte[] bytes = android.util.Base64.decode(encryptedStr.getBytes(), Base64.NO_WRAP);
            if (bytes != null) {
                bytes = decryptBytes(bytes, key);
                if (bytes != null) {
                    // The decrypted bytes are read with the platform default charset.
                    result = new String(bytes);
                }
            }
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Copies the first 16 bytes of the key and fills any remaining slots with the character '0'.
     * For example, "abc" becomes "abc" followed by thirteen '0' bytes, and a 20-byte key keeps
     * only its first 16 bytes.
     */
    private static byte[] padKey(String symmetricKey) {
        byte[] keyBytes = symmetricKey.getBytes(charset);
        byte[] data = new byte[keySize];
        for (int i = 0; i < keySize; i++) {
            if (keyBytes.length > i) {
                data[i] = keyBytes[i];
            } else {
                data[i] = '0';
            }
        }
        return data;
    }
}
