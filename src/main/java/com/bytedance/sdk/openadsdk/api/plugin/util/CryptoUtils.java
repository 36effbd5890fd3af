/*
 * Builds and parses a self-describing encrypted string. encrypt draws a random 32-hex-char key and
 * a 16-hex-char IV, then encrypts with SymmetricCipher using the key with its halves swapped. The
 * output is the marker, the unswapped key, the IV and the ciphertext. decrypt slices those fixed
 * positions, swaps the key back and passes the rest to SymmetricCipher. wrapPayload stores an
 * encrypted JSON object in a new object together with a version number.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.security.SecureRandom;

import stringprotect.runtime.support.decode.impl.StringDecoder;

import org.json.JSONObject;

public class CryptoUtils {
    private static SecureRandom createRandom() {
        // From API 26, the strong SecureRandom is preferred; any failure falls back to the default
        // instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable unused) {
                return new SecureRandom();
            }
        } else {
            return new SecureRandom();
        }
    }

    public static String decrypt(String str) {
        // A null, empty or shorter-than-49-char input is returned unchanged; 49 is 1 marker char
        // plus 32 key chars plus 16 IV chars.
        if (!TextUtils.isEmpty(str) && str.length() >= 49) {
            // Index 0, the marker, is skipped and not checked. Swapping the stored key again
            // restores the key that encrypt used.
            String swapHalves = swapHalves(str.substring(1, 33), 32);
            String substring = str.substring(33, 49);
            if (substring != null && swapHalves != null) {
                // Everything from index 49 on is the ciphertext. SymmetricCipher returns null if
                // it cannot decrypt it.
                return SymmetricCipher.decrypt(str.substring(49), substring, swapHalves);
            }
        }
        return str;
    }

    // Output: marker "3", the 32-char key, the 16-char IV, then the encrypted body
    public static String encrypt(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // The key is stored as drawn, and only its swapped form reaches the cipher.
        String randomKey = randomKey();
        String swapHalves = swapHalves(randomKey, 32);
        String randomIv = randomIv();
        StringBuilder sb = new StringBuilder();
        sb.append("3");
        sb.append(randomKey);
        sb.append(randomIv);
        sb.append((swapHalves == null || randomIv == null) ? null : SymmetricCipher.encrypt(str, randomIv, swapHalves));
        return sb.toString();
    }

    public static String randomIv() {
        // 8 random bytes become 16 hex chars, matching the IV slice that decrypt reads.
        String randomHex = randomHex(8);
        if (randomHex == null || randomHex.length() != 16) {
            return null;
        }
        return randomHex;
    }

    public static JSONObject wrapPayload(JSONObject jSONObject) {
        JSONObject jSONObject2 = new JSONObject();
        if (jSONObject == null) {
            return jSONObject2;
        }
        try {
            String encrypt = encrypt(jSONObject.toString());
            // On success the ciphertext goes under one key with version 3, the same as the marker.
            // Otherwise the plain JSON text is stored with version 0.
            if (!TextUtils.isEmpty(encrypt)) {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 191), encrypt);
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 31), 3);
            } else {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 111), jSONObject.toString());
                jSONObject2.put(NativeStringDecoder.decodeString(new byte[]{}, 239), 0);
            }
        } catch (Throwable th) {
            // If a put throws, the plain text with version 0 is tried instead. A second failure is
            // swallowed, so a partly filled object can be returned.
            try {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 138), jSONObject.toString());
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 248), 0);
            } catch (Throwable th2) {
            }
        }
        return jSONObject2;
    }

    public static String randomKey() {
        // 16 random bytes become 32 hex chars.
        String randomHex = randomHex(16);
        if (randomHex == null || randomHex.length() != 32) {
            return null;
        }
        return randomHex;
    }

    /**
     * Returns null unless the length is exactly i. For example, swapHalves("abcd", 4) gives "cd" +
     * "ab" = "cdab", and applying it twice gives back the original.
     */
    public static String swapHalves(String str, int i) {
        if (str == null || str.length() != i) {
            return null;
        }
        int i2 = i / 2;
        return str.substring(i2, i) + str.substring(0, i2);
    }

    public static String randomHex(int i) {
        // Returns 2*i lowercase hex chars, or null if filling the bytes throws.
        SecureRandom createRandom = createRandom();
        try {
            byte[] bArr = new byte[i];
            createRandom.nextBytes(bArr);
            return HashUtils.toHex(bArr);
        } catch (Exception unused) {
            return null;
        }
    }
}
