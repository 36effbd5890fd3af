/*
 * Checks a signature by decrypting it with a built-in public key and comparing the result with
 * expected content, which plugin files rely on. One shared instance parses the key once in its
 * constructor. If parsing fails, available stays false and every check returns false. verifyFile
 * digests the file with DigestUtil and compares that digest with the decrypted signature.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import stringguard.runtime.builder.util.StringBuilderHelper;
import stringguard.runtime.decoder.core.text.StringDecoder;

public class PluginSignatureVerifier {

  public static final byte[] TRANSFORMATION_BYTES = {};
  public PublicKey publicKey;
  public final boolean available;

  public static PluginSignatureVerifier getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * The instance is created when this holder class is first initialised, on the first getInstance
   * call, and the JVM runs that initialisation only once.
   */
  public static final class SingletonHolder {
    public static final PluginSignatureVerifier INSTANCE = new PluginSignatureVerifier();
  }

  public PluginSignatureVerifier() {
    boolean tmpAvai = false;
    try {
      // Any parse failure is swallowed, which leaves publicKey null and available false.
      publicKey = parsePublicKey(NativeStringDecoder.decodeString(new byte[]{}, 226));
      tmpAvai = true;
    } catch (Throwable ignore) {
    }
    available = tmpAvai;
  }

  public boolean verifySignature(String signature, String content) {
    if (TextUtils.isEmpty(content)) {
      return false;
    }
    if (!available) {
      return false;
    }
    String decryptedString = null;
    if (publicKey != null) {
      // The Base64 signature is decrypted with the public key, then decoded as text and trimmed
      // before the exact comparison. Any decryption error leaves decryptedString null, so equals
      // returns false.
      byte[] bytes = Base64.decode(signature, Base64.DEFAULT);
      try {
        Cipher ch = Cipher.getInstance(new String(TRANSFORMATION_BYTES, StringDecoder.decode(new byte[]{}, 204)));
        ch.init(Cipher.DECRYPT_MODE, publicKey);
        byte[] mi = ch.doFinal(bytes);

        decryptedString = new String(mi, StringDecoder.decode(new byte[]{}, 251)).trim();

      } catch (Throwable e) {
      }
    }
    boolean isSucc = content.equals(decryptedString);
    StringBuilder sb = new StringBuilder();
    StringBuilderHelper.appendBoolean(new byte[]{}, 172, sb, isSucc);
    StringBuilderHelper.appendString(new byte[]{}, 210, sb, content);
    StringBuilderHelper.appendString(new byte[]{}, 176, sb, decryptedString);
    return isSucc;
  }

  public boolean verifyFile(String sign, File pluginFile) {
    // A missing file gives false; a digest failure yields an empty string, which the empty-content
    // check also turns into false.
    if (pluginFile != null && pluginFile.exists()) {
      return verifySignature(sign, DigestUtil.fileDigest(pluginFile));
    }
    return false;
  }

  /**
   * NoSuchAlgorithmException, InvalidKeySpecException and NullPointerException are turned into
   * plain Exceptions with fixed messages; other exceptions pass through unchanged.
   */
  public final PublicKey parsePublicKey(String key) throws Exception {
    try {
      byte[] buffer = Base64.decode(key, Base64.DEFAULT);
      KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, 89));
      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
      return keyFactory.generatePublic(keySpec);
    } catch (NoSuchAlgorithmException e) {
      throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 177));
    } catch (InvalidKeySpecException e) {
      throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 115));
    } catch (NullPointerException e) {
      throw new Exception(NativeStringDecoder.decodeString(new byte[]{}, 82));
    }
  }
}
