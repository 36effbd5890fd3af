/*
 * Picks a reader for a cache file from its name, and always writes through PropertiesCache.
 * Loading first tries a properties-format file: either the given file, when its name has one
 * suffix, or a non-empty sibling file whose name is derived from it. After that, a second suffix
 * selects a map-based or XML reader. Any other name gives an empty map.
 */
package com.bytedance.sdk.component.cache.file;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.FileMapStore;
import com.bytedance.sdk.component.service.cipher.CacheConfig;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class FileCacheManager implements FileMapStore, CacheStore {

  private final CacheConfig cipher;// 初始加密方式
  private final boolean encrypted;// key的加密开关

  public FileCacheManager(CacheConfig cipher) {
    this.cipher = cipher;
    // Key encryption is off for every store this manager creates, so keys are stored as plain
    // text.
    this.encrypted = false;
  }

  @Override
  public Map<String, Object> load(File file) {
    if (file.getName().endsWith(o0oooO.o0oooO(new byte[]{}, 159))) {
      return new PropertiesCache(cipher, encrypted).load(file);
    }

    // The derived sibling is checked before the format-specific readers below, so a non-empty
    // sibling wins over the given file.
    File fileP = new File(file.getParent(), oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0OoO0(new byte[]{}, 203, new StringBuilder().append(file.getName())));
    if (fileP.exists() && fileP.length() > 0) {
      return new PropertiesCache(cipher, encrypted).load(fileP);
    }

    if (file.getName().endsWith(o0oooO.o0oooO(new byte[]{}, 83))) {
      if (MapFileCache.isAvailable()) {
        return new MapFileCache(cipher, encrypted).readMap(file);
      }
      return new XmlFileStore(cipher, encrypted).read(file);
    }
    // A name matching neither suffix yields an empty map, not null.
    return new ConcurrentHashMap<>();
  }

  @Override
  public void save(Map<String, Object> saveMap, File file) throws IOException {
    // A name without the expected suffix is redirected to a sibling with a derived name, so the
    // data may land in a different file than the one passed in.
    if (!file.getName().endsWith(O.o0oooO(new byte[]{}, 80))) {
      file = new File(file.getParent(), oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.OooO0OO(new byte[]{}, 211, new StringBuilder().append(file.getName())));
    }
    // Readable by all users, not only the owner; the returned flag is ignored.
    file.setReadable(true, false);
    new PropertiesCache(cipher, encrypted).save(saveMap, file);
  }
}
