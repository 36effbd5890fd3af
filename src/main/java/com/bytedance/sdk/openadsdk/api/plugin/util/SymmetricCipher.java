/*
 * Encrypts and decrypts strings with a javax.crypto Cipher, keyed by the raw bytes of a key string
 * with the IV taken from an IV string. The ciphertext travels as Base64. Within this code,
 * CryptoUtils supplies a 32-char key and a 16-char IV.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.text.TextUtils;
import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stringprotect.runtime.support.decode.impl.StringDecoder;

public class SymmetricCipher {
    public static String decrypt(String str, String str2, String str3) {
        // Null or empty ciphertext returns null before any crypto work.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            byte[] decode = Base64.decode(str, 0);
            SecretKeySpec secretKeySpec = new SecretKeySpec(str3.getBytes(), StringDecoder.decode(new byte[]{}, 83));
            Cipher instance = Cipher.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 121));
            // Mode 2 is Cipher.DECRYPT_MODE, and Base64 flag 0 is DEFAULT.
            instance.init(2, secretKeySpec, new IvParameterSpec(str2.getBytes()));
            return new String(instance.doFinal(decode));
        } catch (Exception unused) {
            return null;
        }
    }

    public static String encrypt(String str, String str2, String str3) {
        // The key spec is built outside the try, so a null key string throws to the caller rather
        // than returning null.
        SecretKeySpec secretKeySpec = new SecretKeySpec(str3.getBytes(), NativeStringDecoder.decodeString(new byte[]{}, 188));
        try {
            Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 88));
            // Mode 1 is Cipher.ENCRYPT_MODE. Any failure returns null, which CryptoUtils checks
            // for.
            instance.init(1, secretKeySpec, new IvParameterSpec(str2.getBytes()));
            return Base64.encodeToString(instance.doFinal(str.getBytes(StringDecoder.decode(new byte[]{}, 122))), 0);
        } catch (Throwable th) {
            return null;
        }
    }
}
