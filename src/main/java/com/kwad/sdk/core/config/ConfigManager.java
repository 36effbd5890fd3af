/*
 * Keeps a registry of config items grouped by key and moves their values between a JSON object, a
 * lazily opened SharedPreferences store and the items themselves. Items register under their key.
 * applyJson then hands the JSON object to each registered item whose key it contains. saveToDisk
 * has every item write into one editor that is committed at once, and loadFromDisk or loadItem
 * make items read back from that same store. saveToDisk and loadFromDisk are synchronized on the
 * class, so one never runs while the other is partway through.
 */
package com.kwad.sdk.core.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.core.log.DebugLogger;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.SpHelper;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

public final class ConfigManager {
  /**
   * Maps each key to the items registered under it; the concurrent map and copy-on-write sets let
   * other threads register items while a save, load or JSON pass iterates.
   */
  public static final Map<String, Set<ConfigItem>> itemsByKey = new ConcurrentHashMap<>();
  private static SharedPreferences sharedPrefs = null;

  /**
   * Opens the preferences store on first use and caches it in sharedPrefs, so later calls reuse
   * the same instance.
   */
  private static SharedPreferences getPreferences() {
    if (sharedPrefs == null) {
      sharedPrefs = SpHelper.getPreferences(NativeStringDecoder.decode(new byte[]{}, 138));
    }
    return sharedPrefs;
  }

  public static <T> void register(@NonNull ConfigItem<T> item) {
    String key = item.getKey();
    // Items with a null or empty key are dropped, so they are never saved, loaded or fed from
    // JSON.
    if (TextUtils.isEmpty(key)) return;

    Set<ConfigItem> items = getItemSet(key);
    if (items == null) {
      items = new CopyOnWriteArraySet<>();
      itemsByKey.put(key, items);
    }

    // The set ignores an item equal to one already registered under this key.
    items.add(item);
  }

  @WorkerThread
  public static synchronized void saveToDisk(Context context) {
    try {
      SharedPreferences sharedPreferences = getPreferences();
      if (sharedPreferences != null) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        saveAll(editor);
        // commit writes synchronously, which is why this runs on a worker thread; any failure is
        // reported rather than thrown to the caller.
        editor.commit();
      }
    } catch (Throwable throwable) {
      ServiceProvider.reportSdkCaughtException(throwable);
    }
  }

  @WorkerThread
  public static synchronized void loadFromDisk(Context context) {
    SharedPreferences sharedPreferences = getPreferences();
    if (sharedPreferences != null) {
      loadAll(sharedPreferences);
    }
  }

  @Nullable
  private static Set<ConfigItem> getItemSet(String str) {
    if (!TextUtils.isEmpty(str)) {
      return itemsByKey.get(str);
    }
    return null;
  }

  public static void applyJson(JSONObject jsonResult) {
    if (jsonResult == null) return;

    for (String key : itemsByKey.keySet()) {
      Set<ConfigItem> items = itemsByKey.get(key);

      if (items != null && !items.isEmpty()) {
        for (ConfigItem item : items) {
          // Each item receives the whole JSON object, not just the value under its key, and is
          // skipped when that key is absent.
          if (jsonResult.has(key) && item != null) {
            item.readFromJson(jsonResult);
          }
        }
      }
    }
  }

  private static void saveAll(SharedPreferences.Editor editor) {
    if (editor != null) {
      for (String key : itemsByKey.keySet()) {
        Set<ConfigItem> items = itemsByKey.get(key);

        if (items != null && !items.isEmpty()) {
          for (ConfigItem item : items) {
            if (item != null) {
              item.writeToEditor(editor);
            }
          }
        }
      }
    }
  }

  private static void loadAll(SharedPreferences sharedPreferences) {
    if (sharedPreferences != null) {
      for (String key : itemsByKey.keySet()) {
        Set<ConfigItem> items = itemsByKey.get(key);
        if (items != null && !items.isEmpty()) {
          for (ConfigItem item : items) {
            if (item != null) {
              // Each item's read is caught separately, so one bad stored value does not stop the
              // remaining items from loading.
              try {
                item.readFromPreferences(sharedPreferences);
              } catch (Exception e) {
                DebugLogger.printStackTraceOnly(e);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Reloads a single item from the shared store, whether or not it was registered, with read
   * errors logged instead of thrown.
   */
  public static void loadItem(Context context, ConfigItem<?> item) {
    if (item != null) {
      SharedPreferences sharedPreferences = getPreferences();
      if (sharedPreferences != null) {
        try {
          item.readFromPreferences(sharedPreferences);
        } catch (Exception e) {
          DebugLogger.printStackTraceOnly(e);
        }
      }
    }
  }
}
