/*
 * Creates and caches one key bundle per instance for encrypted broadcasts. On the first getKeyInfo
 * call it generates a random IV and key and joins them with a decoded separator. It encrypts that
 * text with an RSA public key parsed from publicKeyString and stores the Base64 result as
 * encryptedKey beside the plain key and IV. Later calls return the cached bundle, and the parsed
 * public key is cached as well.
 */
package com.bytedance.sdk.openadsdk.crypto;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class RsaKeyManager {
    private PublicKey publicKey = null;

    private static String unusedLabel = NativeStringDecoder.decodeString(new byte[]{}, 52);

    /**
     * Base64 X.509 key text; it is read only while no public key is cached, so changing it after
     * the first successful load has no effect.
     */
    public static  String publicKeyString = StringDecoder.decode(new byte[]{}, 56);

    private KeyInfo keyInfo;

    private static volatile RsaKeyManager instance = null;

    private RsaKeyManager() {
    }

    private PublicKey loadPublicKey(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException {
        // A malformed key throws here, and encryptPayload turns that into null, so each retry in
        // createKeyInfo parses the key again.
        byte[] decodePublicKey = Base64.decode(publicKeyString, Base64.NO_WRAP);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decodePublicKey);
        KeyFactory keyFactory = KeyFactory.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 251));
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        return publicKey;
    }

    private KeyInfo createKeyInfo(Context context) {
        final KeyInfo keyInfo = new KeyInfo();
        String iv = AesUtils.generateRandomKey();
        String key = AesUtils.generateRandomKey();
        keyInfo.iv = iv;
        keyInfo.key = key;
        byte[] result = null;
        String content = iv + StringDecoder.decode(new byte[]{}, 131) + key;
        // up to three attempts to RSA-encrypt the key material
        int retry = 2;
        do {
            result = encryptPayload(context, content);
            if (null != result && result.length > 0) {
                keyInfo.encryptedKey = Base64.encodeToString(result, Base64.NO_WRAP);
            }
            retry--;
        } while (TextUtils.isEmpty(keyInfo.encryptedKey) && retry >= 0);
        return keyInfo;
    }

    /**
     * 初始化 RSA 密钥
     */
    private PublicKey getPublicKey(Context context) throws InvalidKeySpecException, NoSuchAlgorithmException {
        // Caches only on success: a failed load leaves publicKey null, so the next call parses
        // again.
        if (null == publicKey) {
            publicKey = loadPublicKey(context);
        }
        return publicKey;
    }

    public static RsaKeyManager getInstance() {
        if (null == instance) {
            synchronized (RsaKeyManager.class) {
                if (null == instance) {
                    instance = new RsaKeyManager();
                }
            }
        }
        return instance;
    }

    private byte[] rsaEncrypt(PublicKey publicKey, byte[] content) throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 207));
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(content);
    }

    public KeyInfo getKeyInfo(Context context) {
        // This is the fast path, taken without locking; once a bundle exists, every caller shares
        // it.
        if (null != keyInfo) {
            return keyInfo;
        }
        synchronized (this) {
            return keyInfo = createKeyInfo(context);
        }
    }


    private byte[] encryptPayload(Context context, String payload) {
        PublicKey publicKey = null;
        try {
            publicKey = getPublicKey(context);
            byte[] encryptedNewKey = rsaEncrypt(publicKey, payload.getBytes());
            return encryptedNewKey;
        } catch (Exception e) {
            return null;
        }
    }

}
