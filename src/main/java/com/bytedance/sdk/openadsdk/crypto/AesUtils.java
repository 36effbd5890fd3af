/*
 * Makes random strings for keys and IVs, and encrypts text with a symmetric cipher whose algorithm
 * names come from decoded strings. generateRandomKey gives the 16-character strings that
 * RsaKeyManager uses as both key and IV. encrypt turns those strings into raw key and IV bytes
 * through UTF-8, so the character count sets the byte length only while every character is a
 * single byte.
 */
package com.bytedance.sdk.openadsdk.crypto;

import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class AesUtils {

    public static String generateRandomKey() {
        return generateRandomString(16);
    }

    public static String generateRandomString(int len) {
        // Each output character is picked by an index from 0 to 61 in this decoded pool, so the
        // pool must hold at least 62 characters.
        String str = StringDecoder.decode(new byte[]{}, 120);
        Random random = new SecureRandom();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            buffer.append(str.charAt(random.nextInt(62)));
        }
        return buffer.toString();
    }

    public static String encrypt(String key, String iv, String data) {
        try {
            IvParameterSpec zeroIv = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), NativeStringDecoder.decodeString(new byte[]{}, 123));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 77));
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, zeroIv);
            byte[] encrypted = cipher.doFinal(data.getBytes());
            // NO_WRAP keeps the Base64 on one line; any failure is logged and yields null instead
            // of throwing.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.logError(
                    StringDecoder.decode(new byte[]{}, 85),
                    StringDecoder.decode(new byte[]{}, 98),
                    e
            );
            return null;
        }
    }
}
