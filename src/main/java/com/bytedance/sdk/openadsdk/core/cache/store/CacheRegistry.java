/*
 * Gives each ad type its own cache through four fixed instances, each wrapping a DiskCache built
 * for that type. save turns an ad model into encoded JSON text with its timestamps, tag and a
 * time-based priority before handing it to the cache. load reverses that path, decoding and
 * parsing the stored text back into a model marked as cached. The other methods forward removals
 * and tag updates.
 */
package com.bytedance.sdk.openadsdk.core.cache.store;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.TextCodec;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public class CacheRegistry {
   private static final CacheRegistry CACHE_7 = new CacheRegistry(7);
   private static final CacheRegistry CACHE_8 = new CacheRegistry(8);
   private static final CacheRegistry CACHE_3 = new CacheRegistry(3);
   private static final CacheRegistry CACHE_0 = new CacheRegistry(0);
   private final DiskCache cache;

   private CacheRegistry(int type) {
      this.cache = new DiskCache(type);
   }

   /**
    * Types 3, 7 and 8 get their own instance; any other value shares the type 0 instance.
    */
   public static CacheRegistry forType(int type) {
      if (type != 3) {
         if (type != 7) {
            return type != 8 ? CACHE_0 : CACHE_8;
         } else {
            return CACHE_7;
         }
      } else {
         return CACHE_3;
      }
   }

   public void clearKey(String key) {
      this.cache.clearKey(key);
   }

   public void removeKey(String key) {
      this.cache.removeKey(key);
   }

   public void save(AdSlot2 slot, AdModel model, boolean used) {
      if (slot != null && model != null) {
         boolean flagged = false;
         int skipCache;
         if (model.getExtraConfig() != null) {
            skipCache = model.getExtraConfig().optInt(NativeStringDecoder.decodeString(new byte[]{}, 149));
         } else {
            skipCache = 0;
         }

         // A config value of 1 skips storing; a missing config counts as 0.
         if (skipCache == 1) {
            return;
         }

         String key = slot.getCacheKey();
         String content = model.toJson().toString();
         content = TextCodec.encode(content);
         long now = System.currentTimeMillis();
         // The offset is added to a three-hour time bucket: at now = 21,600,000 ms the bucket is
         // 2, so offset 1 gives priority 3.
         long offset = AppEnvUtils.getAdPosition(model);
         // Expire time is multiplied by 1000 here, while the create time is passed as is.
         DiskCache.CacheValue value = new DiskCache.CacheValue(content, model.getCreateTime(), model.getExpireTime() * 1000L, model.getCacheTag());
         DiskCache target = this.cache;
         // priority grows by one every three hours
         long priority = now / 1000L / 60L / 60L / 3L + offset;
         if (used) {
            flagged = true;
         }

         target.put(key, value, flagged, priority);
      }
   }

   public AdModel load(String key, boolean flag, long minCreatedAt) {
      System.currentTimeMillis();
      DiskCache.CacheValue value = this.cache.get(key, flag, minCreatedAt);
      if (value == null) {
         System.currentTimeMillis();
         return null;
      } else {
         System.currentTimeMillis();
         String json = TextCodec.decode(value.content);

         try {
            AdModel model = AdParser.parse(new JSONObject(json));
            // Create time and tag come from the stored value, not the parsed JSON.
            model.setFromCache(true);
            model.setLoadType(101);
            model.setCreateTime(value.createdAt);
            model.setCacheTag(value.tag);
            return model;
         } catch (Exception e) {
            return null;
         }
      }
   }

   public void removeEntry(String key) {
      this.cache.removeEntry(key);
   }

   public void putValue(String key, String tag) {
      // Calls with an empty key or tag are dropped.
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(tag)) {
         this.cache.putValue(key, tag);
      }
   }

   public void putFlagged(String key, String tag, boolean flag) {
      if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(tag)) {
         this.cache.putFlagged(key, tag, flag);
      }
   }

   public void clearAll() {
      this.cache.clearAll();
   }

   public static boolean isCacheAllowed(AdModel model) {
      if (model == null) {
         return false;
      } else {
         int flag;
         if (model.getExtraConfig() != null) {
            flag = model.getExtraConfig().optInt(NativeStringDecoder.decodeString(new byte[]{}, 83));
         } else {
            flag = 0;
         }

         boolean allowed;
         // Only a value of 1 forbids caching; a missing config allows it.
         if (flag != 1) {
            allowed = true;
         } else {
            allowed = false;
         }

         return allowed;
      }
   }
    /**
     * Null or any object other than an AdModel is rejected before the config check.
     */
    public static boolean canCache(Object p0) {
        return p0 instanceof AdModel && isCacheAllowed((AdModel) p0);
    }
}
