/*
 * File and number helpers: a random 32-character lowercase hex string, an int fetched by
 * reflection with a 4096 fallback, whole-file reads, recursive deletes, and writes through a
 * temporary sibling file. The write path first makes the temp file with ae, then fills it, and
 * only then swaps it in for the target.
 */
package com.kwad.sdk.utils.a;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import app.text.decode.core.impl.StringDecoder;

public final class h {

  // Random source and hex digit lookup
  public static final class a {
    public static final SecureRandom aZW = new SecureRandom();

    public static final char[] aZX = new char[] {
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
  }

  public static String RO() {
    // The 16 random bytes become 32 hex characters, high nibble first; for example, byte 0xA7
    // becomes "a7".
    byte[] bytes = new byte[16];
    a.aZW.nextBytes(bytes);

    char[] hexChars = new char[32];
    for (int i = 0; i < 16; i++) {
      int v = bytes[i] & 0xFF;
      hexChars[i * 2] = a.aZX[v >>> 4];
      hexChars[i * 2 + 1] = a.aZX[v & 0x0F];
    }
    return new String(hexChars);
  }

  public static int RP() {
    // Reads a static field of a class found by name and calls a no-argument method on that object.
    // Any failure, including a missing class, field or method, returns 4096.
    try {
      Class<?> targetClass = Class.forName(
       StringDecoder.decode(new byte[]{}, 14));
      Field instanceField = targetClass.getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 71));
      instanceField.setAccessible(true);
      Method targetMethod = targetClass.getDeclaredMethod(NativeStringDecoder.decodeString(new byte[]{}, 207));
      targetMethod.setAccessible(true);
      return (int) targetMethod.invoke(instanceField.get(null));
    } catch (Throwable ignore) {
      return 4096;
    }
  }

  public static void a(File file, byte[] data, int limit) throws IOException {
    int remaining, readBytes = 0;
    RandomAccessFile reader = new RandomAccessFile(file, NativeStringDecoder.decodeString(new byte[]{}, 96));
    try {
      // Reads until limit bytes are in data or read returns -1 at end of file. Example: limit 10
      // on a 6-byte file reads 6 bytes, then gets -1 and stops, leaving data[6..9] untouched.
      while (readBytes < limit && !((remaining = limit - readBytes) < 0
              || (remaining = reader.read(data, readBytes, remaining)) < 0)) {
        readBytes += remaining;
      }
    } finally {
      // The reader is closed even when read throws.
      closeQuietly(reader);
    }
  }

  /**
   * Returns true when the path is already a regular file. Otherwise it creates any missing parent
   * directories and then the file.
   */
  public static boolean ae(File file) throws IOException {
    if (file.isFile()) return true;
    File parent = file.getParentFile();
    return parent != null && (parent.isDirectory() || parent.mkdirs())
            && file.createNewFile(); // only thread that creates the file can return true
  }

  public static byte[] af(File file) throws IOException {
    // A missing path or a directory yields null, not an exception.
    if (!file.isFile()) return null;

    long fileSize = file.length();
    // Sizes of 2^32 bytes or more are rejected before the int cast.
    if ((fileSize >> 32) != 0) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 39) + file.getPath());

    byte[] data = new byte[(int) fileSize];
    a(file, data, data.length);
    return data;
  }

  /**
   * Deletes children depth-first before their directory, since File.delete does not remove a
   * non-empty directory. Delete results are not checked.
   */
  private static void ag(File file) {
    if (file.isDirectory()) {
      File[] children = file.listFiles();
      if (children != null) {
        for (File child : children) ag(child);
      }
    }
    file.delete();
  }

  /**
   * Looks only at even indices, treating the array as key/value pairs sorted by key. It returns
   * the pair index on a match; otherwise it returns the index of the last pair whose key is below
   * value, or -1. Example: {10,a,20,b,30,c} with value 25 returns 1.
   */
  public static int binarySearch(int[] sortedArray, int value) {
    int low = 0;
    int high = (sortedArray.length >> 1) - 1;
    while (low <= high) {
      int mid = (low + high) >>> 1;
      int midVal = sortedArray[(mid << 1)];
      if (midVal < value) {
        low = mid + 1;
      } else if (midVal <= value) {
        return mid;
      } else {
        high = mid - 1;
      }
    }
    return high;
  }

  /**
   * Ignores null and swallows close failures, so a finally block can call it without hiding the
   * exception already in flight.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (Exception ignore) {
      }
    }
  }

  /**
   * Removes a file or a whole directory tree, ignoring any exception.
   */
  public static void g(File file) {
    try {
      if (file.exists()) ag(file);
    } catch (Exception ignore) {
    }
  }

  /**
   * Returns false when the temp file cannot be made, the old target cannot be deleted, the rename
   * fails, or any exception occurs.
   */
  public static boolean a(File file, byte[] data) {
    try {
      File tempFile = new File(file.getParent(), file.getName() + StringDecoder.decode(new byte[]{}, 24));
      if (!ae(tempFile)) return false;

      // recording data to temporary file...
      RandomAccessFile writer = new RandomAccessFile(tempFile, NativeStringDecoder.decodeString(new byte[]{}, 200));
      try {
        // ae also returns true for a temp file that already exists. setLength trims any longer old
        // content so no stale bytes remain after the new data.
        writer.setLength(data.length);
        writer.write(data);
      } finally {
        closeQuietly(writer);
      }

      if (!file.exists() || file.delete()) return tempFile.renameTo(file);
    } catch (Exception ignore) {
    }
    return false;
  }

}
