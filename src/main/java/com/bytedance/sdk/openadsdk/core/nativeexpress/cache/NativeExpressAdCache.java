/*
 * A lazily created singleton over NativeExpressCache that stores per-ad records keyed by a source
 * string and a key. preload builds the source from a prefix, a separator and the ad id, then runs
 * saveOrUpdate on TaskExecutor. saveOrUpdate rewrites an existing record, saves the given content,
 * or downloads content when none was given, and each store made by saveRecord or the download path
 * then calls trimCache. getValue looks up a record, returns its slot id and stores a fresh
 * timestamp for it in the background.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

import android.text.TextUtils;

import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.Oo.oo.OOoO.NativeStringDecoder;

import guard.strings.runtime.decode.impl.StringDecoder;
import guard.strings.util.builder.impl.StringBuilderHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeExpressAdCache {
   private static volatile NativeExpressAdCache instance;

   /**
    * Stamps the current time and stores the item with a false flag (touchRecord passes true), then
    * trims the cache.
    */
   private void saveRecord(String url, String key, String slotId, String content, String source) {
      CacheItem item = new CacheItem();
      item.setUrl(url).setSlotId(slotId).setContent(content).setKey(key).setSource(source).setTimestamp(Long.valueOf(System.currentTimeMillis()));
      NativeExpressCache.getInstance().save(item, false);
      this.trimCache();
   }

   public static void trimCacheOf(NativeExpressAdCache cache) {
      cache.trimCache();
   }

   public static void saveOrUpdateOf(NativeExpressAdCache cache, String source, String url, String key, String content, String slotId) {
      cache.saveOrUpdate(source, url, key, content, slotId);
   }

   /**
    * Double-checked locking on the volatile field creates the instance only once, even under
    * concurrent first calls.
    */
   public static NativeExpressAdCache getInstance() {
      if (instance == null) {
         synchronized (NativeExpressAdCache.class) {
            if (instance == null) {
               instance = new NativeExpressAdCache();
            }
         }
      }
      return instance;
   }

   /**
    * Does nothing for a null info or an empty ad id; prefix must not be null, because
    * prefix.equals is called below.
    */
   public void preload(AdMaterialInfo info, String slotId, String prefix) {
      if (info == null) {
         return;
      }
      if (TextUtils.isEmpty(info.getAdId())) {
         LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 127), StringDecoder.decodeString(new byte[]{}, 239));
         return;
      }
      final String source = StringBuilderHelper.createBuilder(prefix).append(NativeStringDecoder.decodeString(new byte[]{}, 21)).append(info.getAdId()).toString();
      final String title = info.getTitle();
      final String subtitle = info.getSubtitle();
      final String icon = info.getIcon();
      // The default slot id is used only when slotId is empty and the prefix matches one specific
      // value; otherwise slotId is passed on as it is, even when empty.
      final String targetSlotId = TextUtils.isEmpty(slotId) && prefix.equals(StringDecoder.decodeString(new byte[]{}, 139))
            ? AdSdkManager.getInstance().getDefaultSlotId() : slotId;
      // The values are copied into final locals first because the task runs later on the executor.
      TaskExecutor.submit(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 231)) {
         @Override
         public void run() {
            NativeExpressAdCache.saveOrUpdateOf(NativeExpressAdCache.this, source, title, subtitle, icon, targetSlotId);
         }
      }, 10);
   }

   // Once the cache exceeds its limit, drops entries until about three quarters of the limit remain.
   private void trimCache() {
      // A non-positive configured limit falls back to 100.
      int limit = SdkContext.getInstance().getCacheLimit();
      if (limit <= 0) {
         limit = 100;
      }

      List<CacheItem> items = NativeExpressCache.getInstance().queryAll();
      if (items != null && !items.isEmpty() && limit < items.size()) {
         // With a limit of 100 and 130 items, 130 - 75 = 55 entries are chosen for removal,
         // leaving 75.
         int removeCount = (int) (items.size() - limit * 0.75F);
         if (removeCount <= 0) {
            return;
         }

         // Entries are ordered by content, so those whose content sorts first are removed; items
         // with equal content collapse to the last one put.
         TreeMap sorted = new TreeMap<>();
         for (CacheItem item : items) {
            sorted.put(item.getContent(), item);
         }

         HashSet<String> keys = new HashSet<>();
         int count = 0;
         // The loop walks the whole map but collects keys from only the first removeCount entries.
         for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
            if (entry != null && count < removeCount) {
               count++;
               CacheItem value = (CacheItem) entry.getValue();
               if (value != null) {
                  keys.add(value.getKey());
               }
            }
         }
         this.removeRecords(keys);
         return;
      }
      if (items != null) {
         items.size();
      }
   }

   /**
    * An existing record is overwritten only when both the new content and the key are non-empty;
    * otherwise it is left as it is.
    */
   private void saveOrUpdate(String source, String url, String key, String content, String slotId) {
      if (this.findRecord(source, key) != null) {
         if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(key)) {
            this.saveRecord(url, key, slotId, content, source);
         }
         return;
      }
      // With no record and no content, the content is downloaded from url instead.
      if (TextUtils.isEmpty(content)) {
         this.fetchAndCache(url, source, key, slotId, (NativeExpressAdCache.RequestCallback) null);
         return;
      }
      this.saveRecord(url, key, slotId, content, source);
   }

   /**
    * Does nothing unless url, source and key are all non-empty; the result arrives asynchronously,
    * after this method returns.
    */
   private void fetchAndCache(final String url, final String source, final String key, final String slotId, final NativeExpressAdCache.RequestCallback callback) {
      if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(source) && !TextUtils.isEmpty(key)) {
         ParamGetRequest request = ClientProvider.getInstance().getClient().newParamGetRequest();
         request.setUrl(url);
         request.requestAsync(new Callback2() {
            @Override
            public void onFailure(BaseRequest call, IOException e) {
               if (callback != null) {
                  e.getMessage();
               }
            }

            @Override
            public void onResponse(BaseRequest call, CacheResponse response) {
               // A null response, a failed status or an empty body leaves the cache unchanged.
               if (response == null) {
                  return;
               }
               if (response.isSuccessful()) {
                  String body = response.getBody();
                  if (TextUtils.isEmpty(body)) {
                     return;
                  }
                  CacheItem item = new CacheItem().setSource(source).setKey(key).setUrl(url).setSlotId(slotId).setContent(body).setTimestamp(Long.valueOf(System.currentTimeMillis()));
                  NativeExpressCache.getInstance().save(item, false);
                  // Trims after the save, as saveRecord does.
                  NativeExpressAdCache.trimCacheOf(NativeExpressAdCache.this);
                  if (callback != null) {
                     try {
                        new JSONObject(body);
                     } catch (JSONException e) {
                     }
                  }
               }
            }
         });
      }
   }

   /**
    * Returns null, not an empty set, for a null or empty source.
    */
   public Set<CacheItem> getRecords(String source) {
      if (TextUtils.isEmpty(source)) {
         return null;
      }
      return NativeExpressCache.getInstance().queryByKey(source);
   }

   /**
    * Builds the source key from the prefix and the id, then returns the record's slot id, or null
    * when no record matches.
    */
   public String getValue(String prefix, String id, String key) {
      StringBuilder builder = StringBuilderHelper.createBuilder(prefix);
      CacheItem item = this.findRecord(StringBuilderHelper.buildKey(new byte[]{33}, 63, builder, id), key);
      if (item == null) {
         return null;
      }
      this.touchRecord(item);
      return item.getSlotId();
   }

   private CacheItem findRecord(String source, String key) {
      if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(key)) {
         return NativeExpressCache.getInstance().queryItem(source, key);
      }
      return null;
   }

   /**
    * The timestamp changes on the in-memory item at once, but it is written to storage later on
    * the executor.
    */
   private void touchRecord(final CacheItem item) {
      item.setTimestamp(Long.valueOf(System.currentTimeMillis()));
      TaskExecutor.submit(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 75)) {
         @Override
         public void run() {
            NativeExpressCache.getInstance().save(item, true);
         }
      }, 10);
   }

   /**
    * Any Throwable is swallowed, so if removal fails the records simply stay and no error reaches
    * the caller.
    */
   public void removeRecords(Set<String> keys) {
      try {
         NativeExpressCache.getInstance().removeAll(keys);
         return;
      } catch (Throwable e) {
         e.getMessage();
         return;
      }
   }

   public interface RequestCallback {
   }
    /**
     * Static shortcut that calls preload on the singleton.
     */
    public static void saveExpressInfo(com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo p0, String p1, String p2) {
        getInstance().preload(p0, p1, p2);
    }
}
