package com.bytedance.sdk.openadsdk.core.fb.vf;

import android.text.TextUtils;
import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.fb.b;
import com.bytedance.sdk.openadsdk.core.fb.v;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import obfuscated.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Encrypted event reporting.
 * The payload is encrypted in GCM mode with a random key; that key is encrypted with an RSA public key.
 */
public class vf {

    /**
     * Builds a JSON payload, encrypts it and passes the encrypted key and payload to the reporter.
     */
    public static void vf(v reporter, int code, String eventData) throws Exception {
        if (reporter == null) return;

        // 1. Build header
        String[] versions = b.vf(false);
        JSONObject header = new JSONObject();

        header.put(NativeStringDecoder.decode(new byte[]{}, 108), versions[0]);
        header.put(NativeStringDecoder.decode(new byte[]{}, 128), versions[1]);

        header.put(StringDecoder.decode(new byte[]{}, 104), String.valueOf(code));
        header.put(StringDecoder.decode(new byte[]{}, 57), eventData);

        String plaintext = header.toString();

        // 2. Generate a random 16-byte key and encrypt it with the RSA public key
        byte[] dataKey = vf(16);
        String encryptedKey = vf(dataKey, StringDecoder.decode(new byte[]{}, 50));

        // 3. Encrypt the payload with the random key
        String encryptedData = vf(plaintext.getBytes(), dataKey);

        // 4. Hand both values to the reporter
        reporter.vf(NativeStringDecoder.decode(new byte[]{}, 23), encryptedKey);
        reporter.vf(StringDecoder.decode(new byte[]{}, 131), encryptedData);
    }

    // --- GCM encryption ---
    public static String vf(byte[] data, byte[] keyBytes) throws Exception {
        Cipher cipher = Cipher.getInstance(NativeStringDecoder.decode(new byte[]{}, 184));
        SecretKeySpec key = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, 13));
        int tagLength = 128; // bits
        // IV is taken from the first 12 key bytes
        byte[] iv = Arrays.copyOf(keyBytes, 12);
        GCMParameterSpec spec = new GCMParameterSpec(tagLength, iv);
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);
        byte[] encrypted = cipher.doFinal(data);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    // --- RSA encryption ---
    public static String vf(byte[] data, String publicKeyBase64) throws Exception {
        if (data == null || TextUtils.isEmpty(publicKeyBase64)) {
            return null;
        }

        RSAPublicKey publicKey = vf(publicKeyBase64);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 102));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);

        // Each chunk is the modulus size minus a fixed 66-byte padding overhead
        int modulusBytes = publicKey.getModulus().bitLength() / 8;
        int paddingOverhead = 66;
        int maxChunkSize = modulusBytes - paddingOverhead;

        byte[] encrypted = vf(data, cipher, maxChunkSize);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    // --- Parse RSA public key ---
    private static RSAPublicKey vf(String base64Key) throws Exception {
        byte[] keyBytes = Base64.decode(base64Key, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        return (RSAPublicKey) KeyFactory.getInstance(NativeStringDecoder.decode(new byte[]{}, 81)).generatePublic(keySpec);
    }

    // --- Encrypt data in blocks ---
    private static byte[] vf(byte[] input, Cipher cipher, int blockSize) throws Exception {
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int offset = 0;
            int length = input.length;
            while (length - offset > 0) {
                int chunkSize = Math.min(length - offset, blockSize);
                byte[] chunk = cipher.doFinal(input, offset, chunkSize);
                out.write(chunk, 0, chunk.length);
                offset += blockSize;
            }
            return out.toByteArray();
        }
    }

    // --- Random bytes ---
    public static byte[] vf(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
