/*
 * Provides three static cryptographic helpers over javax.crypto and java.security: a keyed MAC
 * signature, public-key encryption with a Base64 X.509 key, and symmetric encryption or decryption
 * using one IV shared by all calls. Algorithm and transformation names come from decoder calls,
 * and binary results pass through ByteEncoder.encode. The helpers differ on failure: macSign and
 * rsaEncrypt return null, while symmetricCrypt returns an empty string.
 */
package com.bytedance.sdk.openadsdk.core.crypto;

import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

/**
 * 工具类
 */
public class CryptoUtils {

    /**
     * Built once at class load from the default-charset bytes of a decoded string. Every
     * symmetricCrypt call therefore encrypts and decrypts with the same IV.
     */
    private static final byte[] iv = StringDecoder.decode(new byte[]{}, 114).getBytes();

    /**
     * Signs body with key using a MAC.
     *
     * @return the encoded signature, or null on failure
     */
    public static String macSign(String body, String key) {
        // Only the two checked setup exceptions are caught. Anything else, such as a null body or
        // key, reaches the caller.
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec localMac = new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, 126));
            Mac localRealMac = Mac.getInstance(StringDecoder.decode(new byte[]{}, 219));
            localRealMac.init(localMac);
            byte[] encrypted = localRealMac.doFinal(body.getBytes(StandardCharsets.UTF_8));
            return com.bytedance.sdk.component.utils.ByteEncoder.encode(encrypted);
        } catch (NoSuchAlgorithmException | InvalidKeyException e1) {
            e1.printStackTrace();
        }
        return null;
    }


    /**
     * 通过RSA加密
     *
     * @return the encoded ciphertext, or null on failure
     */
    public static String rsaEncrypt(byte[] secretBytes, String publicKeyString) {
        try {
            // Flag 0 is Base64.DEFAULT, and the decoded bytes must form an X.509 public key. Any
            // failure, from decoding through encryption, returns null.
            byte[] pubkeyByte = Base64.decode(publicKeyString, 0);
            RSAPublicKey pubKey = (RSAPublicKey) KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, 45))
                    .generatePublic(new X509EncodedKeySpec(pubkeyByte));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 106));
            cipher.init(Cipher.ENCRYPT_MODE, pubKey);
            byte[] rsaBytes = cipher.doFinal(secretBytes);
            return com.bytedance.sdk.component.utils.ByteEncoder.encode(rsaBytes);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Encrypts or decrypts with a symmetric cipher and the fixed IV.
     *
     * @param isEncode true to encrypt, false to decrypt
     * @param content  content to encrypt or decrypt
     * @param secret   secret key
     * @return the encoded ciphertext or the decrypted string, empty on failure
     */
    public static String symmetricCrypt(boolean isEncode, byte[] content, String secret) {
        String result = "";
        byte[] iv = CryptoUtils.iv;
        // Uses the platform default charset, unlike the UTF-8 in macSign. The key bytes must suit
        // the cipher; otherwise init throws and an empty string is returned.
        byte[] keyBytes = secret.getBytes();
        try {
            SecretKeySpec key = new SecretKeySpec(keyBytes, NativeStringDecoder.decodeString(new byte[]{}, 230));
            Cipher cipher = Cipher.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 50));
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            if (isEncode) {
                cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
            }
            byte[] pos = cipher.doFinal(content);
            if (isEncode) {
                return com.bytedance.sdk.component.utils.ByteEncoder.encode(pos);
            } else {
                // Decrypted bytes are read with the default charset as well.
                return new String(pos);
            }
        } catch (Exception e) {
            result = "";
        }
        return result;
    }
}
