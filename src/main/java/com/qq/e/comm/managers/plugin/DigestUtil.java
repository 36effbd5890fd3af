/*
 * Turns bytes into text through a 16-entry digit table and uses that to fingerprint files and
 * strings with MessageDigest. fileDigest streams a file through a digest in 16 KB chunks.
 * stringDigest hashes a string's bytes in a named charset. Both swallow errors instead of
 * throwing.
 */
package com.qq.e.comm.managers.plugin;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

import stringguard.runtime.decoder.core.text.StringDecoder;

public class DigestUtil {

  /**
   * Indexed by a 4-bit value from 0 to 15, so toHex needs exactly these 16 entries.
   */
  public static final String[] HEX_DIGITS = {StringDecoder.decode(new byte[]{}, 94), NativeStringDecoder.decodeString(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 14),
      NativeStringDecoder.decodeString(new byte[]{}, 83), StringDecoder.decode(new byte[]{}, 251), StringDecoder.decode(new byte[]{}, 49),
      StringDecoder.decode(new byte[]{}, 227), StringDecoder.decode(new byte[]{}, 123), NativeStringDecoder.decodeString(new byte[]{}, 194),
      StringDecoder.decode(new byte[]{}, 167), NativeStringDecoder.decodeString(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 216),
      StringDecoder.decode(new byte[]{}, 140), NativeStringDecoder.decodeString(new byte[]{}, 81), NativeStringDecoder.decodeString(new byte[]{}, 45),
      StringDecoder.decode(new byte[]{}, 52)};

  public static String toHex(byte[] b) {
    StringBuffer result = new StringBuffer();
    int h;
    int l;
    for (int i = 0; i < b.length; i++) {
      h = b[i];
      // Bytes are signed, so negative values get 256 added to land in 0 to 255; byte -1 becomes
      // 255, which gives high index 15 and low index 15, appended high first.
      if (h < 0) {
        h += 256;
      }
      l = h / 16;
      h = h % 16;
      result.append(HEX_DIGITS[l] + HEX_DIGITS[h]);
    }
    return result.toString();
  }


  public static String fileDigest(File file) {
    // Returns an empty string for a null or missing file and for any error while digesting.
    if (file != null && file.exists()) {
      FileInputStream fis = null;
      try {
        MessageDigest messagedigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, 55));
        fis = new FileInputStream(file);
        int maxSize = 1024 * 16;
        byte[] buffer = new byte[maxSize];
        int length;
        // The loop ends when read returns 0 or -1, and each chunk updates the digest in order.
        while ((length = fis.read(buffer)) > 0) {
          messagedigest.update(buffer, 0, length);
        }
        return toHex(messagedigest.digest());
      } catch (Exception e) {
      } finally {
        if (fis != null) {
          try {
            fis.close();
          } catch (Exception e2) {
          }
        }
      }
    }
    return "";
  }


  public static String stringDigest(String inputString) {
    // If inputString is null, the constructor throws and null is returned; if a later digest step
    // fails, the unhashed copy of the input is returned.
    String output = null;
    try {
      output = new String(inputString);
      MessageDigest messageDigest = MessageDigest.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 97));
      byte[] result = messageDigest.digest(output.getBytes(NativeStringDecoder.decodeString(new byte[]{}, 226)));
      output = toHex(result);
    } catch (Exception e) {
    }
    return output;
  }
}
