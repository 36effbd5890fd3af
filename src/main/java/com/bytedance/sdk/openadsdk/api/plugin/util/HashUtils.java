/*
 * Hex-encodes bytes and computes message digests of strings, byte arrays and files, returned as
 * lowercase hex. toHex turns each byte into two chars from hexDigits. digestHex takes its
 * algorithm and charset from decoded strings, while hash, hashBytes and fileHash use MD5. digest
 * and hashString just delegate to hash. The digest helpers return null on error instead of
 * throwing.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.security.MessageDigest;

import stringprotect.runtime.support.decode.impl.StringDecoder;

public class HashUtils {
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String toHex(byte[] bArr) {
        if (bArr != null) {
            return toHex(bArr, 0, bArr.length);
        }
        throw new NullPointerException(NativeStringDecoder.decodeString(new byte[]{}, 242));
    }

    public static String toHex(byte[] bArr, int i, int i2) {
        if (bArr == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 152));
        } else if (i < 0 || i + i2 > bArr.length) {
            throw new IndexOutOfBoundsException();
        } else {
            char[] cArr = new char[(i2 * 2)];
            int i3 = 0;
            for (int i4 = 0; i4 < i2; i4++) {
                // Masking with 255 turns a signed byte into 0..255. For example, byte -1 becomes
                // 255, whose high and low nibbles are both 15, giving "ff"; byte 10 gives "0a".
                int i5 = bArr[i4 + i] & 255;
                int i6 = i3 + 1;
                char[] cArr2 = hexDigits;
                cArr[i3] = cArr2[i5 >> 4];
                i3 = i6 + 1;
                cArr[i6] = cArr2[i5 & 15];
            }
            return new String(cArr, 0, cArr.length);
        }
    }

    /**
     * Null or empty input returns null. An exception from the digest or charset lookup also
     * returns null, because str2 is set only after hashing succeeds.
     */
    public static String digestHex(String str) {
        String str2 = null;
        try {
            if (str != null) {
                if (str.length() != 0) {
                    MessageDigest instance = MessageDigest.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 76));
                    instance.update(str.getBytes(StringDecoder.decode(new byte[]{}, 133)));
                    str2 = toHex(instance.digest());
                    return str2;
                }
            }
            return null;
        } catch (Exception unused) {
            return str2;
        }
    }
    public static String digest(String str) {
        return hash(str);
    }

    public static String fileHash(java.io.File file) {
        // A null file, a missing file or a non-regular file returns null.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // Reads 8 KB chunks until read returns -1; the stream is closed by try-with-resources.
            while ((read = in.read(buffer)) > 0) {
                instance.update(buffer, 0, read);
            }
            return toHex(instance.digest());
        } catch (Exception unused) {
            return null;
        }
    }

    public static String hash(String str) {
        if (str == null) {
            return null;
        }
        // UTF-8 makes the same text give the same hash regardless of the platform's default
        // charset.
        return hashBytes(str.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static String hashBytes(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        try {
            // MD5 gives 16 bytes, so the result is 32 hex chars.
            return toHex(MessageDigest.getInstance("MD5").digest(bArr));
        } catch (Exception unused) {
            return null;
        }
    }

    public static String hashString(String str) {
        return hash(str);
    }
}
