/*
 * Stores a map of typed values as a java.util.Properties text file. Each value's type is encoded
 * as a prefix on its key, and values (plus keys, when enabled) can be encrypted with a
 * CacheConfig. save encrypts with the base cipher and records that cipher's version in a property.
 * load reads a version property first, switches to the matching cipher, then decrypts each entry
 * and converts it back to a Set, Boolean, Integer, Long, Float or String. A file that fails to
 * read is deleted and reported.
 */
package com.bytedance.sdk.component.cache.file;

import android.text.TextUtils;
import android.util.Pair;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.cache.CacheStore;
import com.bytedance.sdk.component.cache.FileMapStore;
import com.bytedance.sdk.component.cache.CipherProvider;
import com.bytedance.sdk.component.report.ErrorLogger;
import com.bytedance.sdk.component.service.cipher.CacheConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PropertiesCache implements FileMapStore, CacheStore {

  /**
   * Cipher used for reading; load can replace it or set it to null per file, so one instance keeps
   * the last version it read.
   */
  private CacheConfig cipher;// 动态协商
  /**
   * Cipher used for writing; it never changes, so save encrypts with the cipher given at
   * construction, whatever load switched to.
   */
  private final CacheConfig baseCipher;// 初始加密方式
  private final boolean encrypted;// key的加密开关

  public PropertiesCache(CacheConfig cipher, boolean encrypted) {
    this.cipher = cipher;
    this.baseCipher = cipher;
    this.encrypted = encrypted;
  }

  /**
   * Splits a stored key into (type, original key) when it contains the separator and yields at
   * least two parts; parts after the second are dropped. Otherwise it returns a default type
   * paired with the whole key.
   */
  private Pair<String, String> getType(String key) {
    if (key.contains(o0oooO.o0oooO(new byte[]{}, 36))) {
      String[] split = key.split(o0oooO.o0oooO(new byte[]{}, 98));
      if (split.length >= 2) {
        return new Pair<>(split[0],split[1]);
      }
    }
    return new Pair<>(o0oooO.o0oooO(new byte[]{}, 214), key);
  }

  /**
   * Empty or non-integer text counts as version 0, which turns decryption off. For example, "3"
   * while the current cipher is version 1 asks CipherProvider for cipher 3. The current cipher is
   * kept when no provider is registered or it has no cipher for that version.
   */
  private void updateVersion(String encrypted) {
    int version = 0;
    if (!TextUtils.isEmpty(encrypted)) {
      try {
        version = Integer.parseInt(encrypted);
      } catch (Throwable ignore) {
      }
    }
    if (version == 0) {
      cipher = null;
    } else if (cipher == null || cipher.getVersion() != version) {
      CipherProvider cipherProvider = AutoService.get(CipherProvider.class);
      if (cipherProvider != null) {
        CacheConfig cache = cipherProvider.getCipher(version);
        if (cache != null) {
          this.cipher = cache;
        }
      }
    }
  }

  @Override
  public Map<String, Object> load(File file) {
    // Returns null, not an empty map, for a missing, unreadable or unparsable file, so callers
    // must handle null.
    if (file == null || !file.exists()) {
      return null;
    }
    if (!file.canRead()) {
      LogUtils.log(O.o0oooO(new byte[]{}, 116), o0oooO.o0oooO(new byte[]{}, 228) + file);
      return null;
    }

    Throwable thr = null;
    FileReader fileReader = null;
    final Properties properties = new Properties();
    try {
      fileReader = new FileReader(file);
      properties.load(fileReader);
      // The version is applied before any entry is read, since it decides which cipher, if any,
      // decrypts below.
      Object versionStr = properties.get(O.o0oooO(new byte[]{}, 71));
      if (versionStr != null) {
        updateVersion(String.valueOf(versionStr));
      }
      Enumeration<?> enums = properties.propertyNames();
      ConcurrentHashMap<String, Object> result = new ConcurrentHashMap<>(properties.size());
      while (enums.hasMoreElements()) {
        String name = (String) enums.nextElement();
        String value = properties.getProperty(name);
        // Null names and names with a reserved prefix are skipped and never reach the result.
        if (name == null || name.startsWith(O.o0oooO(new byte[]{}, 4))) {
          continue;
        }
        if (encrypted) {
          // Keys are decrypted before splitting so the type prefix becomes visible.
          name = cipher.decrypt(name);
        }
        if (cipher != null) {
          value = cipher.decrypt(value);
        }
        Pair<String, String> pair = getType(name);
        String origin = pair.second;
        // the key's prefix tells the type the value was stored as
        String type = pair.first;
        // A bad value, such as non-JSON text or an unparsable number, throws into the catch below,
        // and the whole file is discarded.
        if (type.equals(o0oooO.o0oooO(new byte[]{}, 7))) {
          JSONArray jsonArray = new JSONArray(value);
          //0.75是加载因子，0.75相当于8个中装6个，0.86相当于7个中6个
          Set<String> set = new HashSet<>((int) (jsonArray.length() / 0.75));
          for (int i = 0; i < jsonArray.length(); i++) {
            set.add(jsonArray.optString(i));
          }
          result.put(origin, set);
        } else if (type.equals(O.o0oooO(new byte[]{}, 42))) {
          result.put(origin, Boolean.parseBoolean(value));
        } else if (type.equals(O.o0oooO(new byte[]{}, 218))) {
          result.put(origin, Integer.parseInt(value));
        } else if (type.equals(O.o0oooO(new byte[]{}, 233))) {
          result.put(origin, Long.parseLong(value));
        } else if (type.equals(o0oooO.o0oooO(new byte[]{}, 254))) {
          result.put(origin, Float.parseFloat(value));
        } else {
          result.put(origin, value);
        }
      }
      return result;
    } catch (Throwable e) {
      thr = e;
    } finally {
      if (fileReader != null) {
        try {
          fileReader.close();
        } catch (Throwable th) {
          //ignore
        }
      }
    }

    // Reaching here means reading failed; the file is deleted so the next load starts empty, and
    // the deletion result goes into the report.
    String code = O.o0oooO(new byte[]{}, 0);
    boolean deleteResult = file.delete();
    // Reporting is optional; with no ErrorLogger registered, only the local log line is written.
    ErrorLogger logger = AutoService.get(ErrorLogger.class);
    if (logger != null) {
      JSONObject json = new JSONObject();
      try {
        json.put(O.o0oooO(new byte[]{}, 83), file.getAbsolutePath());
        json.put(o0oooO.o0oooO(new byte[]{}, 100), deleteResult);
        json.put(o0oooO.o0oooO(new byte[]{}, 36), o0oooO.o0oooO(new byte[]{}, 118));
        json.put(o0oooO.o0oooO(new byte[]{}, 182), code);
      } catch (JSONException ignore) {
      }
      logger.report(O.o0oooO(new byte[]{}, 176), json, thr);
    }
    LogUtils.log(O.o0oooO(new byte[]{}, 177),
        O.o0oooO(new byte[]{}, 204) + deleteResult + O.o0oooO(new byte[]{}, 149) + file.getAbsolutePath(),
        thr);
    return null;
  }


  @Override
  public void save(Map<String, Object> saveMap, File file) throws IOException {
    if (file == null) {
      return;
    }
    // A null map still produces a file holding only the version property.
    if (saveMap == null) {
      saveMap = new HashMap<>();
    }
    // The file must have a parent path, since getParentFile is used without a null check.
    file.getParentFile().mkdirs();
    try {
      //noinspection ResultOfMethodCallIgnored
      file.createNewFile();
    } catch (IOException ignore) {
    }

    Properties properties = new Properties();
    for (Map.Entry<String, Object> entry : saveMap.entrySet()) {
      String key = entry.getKey();
      Object value;
      if (key == null) {
        continue;
      }

      // A Set is written as a JSON array string, and its key gets the prefix that load uses to
      // rebuild the set.
      if (entry.getValue() instanceof Set) {
        Set<String> tempSet = (Set<String>) entry.getValue();
        JSONArray items = new JSONArray();
        for (String item : tempSet) {
          items.put(item);
        }
        value = items.toString();
        key = O.o0oooO(new byte[]{}, 63) + key;
      } else {
        // Each boxed type gets its own key prefix; any other value is written with String.valueOf
        // under a fallback prefix.
        if (entry.getValue() instanceof Boolean) {
          key = O.o0oooO(new byte[]{}, 13) + key;
        } else if (entry.getValue() instanceof Integer) {
          key = o0oooO.o0oooO(new byte[]{}, 233) + key;
        } else if (entry.getValue() instanceof Long) {
          key = o0oooO.o0oooO(new byte[]{}, 221) + key;
        } else if (entry.getValue() instanceof Float) {
          key = o0oooO.o0oooO(new byte[]{}, 112) + key;
        } else if (entry.getValue() instanceof Double) {
          key = o0oooO.o0oooO(new byte[]{}, 216) + key;
        } else {
          key = o0oooO.o0oooO(new byte[]{}, 193) + key;
        }
        value = entry.getValue();
      }
      String str = String.valueOf(value);
      // The type prefix is added before encryption, so it is hidden inside the encrypted key.
      if (encrypted) {
        key = baseCipher.encrypt(key);
      }
      // Values are encrypted with baseCipher, not the cipher load may have switched to, so they
      // match the version recorded below.
      if (baseCipher != null) {
        str = baseCipher.encrypt(str);
      }
      properties.put(key, str);
    }

    FileWriter writer = null;
    try {
      writer = new FileWriter(file);
      // Without a base cipher, a fixed fallback string is recorded instead of a version number.
      String versionStr = baseCipher != null ? String.valueOf(baseCipher.getVersion()) : o0oooO.o0oooO(new byte[]{}, 91);
      properties.put(o0oooO.o0oooO(new byte[]{}, 234), versionStr);
      // All entries are written in one pass, replacing the file's earlier content; an IOException
      // from writing reaches the caller, while errors on close are swallowed.
      properties.store(writer, null);
      writer.flush();
    } finally {
      if (writer != null) {
        try {
          writer.close();
        } catch (Exception e) {
          //ignore
        }
      }
    }
  }
}
