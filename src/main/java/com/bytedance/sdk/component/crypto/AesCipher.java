/*
 * Encrypts text to Base64 ciphertext and decrypts that ciphertext back to text. Both directions
 * build a key from the key string's bytes and an IV from the vector string's bytes, and take the
 * algorithm and transformation names from decoder calls. Both return null instead of throwing when
 * the cipher work fails.
 */
package com.bytedance.sdk.component.crypto;

import android.text.TextUtils;
import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import encrypted.strings.runtime.table.lookup.StringDecoder;

public class AesCipher {

    /**
     * Returns null for empty input or on any failure inside the try (bad Base64, a key or IV of
     * the wrong length, bad padding), logging only the exception message; key, IV and result use
     * the platform default charset.
     */
    public static String decrypt(String sSrc, String vector, String key) {
        if (TextUtils.isEmpty(sSrc)) {
            return null;
        }
        try {
            byte[] encrypted1 = Base64.decode((sSrc), Base64.DEFAULT); // 先用base64解码
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), StringDecoder.decode(new byte[]{}, 105));
            Cipher cipher = Cipher.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 18));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(vector.getBytes()));
            byte[] original = cipher.doFinal(encrypted1);
            return new String(original);
        } catch (Throwable e) {
            LogUtils.logMessage(e.getMessage());
        }
        return null;
    }

    /**
     * The key spec is built before the try block, so a null key throws to the caller instead of
     * yielding null; other failures are logged and return null.
     */
    public static String encrypt(String content, String vector, String key) {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), NativeStringDecoder.decodeString(new byte[]{}, 156));
        try {
            Cipher cipher = Cipher.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 215));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(vector.getBytes()));
            byte[] encrypted = cipher.doFinal(content.getBytes(NativeStringDecoder.decodeString(new byte[]{}, 138)));
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Throwable e) {
            LogUtils.logMessage(e.getMessage());
        }
        return null;
    }
}
