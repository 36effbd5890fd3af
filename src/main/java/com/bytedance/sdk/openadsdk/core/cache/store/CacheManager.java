/*
 * Keeps, per key, a set of cache entries in one shared preference store, each entry stored as a
 * JSON string made by CacheEntry. Every public operation follows the same pattern: copy the stored
 * string set for the prefixed key into a fresh set, change or inspect the copy, then write the
 * whole set back under that key. putEntry adds entries and caps the set size. getEntry and
 * getEntryExcluding go through selectEntry, which drops unusable entries and picks one by the
 * filter's mode.
 */
package com.bytedance.sdk.openadsdk.core.cache.store;

import android.text.TextUtils;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;
import com.Oo.oo.OOoO.NativeStringDecoder;
import stringguard.runtime.support.codec.decoder.StringDecoder;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheManager implements CacheApi {
   /**
    * Created once and shared by every instance, so all CacheManager objects read and write the
    * same store.
    */
   private static final PreferenceStore storage = AdRequestManager.createRequest(StringDecoder.decode(new byte[]{}, 205));

   /**
    * Prefixes the caller's key with a fixed string; a null or empty key gets a fixed fallback
    * suffix instead, so all such keys map to one stored set.
    */
   private String buildKey(String key) {
      String suffix;
      if (TextUtils.isEmpty(key)) {
         suffix = StringDecoder.decode(new byte[]{}, 65);
      } else {
         suffix = key;
      }

      return StringDecoder.decode(new byte[]{}, 189).concat(String.valueOf(suffix));
   }

   @Override
   public void disableAll(String key) {
      // The empty set itself is passed as the default, so a missing key yields an empty copy and
      // the loop below writes back an empty set.
      CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet();
      entries.addAll(storage.getStringSet(this.buildKey(key), entries));
      CopyOnWriteArraySet<String> updated = new CopyOnWriteArraySet();
      Iterator<String> iterator = entries.iterator();

      while(iterator.hasNext()) {
         String json = iterator.next();
         CacheManager.CacheEntry entry = CacheManager.CacheEntry.fromJson(json);
         // Every entry is cleared regardless of tag and re-serialized through toString, so an
         // entry that failed to parse is written back with its default field values.
         entry.enabled = false;
         updated.add(entry.toString());
      }

      storage.putStringSet(this.buildKey(key), updated);
   }

   @Override
   public void putEntry(String key, DiskCache.CacheValue value, boolean enabled, long priority, DiskCache.CacheFilter filter) {
      CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet();
      entries.addAll(storage.getStringSet(this.buildKey(key), entries));
      // A non-positive max count stores nothing; the set read above is dropped.
      if (filter.getMaxCount() <= 0) {
         return;
      } else {
         String evicted = null;
         long evictedTime = 0L;
         // Only one entry is evicted per call, so a set already larger than the cap stays over it.
         // Example: cap 3 with createdAt 10, 20, 30 drops the 30 entry, then the new one is added.
         if (filter.getMaxCount() > 0 && entries.size() >= filter.getMaxCount()) {
            // when full, the entry with the largest createdAt is dropped
            Iterator<String> iterator = entries.iterator();

            while(iterator.hasNext()) {
               String json = iterator.next();
               CacheManager.CacheEntry entry = CacheManager.CacheEntry.fromJson(json);
               if (evicted != null && evictedTime >= entry.createdAt) {
                  continue;
               }

               evictedTime = entry.createdAt;
               evicted = json;
            }

            entries.remove(evicted);
         }

         CacheManager.CacheEntry added = new CacheManager.CacheEntry(value.content, value.createdAt, value.expireAt, enabled, value.tag, priority);
         // Entries are compared as strings, so adding a string equal to an existing entry leaves
         // the set size unchanged.
         entries.add(added.toString());
         storage.putStringSet(this.buildKey(key), entries);
      }
   }

   @Override
   public DiskCache.CacheValue getEntry(String key, DiskCache.CacheFilter filter, long minCreatedAt) {
      CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet();
      entries.addAll(storage.getStringSet(this.buildKey(key), entries));
      return this.selectEntry(entries, filter, minCreatedAt, null);
   }

   @Override
   public DiskCache.CacheValue getEntryExcluding(String key, DiskCache.CacheFilter filter, long minCreatedAt, List<String> excludedTags) {
      CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet();
      entries.addAll(storage.getStringSet(this.buildKey(key), entries));
      return this.selectEntry(entries, filter, minCreatedAt, excludedTags);
   }

   /**
    * Scans every stored entry once. An entry qualifies only when isAvailable passes, its tag is
    * not excluded, and its createdAt is at least minCreatedAt; a minCreatedAt of zero or less
    * turns that bound off. Returns null when nothing qualifies.
    */
   private DiskCache.CacheValue selectEntry(CopyOnWriteArraySet<String> entries, DiskCache.CacheFilter filter, long minCreatedAt, List<String> excludedTags) {
      Iterator<String> iterator = entries.iterator();
      CacheManager.CacheEntry best = null;

      while(iterator.hasNext()) {
         String json = iterator.next();
         CacheManager.CacheEntry entry = CacheManager.CacheEntry.fromJson(json);
         if (entry.isAvailable(filter)) {
            String tag = entry.tag;
            // A null exclusion list skips nothing, and a null tag is never excluded.
            if (excludedTags == null || tag == null || !excludedTags.contains(tag)) {
               if (minCreatedAt <= 0L || entry.createdAt >= minCreatedAt) {
                  switch(filter.getSelectMode()) {
                     // Break falls out of the switch to make this entry the new best; continue
                     // keeps the old one. The strict comparison keeps the first of several entries
                     // sharing the newest createdAt.
                     case LATEST:
                        if (best == null || best.createdAt < entry.createdAt) {
                           break;
                        }
                        continue;
                     // Same rule on priority: for priorities 5, 9, 9 the first 9 wins.
                     case PRIORITY:
                        if (best == null || best.priority < entry.priority) {
                           break;
                        }
                        continue;
                     default:
                        // any other mode takes the first usable entry
                        return new DiskCache.CacheValue(entry.content, entry.createdAt, entry.expireAt, entry.tag);
                  }

                  best = entry;
               }
            }
         }
      }

      if (best == null) {
         return null;
      }

      DiskCache.CacheValue result = new DiskCache.CacheValue(best.content, best.createdAt, best.expireAt, best.tag);
      return result;
   }

   @Override
   public void removeEntry(String key) {
      // Deletes the whole set for this key at once.
      storage.remove(this.buildKey(key));
   }

   @Override
   public void clearAll(DiskCache.CacheFilter filter) {
      // The filter is not consulted; every key in the shared store is cleared.
      storage.clear();
   }

   @Override
   public void removeMatching(String key, DiskCache.CacheFilter filter) {
      CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet();
      entries.addAll(storage.getStringSet(this.buildKey(key), entries));
      CopyOnWriteArraySet<String> kept = new CopyOnWriteArraySet();
      Iterator<String> iterator = entries.iterator();

      while(iterator.hasNext()) {
         String json = iterator.next();
         CacheManager.CacheEntry entry = CacheManager.CacheEntry.fromJson(json);
         // Keeps only entries that are not stale under this filter; fresh entries survive whatever
         // their enabled flag.
         if (!entry.isStale(filter)) {
            kept.add(entry.toString());
         }
      }

      storage.putStringSet(this.buildKey(key), kept);
   }

   @Override
   public void removeByTag(String key, String tag) {
      CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet();
      entries.addAll(storage.getStringSet(this.buildKey(key), entries));
      CopyOnWriteArraySet<String> kept = new CopyOnWriteArraySet();
      Iterator<String> iterator = entries.iterator();

      while(iterator.hasNext()) {
         String json = iterator.next();
         if (!TextUtils.equals(CacheManager.CacheEntry.fromJson(json).tag, tag)) {
            // The stored string is kept as is, unlike removeMatching, which re-serializes
            // survivors. TextUtils.equals treats two nulls as equal.
            kept.add(json);
         }
      }

      storage.putStringSet(this.buildKey(key), kept);
   }

   @Override
   public void setEnabledByTag(String key, String tag, boolean enabled) {
      CopyOnWriteArraySet<String> entries = new CopyOnWriteArraySet();
      entries.addAll(storage.getStringSet(this.buildKey(key), entries));
      CopyOnWriteArraySet<String> updated = new CopyOnWriteArraySet();
      Iterator<String> iterator = entries.iterator();

      while(iterator.hasNext()) {
         String json = iterator.next();
         CacheManager.CacheEntry entry = CacheManager.CacheEntry.fromJson(json);
         if (TextUtils.equals(entry.tag, tag)) {
            // Only matching entries are re-serialized; all others keep their exact stored string.
            entry.enabled = enabled;
            updated.add(entry.toString());
         } else {
            updated.add(json);
         }
      }

      storage.putStringSet(this.buildKey(key), updated);
   }

   public static class CacheEntry {
      public long createdAt;
      public long expireAt;
      public boolean enabled;
      public String content;
      public String tag;
      public long priority;
      public int version;

      public CacheEntry(
         String content,
         long createdAt,
         long expireAt,
         boolean enabled,
         String tag,
         long priority
      ) {
         // New entries get version 7010, the value isStale requires under a version-strict filter.
         this(content, createdAt, expireAt, enabled, tag, priority, 7010);
      }

      public CacheEntry(
         String content, long createdAt, long expireAt, boolean enabled, String tag, long priority, int version
      ) {
         this.createdAt = createdAt;
         this.expireAt = expireAt;
         this.enabled = enabled;
         this.content = content;
         this.tag = tag;
         this.priority = priority;
         this.version = version;
      }

      public static CacheManager.CacheEntry fromJson(String json) {
         String content = "";
         String tag = "";
         long createdAt = 0L;
         long expireAt = 0L;
         // If parsing fails, these defaults stand, so enabled is true; if parsing succeeds but the
         // key is missing, optBoolean yields false. Empty content makes such an entry always
         // stale.
         boolean enabled = true;
         long priority = 0L;
         int version = 0;

         try {
            JSONObject object = new JSONObject(json);
            createdAt = object.optLong(NativeStringDecoder.decodeString(new byte[]{}, 128), 0L);
            expireAt = object.optLong(NativeStringDecoder.decodeString(new byte[]{}, 152), 0L);
            enabled = object.optBoolean(StringDecoder.decode(new byte[]{}, 73), false);
            content = object.optString(NativeStringDecoder.decodeString(new byte[]{}, 226), "");
            version = object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 19), 0);
            tag = object.optString(NativeStringDecoder.decodeString(new byte[]{}, 63), "");
            priority = object.optLong(StringDecoder.decode(new byte[]{}, 136), 0L);
         } catch (JSONException e) {
            // unparsable entries keep the defaults above
         }

         return new CacheManager.CacheEntry(content, createdAt, expireAt, enabled, tag, priority, version);
      }

      public boolean isAvailable(DiskCache.CacheFilter filter) {
         // An entry passes only if it is not stale and its enabled flag is false.
         return this.isStale(filter) ? false : !this.enabled;
      }

      public boolean isStale(DiskCache.CacheFilter filter) {
         // An expireAt of 0, as fromJson yields when the field is missing, makes the entry stale
         // at once.
         if (System.currentTimeMillis() > this.expireAt) {
            return true;
         } else if (TextUtils.isEmpty(this.content)) {
            return true;
         } else {
            boolean stale;
            // Only a version-strict filter checks the version; otherwise any version is accepted.
            if (filter.isVersionStrict() && 7010 != this.version) {
               stale = true;
            } else {
               stale = false;
            }

            return stale;
         }
      }

      @Override
      public String toString() {
         JSONObject object = new JSONObject();

         try {
            object.put(StringDecoder.decode(new byte[]{}, 239), this.createdAt);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 234), this.expireAt);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 96), this.enabled);
            object.put(StringDecoder.decode(new byte[]{}, 71), this.content);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 174), this.version);
            object.put(StringDecoder.decode(new byte[]{}, 216), this.tag);
            object.put(StringDecoder.decode(new byte[]{}, 2), this.priority);
         } catch (JSONException e) {
         }

         return object.toString();
      }
   }
}
