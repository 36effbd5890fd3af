/*
 * Keeps ad template cache records in a row store reached through ProcessClient and mirrors them in
 * an in-memory LRU of CacheItem objects keyed by cache key. Reads check the LRU first and fall
 * back to provider queries, putting every row they build back into the LRU, while save upserts a
 * row and then refreshes the LRU. A second structure, fileEntries, maps keys to TemplateIndex
 * records that are pushed to or deleted from AdCacheStore whenever save, removeEntry or removeAll
 * runs. One lock object guards all LRU access, and the process-wide singleton from getInstance is
 * the only way to reach these methods.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.model.TemplateIndex;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.multipro.db.ProcessClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.guard.decoder.impl.StringDecoder;

public class NativeExpressCache {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile NativeExpressCache instance;
    /**
     * Every memoryCache get, put and remove in this class runs inside a synchronized block on this
     * object.
     */
    private final Object lock = new Object();
    /**
     * Each entry weighs 1, so the LRU bound counts entries, not bytes. With cacheSize 20, putting
     * a 21st key evicts the least recently used one.
     */
    private final LruCache<String, CacheItem> memoryCache = new LruCache<String, CacheItem>(cacheSize) {
        @Override
        protected int sizeOf(String key, CacheItem value) {
            return entrySize(key, value);
        }
        protected int entrySize(String key, CacheItem value) {
            return 1;
        }
    };
    /**
     * Read only when the singleton builds memoryCache, because static fields are set before any
     * instance exists. Changing this later does not resize a cache that already exists.
     */
    public static int cacheSize = 20;
    /**
     * Flipped to true by the first queryAll call, and only that call fills fileEntries.
     */
    private AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Created lazily by queryAll or save; removeEntry treats null as empty.
     */
    private volatile ConcurrentHashMap<String, TemplateIndex> fileEntries;

    private  NativeExpressCache() {

    }

    /**
     * Evicts a key from the LRU only; provider rows and the template index are left alone.
     */
    private  void removeFromMemory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Returns early when the LRU holds nothing, so no lock is taken.
        if (memoryCache.size() <= 0) {
            return;
        }
        synchronized (lock) {
            memoryCache.remove(key);
        }
    }

    /**
     * Double-checked locking: the unsynchronized check covers the common case, and the second
     * check inside the class lock stops two threads from both building an instance.
     */
    public static NativeExpressCache getInstance() {
        if (instance == null) {
            synchronized (NativeExpressCache.class) {
                if (instance == null) {
                    instance = new NativeExpressCache();
                }
            }
        }

        return instance;
    }

    /**
     * Reads every provider row, returns them as a list and loads each one into the LRU. If
     * something fails partway, the error is logged and the items gathered so far are returned.
     */
    public List<CacheItem> queryAll() {
        // get then set are two separate steps, so two threads making their first call at the same
        // moment may both see false.
        boolean isStart = loaded.get();
        loaded.set(true);
        List<CacheItem> cacheItems = new ArrayList<>();

        Cursor cursor = ProcessClient.query(SdkContext.getContext(),NativeStringDecoder.decodeString(new byte[]{}, 148), null, null, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int keyIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 222));
                    int tokenIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 220));
                    int contentIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 38));
                    int pathIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 173));
                    int timeIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 16));

                    // A row missing any of the five required columns is skipped, and the loop
                    // moves on to the next row.
                    if (keyIndex == -1 || tokenIndex == -1 || contentIndex == -1 || timeIndex == -1 || pathIndex == -1) {
                        continue;
                    }
                    // The extra column is optional; when it is absent, the item's extra stays
                    // null.
                    int extraIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 252));
                    String extra = null;
                    if (extraIndex != -1) {
                        extra = cursor.getString(extraIndex);
                    }

                    String key = cursor.getString(keyIndex);
                    String token = cursor.getString(tokenIndex);
                    String content = cursor.getString(contentIndex);
                    String path = cursor.getString(pathIndex);
                    Long time = cursor.getLong(timeIndex);

                    CacheItem cacheItem = new CacheItem()
                            .setKey(key)
                            .setToken(token)
                            .setContent(content)
                            .setPath(path)
                            .setExtra(extra)
                            .setTime(time);
                    cacheItems.add(cacheItem);
                    // When a row's key is already in the LRU, this put replaces that object, so
                    // later readers see the freshly read item.
                    synchronized (lock) {
                        memoryCache.put(key, cacheItem);
                    }
                    // the template index is only filled on the first load
                    if (! isStart) {
                        if (fileEntries ==  null) {
                            fileEntries = new ConcurrentHashMap<>();
                        }
                        // The index entry takes its type from the row's extra value, so the extra
                        // column doubles as the type used later by removeEntry.
                        if (key != null && ! fileEntries.contains(key)) {
                            TemplateIndex entry = new TemplateIndex(extra, key, token);
                            fileEntries.put(key, entry);
                        }
                    }

                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 237), StringDecoder.decodeString(new byte[]{}, 180),throwable);
        } finally {
            // The cursor is closed whether the loop ends normally or through the caught Throwable.
            if (cursor != null) {
                cursor.close();
            }
        }
        return cacheItems;
    }

    /**
     * Builds a new String on each call from a decoded constant.
     */
    public static String getTag() {
        return new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 97)).toString();
    }

    /**
     * Returns the cached item only if its token equals the given one, or null otherwise.
     * TextUtils.equals counts two nulls as equal, so a null token matches an item stored with a
     * null token.
     */
    public CacheItem queryItem(String key, String token) {

        if (TextUtils.isEmpty(key)) {
            return null;
        }

        CacheItem cacheItem;

        synchronized (lock) {
            cacheItem = memoryCache.get(key);
        }
        if (cacheItem != null) {
            String scdToken = cacheItem.getToken();
            if (TextUtils.equals(token, scdToken)) {
                return cacheItem;
            } else {
                // A stale token evicts the LRU entry and returns null at once, without querying
                // the provider. A later call with the same key then reaches the provider query
                // below.
                removeFromMemory(key);
                return null;
            }
        }

        // Reached only on an LRU miss; the key and token are passed as selection arguments.
        Cursor cursor = ProcessClient.query(SdkContext.getContext(),StringDecoder.decodeString(new byte[]{}, 21), null, StringDecoder.decodeString(new byte[]{}, 194), new String[]{key, token}, null, null, null);

        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                do {
                    int keyIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 44));
                    int tokenIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 34));
                    int contentIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 173));
                    int pathIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 9));
                    int timeIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 181));

                    // Unlike queryAll, a missing required column aborts the whole lookup with null
                    // instead of skipping the row.
                    if (keyIndex == -1 || tokenIndex == -1 || contentIndex == -1  || timeIndex == -1 || pathIndex == -1) {
                        return null;
                    }

                    int extraIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 200));

                    String keyValue = cursor.getString(keyIndex);
                    String tokenValue = cursor.getString(tokenIndex);
                    String pathValue = cursor.getString(pathIndex);
                    String contentValue = cursor.getString(contentIndex);
                    String extra = null;
                    if (extraIndex != -1) {
                        extra = cursor.getString(extraIndex);
                    }

                    Long time = cursor.getLong(timeIndex);

                    // When several rows come back, each one overwrites cacheItem and the LRU
                    // entry, so the last row is the one returned.
                    cacheItem = new CacheItem()
                            .setKey(keyValue)
                            .setToken(tokenValue)
                            .setPath(pathValue)
                            .setContent(contentValue)
                            .setExtra(extra)
                            .setTime(time);

                    synchronized (lock) {
                        memoryCache.put(keyValue, cacheItem);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            LogUtils.error(StringDecoder.decodeString(new byte[]{}, 108), StringDecoder.decodeString(new byte[]{}, 18), throwable);
            // Any failure while reading returns null, even if an earlier row was already put into
            // the LRU.
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Null when the cursor held no rows.
        return cacheItem;
    }

    /**
     * Drops the key's TemplateIndex and, when that index has a non-empty type, deletes the
     * matching AdCacheStore record. The index entry is removed even when the type is empty, and
     * every failure is silently ignored.
     */
    public void removeEntry(String key) {
        try {
            if (fileEntries != null && ! fileEntries.isEmpty()) {
                TemplateIndex templateIndex = fileEntries.get(key);
                if (templateIndex == null) {
                    return;
                }
                String type = templateIndex.getType();
                if (! TextUtils.isEmpty(type)) {
                    AdCacheStore.getInstance().delete(type, key, true);
                }
                fileEntries.remove(key);
            }
        } catch (Throwable throwable) {

        }
    }

    /**
     * Upserts the item's row, then caches it in the LRU. The onlyMemory flag skips only the index
     * and AdCacheStore steps; the provider row is written in both cases. Null items and items with
     * an empty key are ignored.
     */
    public void save(CacheItem cacheItem, boolean onlyMemory) {
        if (cacheItem == null) {
            return;
        }

        if (TextUtils.isEmpty(cacheItem.getKey())) {
            return;
        }
        // Looks up any existing row for this key, both to choose between update and insert and to
        // read the type stored before.
        Cursor cursor = ProcessClient.query(SdkContext.getContext(),StringDecoder.decodeString(new byte[]{}, 177), null, NativeStringDecoder.decodeString(new byte[]{}, 170), new String[]{cacheItem.getKey()}, null, null, null);
        boolean needUpdate = false;
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                needUpdate = true;
            }
        }
        String oldType = null;
        if (needUpdate) {
            try {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 54));
                    oldType = cursor.getString(index);
                }
                // On the update path the cursor is closed here. If moveToFirst or getString throws
                // first, the close is skipped and oldType stays null.
                cursor.close();
            } catch (Throwable throwable) {

            }
        } else if (cursor != null) {
            cursor.close();
        }
        // The time field is not written, so the stored row keeps whatever time it had before.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decodeString(new byte[]{}, 141), cacheItem.getKey());
        values.put(NativeStringDecoder.decodeString(new byte[]{}, 108), cacheItem.getToken());
        values.put(StringDecoder.decodeString(new byte[]{}, 251), cacheItem.getContent());
        values.put(StringDecoder.decodeString(new byte[]{}, 118), cacheItem.getExtra());
        values.put(StringDecoder.decodeString(new byte[]{}, 70), cacheItem.getType());
        values.put(StringDecoder.decodeString(new byte[]{}, 250), cacheItem.getPath());
        if (needUpdate) {
            ProcessClient.update(SdkContext.getContext(),StringDecoder.decodeString(new byte[]{}, 89), values, NativeStringDecoder.decodeString(new byte[]{}, 250), new String[]{cacheItem.getKey()});
        } else {
            ProcessClient.insert(SdkContext.getContext(),NativeStringDecoder.decodeString(new byte[]{}, 117), values);
        }
        // The LRU is updated after the provider write, so a concurrent queryItem may read the new
        // row from the provider before this put runs.
        synchronized (lock) {
            memoryCache.put(cacheItem.getKey(), cacheItem);
        }

        if (onlyMemory) {
            return;
        }
        try {

            if (fileEntries ==  null) {
                fileEntries = new ConcurrentHashMap<>();
            }
            TemplateIndex entry = new TemplateIndex(cacheItem.getType(), cacheItem.getKey(), cacheItem.getToken());
            fileEntries.put(cacheItem.getKey(), entry);
            // When the old row had a type, its AdCacheStore record is deleted before the new one
            // is written. For example, an item saved with type B after type A first removes the
            // record under A, then updates under B.
            if (oldType != null) {
                AdCacheStore.getInstance().delete(oldType, entry.getKey(), true);
            }
            AdCacheStore.getInstance().update(cacheItem.getType(), entry, true);
        } catch (Throwable throwable) {

        }
    }

    /**
     * Returns every item on rows selected with key as the argument, reusing LRU objects where a
     * row's key column is already cached. Returns null for an empty key and an empty set when
     * nothing matches.
     */
    public Set<CacheItem> queryByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Cursor cursor = ProcessClient.query(SdkContext.getContext(),StringDecoder.decodeString(new byte[]{}, 167), null, NativeStringDecoder.decodeString(new byte[]{}, 218), new String[]{key}, null, null, null);

        Set<CacheItem> cacheItems = new HashSet<>();

        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int keyIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 166));
                    // A row whose key column is missing or empty is skipped, not treated as an
                    // error.
                    if (keyIndex == -1) {
                        continue;
                    }
                    String value = cursor.getString(keyIndex);
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    CacheItem cacheItem = null;
                    synchronized (lock) {
                        cacheItem = memoryCache.get(value);
                    }

                    // An item already cached is returned as it is, and the rest of this row is not
                    // read.
                    if (cacheItem != null) {
                        cacheItems.add(cacheItem);
                        continue;
                    }

                    // A row missing its token column, or holding an empty token, is dropped. The
                    // freshly built item is then discarded and never cached.
                    cacheItem = new CacheItem();

                    int tokenIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 242));
                    if (tokenIndex == -1) {
                        continue;
                    }

                    String token = cursor.getString(tokenIndex);

                    if (TextUtils.isEmpty(token)) {
                        continue;
                    }

                    cacheItem.setPath(token);
                    cacheItem.setKey(value);
                    // The lookup argument is stored as the item's extra, not a value read from the
                    // row.
                    cacheItem.setExtra(key);

                    int contentIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 89));
                    int pathIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 104));
                    int timeIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 65));

                    if (contentIndex != -1) {
                        cacheItem.setToken(cursor.getString(contentIndex));
                    }
                    if (pathIndex != -1) {
                        cacheItem.setContent(cursor.getString(pathIndex));
                    }
                    if (timeIndex != -1) {
                        cacheItem.setTime(Long.valueOf(cursor.getLong(timeIndex)));
                    }
                    // Items are collected in a HashSet, so two rows yielding equal items, as
                    // CacheItem defines equality, appear once.
                    cacheItems.add(cacheItem);
                    synchronized (lock) {
                        memoryCache.put(value, cacheItem);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Throwable throwable) {
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 211), NativeStringDecoder.decodeString(new byte[]{}, 129), throwable);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cacheItems;
    }

    /**
     * Removes each key from all three layers in turn: the LRU, the provider row and then the
     * template index with its AdCacheStore record. A null or empty set does nothing.
     */
    public void removeAll(Set<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return;
        }
        String[] selectionArgs = keys.toArray(new String[keys.size()]);
        if (selectionArgs.length > 0) {
            for (int i = 0; i < selectionArgs.length; i++) {
                // Evicting from the LRU before deleting the row keeps a cached copy from outliving
                // its stored row.
                removeFromMemory(selectionArgs[i]);
                ProcessClient.delete(SdkContext.getContext(),StringDecoder.decodeString(new byte[]{}, 239), StringDecoder.decodeString(new byte[]{}, 92), new String[]{selectionArgs[i]});
                removeEntry(selectionArgs[i]);
            }
        }
    }
}
