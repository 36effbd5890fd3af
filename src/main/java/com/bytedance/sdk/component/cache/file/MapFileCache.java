/*
 * Stores a String-keyed map in a file and reads it back through a serializer class whose static
 * read and write methods are looked up by reflection when the class loads. Both directions pass
 * the map through MapConverter, using the shared CacheConfig and the compressed flag. If the
 * lookup fails, available stays false: reads return an empty map and writes do nothing.
 */
package com.bytedance.sdk.component.cache.file;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.codec.MapConverter;
import com.bytedance.sdk.component.service.cipher.CacheConfig;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.FileMapStore;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import guard.text.codec.strings.StringDecoder;

public class MapFileCache implements FileMapStore, CacheStore {
  private static Method readMethod;
  private static Method writeMethod;
  /**
   * Set once by the static initializer and checked before every read and write.
   */
  private static boolean available;
  private final CacheConfig holder;
  private final boolean compressed;

  public MapFileCache(final CacheConfig holder) {
    this.holder = holder;
    this.compressed = false;
  }

  /**
   * The one-argument constructor leaves compressed false.
   */
  public MapFileCache(final CacheConfig holder, final boolean compressed) {
    this.holder = holder;
    this.compressed = compressed;
  }

  public static boolean isAvailable() {
    return available;
  }

  @Override
  public Map<String, Object> readMap(final File file) {
    // An unavailable serializer or a missing file gives an empty map. An unreadable file gives
    // null instead, so callers must handle both results.
    if (available && file.exists()) {
      if (!file.canRead()) {
        LogUtils.error(NativeStringDecoder.decode(new byte[]{}, 161),
            NativeStringDecoder.decode(new byte[]{}, 77) + file);
        return null;
      }
      BufferedInputStream bis = null;
      try {
        // The buffer is 49152 bytes, which is 48 KiB.
        bis = new BufferedInputStream(new FileInputStream(file), 49152);
        // The receiver is null, so the looked-up read method must be static.
        final Map sourceMap = (Map) readMethod.invoke(null, bis);
        return new MapConverter().convert(sourceMap, holder, compressed);
      } catch (final Exception e) {
        LogUtils.error(StringDecoder.decode(new byte[]{}, 126),
            StringDecoder.decode(new byte[]{}, 208) + file, e);
        // Serializer or converter failures are logged and turned into an empty map rather than
        // thrown.
        return Collections.emptyMap();
      } finally {
        if (bis != null) {
          try {
            bis.close();
          } catch (final IOException ignored) {
          }
        }
      }
    }
    return Collections.emptyMap();
  }

  @Override
  public void writeMap(final Map<String, Object> map,
      File file) throws IOException {
    // A null file is skipped silently, with no log.
    if (!available || file == null) {
      return;
    }
    Map<String, Object> source;
    if (map == null) {
      // A null map is written as an empty map, so the old file contents are still replaced.
      source = new HashMap<>();
    } else {
      source = map;
    }
    // An existing file is deleted and recreated. A new file gets its parent directories created
    // first.
    if (file.exists()) {
      file.delete();
    } else {
      file.getParentFile().mkdirs();
    }
    file.createNewFile();
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      final Map<String, Object> sourceMap = new MapConverter().convert(source, holder, compressed);
      // Failures here are only logged. IOException escapes only from the file-creation steps above
      // the try.
      writeMethod.invoke(null, sourceMap, fos);
    } catch (final Exception e) {
      LogUtils.error(NativeStringDecoder.decode(new byte[]{}, 206),
          NativeStringDecoder.decode(new byte[]{}, 234) + file, e);
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (final IOException ignored) {
        }
      }
    }
  }

  // Serializer methods are looked up reflectively; the cache stays unavailable if lookup fails.
  static {
    try {
      final Class<?> serialize = Class.forName(NativeStringDecoder.decode(new byte[]{}, 128));
      readMethod =
          serialize.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 73),
              InputStream.class);
      writeMethod =
          serialize.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 34), Map.class,
              OutputStream.class);
      // setAccessible lets the serializer's non-public methods be invoked.
      readMethod.setAccessible(true);
      writeMethod.setAccessible(true);
      available = true;
    } catch (final Exception e) {
      // Any lookup failure leaves the cache unavailable.
      available = false;
    }
  }
}
