/*
 * Caches template entries in three layers: an in-memory LRU keyed by template id, a database table
 * reached through AdRuntime, and a map of TemplateIndex objects that is mirrored into AdRuntime's
 * file cache. Reads check memory first where they can, then query the database, and every row they
 * turn into an entry is put into the LRU and loadedKeys. save writes the database row (update or
 * insert), then memory, and, unless sync is set, the file index and file cache. deleteAll removes
 * each id from memory, the database and the file index in turn. LRU access is guarded by lock.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.model.TemplateEntry;
import com.bytedance.sdk.component.adexpress.model.TemplateIndex;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * Process-wide singleton; every method reads AdRuntime's database and file cache at call time, so
 * each one degrades to a null, empty or no-op result while those are not set.
 */
public class TemplateCache2 {
    /**
     * Read only when the singleton's constructor runs, so changing it after the first getInstance
     * call does not resize the existing cache.
     */
    public static int maxSize = 2000;
    private volatile static TemplateCache2 instance;
    private LruCache<String, TemplateEntry> memoryCache;
    /**
     * Null until the first loadAll pass or a non-sync save creates it; volatile so a map created
     * on one thread is seen by others.
     */
    private volatile ConcurrentHashMap<String, TemplateIndex> fileIndex;
    private final Object lock = new Object();
    /**
     * Only ever set to true, so only the first loadAll call sees false.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Synchronized wrapper because ids are added outside lock from several methods.
     */
    private Set<String> loadedKeys;

    private TemplateCache2() {
        memoryCache = new LruCache<String, TemplateEntry>(maxSize) {
            @Override
            protected int sizeOf(String key, TemplateEntry entry) {
                // Each entry counts as 1, so maxSize is a count of entries: with 2000, the 2001st
                // distinct id evicts the least recently used one.
                return 1;
            }
        };
        loadedKeys = Collections.synchronizedSet(new HashSet<String>());
    }

    /**
     * Double-checked locking; it relies on instance being volatile so another thread never sees a
     * partly built object.
     */
    public static TemplateCache2 getInstance() {
        if (instance == null) {
            synchronized (TemplateCache2.class) {
                if (instance == null) {
                    instance = new TemplateCache2();
                }
            }
        }
        return instance;
    }

    public static String getDecodedString() {
        StringBuilder value = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 185));
        return value.toString();
    }

    /**
     * Returns null for an empty id or a missing database, and also when a read fails partway, even
     * though rows read before the failure stay cached.
     */
    public TemplateEntry findByName(String tmpId) {
        if (TextUtils.isEmpty(tmpId) || AdRuntime.getInstance().getDatabase() == null) {
            return null;
        }

        // 先从内存中查询
        TemplateEntry inMemory = null;
        synchronized (lock) {
            inMemory = memoryCache.get(String.valueOf(tmpId));
        }
        if (inMemory != null) {
            return inMemory;
        }

        TemplateEntry inDb = null;
        // The decoded selection takes tmpId as its only argument; the row's own id column, not
        // tmpId, becomes the cache key below.
        Cursor cursor = AdRuntime.getInstance().getDatabase()
                .query(StringDecoder.decodeString(new byte[]{}, 100), null, StringDecoder.decodeString(new byte[]{}, 223), new String[]{tmpId}, null, null
                , null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // every matching row is cached; the last one is returned
                    do {
                        String groupId = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 93)));
                        String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 34)));
                        String url = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 203)));
                        String md5 = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 79)));
                        String spare1 = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 238)));
                        String spare2 = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 77)));
                        // getLong yields a primitive that is boxed here; a SQL NULL in that column
                        // reads as 0.
                        Long updateTime = cursor.getLong(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 107)));
                        inDb = new TemplateEntry()
                                .setGroupId(groupId)
                                .setId(id)
                                .setUrl(url)
                                .setMd5(md5)
                                .setSpare1(spare1)
                                .setSpare2(spare2)
                                .setUpdateTime(updateTime);

                        synchronized (lock) {
                            memoryCache.put(id, inDb);
                        }
                        loadedKeys.add(id);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable e){
                // Any failure while reading rows is logged and turns the result into null instead
                // of propagating.
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 147), StringDecoder.decodeString(new byte[]{}, 234), e);
                inDb = null;
            } finally {
                // The cursor is closed on both the success and failure paths.
                cursor.close();
            }
        }

        return inDb;
    }

    /**
     * Reads every row of the table, caching each one, and returns them in cursor order; null
     * without a database, an empty list when the cursor is null or has no rows.
     */
    public List<TemplateEntry> loadAll() {
        if (AdRuntime.getInstance().getDatabase() == null) {
            return null;
        }
        // Captures the previous flag before setting it, so oldLoading is false only on the first
        // call and the file-index branch runs just then.
        boolean oldLoading = loading.get();
        loading.set(true);
        List<TemplateEntry> result = new ArrayList<>();
        Cursor cursor = AdRuntime.getInstance().getDatabase().query(StringDecoder.decodeString(new byte[]{}, 208), null, null
                , null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String groupId = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 83)));
                    String id = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 55)));
                    String url = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 86)));
                    String md5 = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 241)));
                    String spare1 = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 244)));
                    String spare2 = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 234)));
                    Long updateTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{57, 52, 102, 104, 106, 102, 71, 113, 53, 122, 104, 120, 99, 67, 99, 61, 10}, 193)));
                    result.add(new TemplateEntry()
                            .setGroupId(groupId)
                            .setId(id)
                            .setUrl(url)
                            .setMd5(md5)
                            .setSpare1(spare1)
                            .setSpare2(spare2)
                            .setUpdateTime(updateTime));

                    synchronized (lock) {
                        // The entry just appended is the last element, so the cache and the list
                        // hold the same object.
                        memoryCache.put(id, result.get(result.size() - 1));
                    }
                    loadedKeys.add(id);

                    // only the first load fills the file index
                    if (!oldLoading && AdRuntime.getInstance().getFileCache() != null) {
                        // Lazily created here or in save, whichever runs first.
                        if (fileIndex == null) {
                            fileIndex = new ConcurrentHashMap<>();
                        }
                        // Rows with a null id are cached but get no index entry.
                        if (id != null && !fileIndex.contains(id)) {
                            fileIndex.put(id, new TemplateIndex(groupId, id, url));
                        }
                    }
                }
            } catch (Throwable e) {
                // A failure stops the loop; rows read before it are still in result, which is
                // returned.
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 11), StringDecoder.decodeString(new byte[]{}, 160), e);
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Requires a non-empty id; a null entry, empty id or missing database returns without writing
     * anything.
     */
    public void save(TemplateEntry templateEntry, boolean sync) {
        if (templateEntry == null || AdRuntime.getInstance().getDatabase() == null) {
            return;
        }
        if (TextUtils.isEmpty(templateEntry.getId())) {
            return;
        }

        boolean exist = false;
        String oldFilePath = null;
        Cursor cursor = AdRuntime.getInstance().getDatabase()
                .query(StringDecoder.decodeString(new byte[]{}, 240), null, NativeStringDecoder.decodeString(new byte[]{}, 131), new String[]{templateEntry.getId()}, null, null
                , null);
        // The row counts as existing when the id query returns at least one row; this picks update
        // or insert below.
        if (cursor != null && cursor.getCount() > 0) {
            exist = true;
        }
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The stored value from the first matching row, used later to delete the old
                    // file before the new one is written.
                    oldFilePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 49)));
                }
                // Failures while reading the old path are ignored and the save still proceeds,
                // with oldFilePath possibly left null.
                cursor.close();
            } catch (Throwable e) {

            }
        }

        // The same seven columns are written whether the row is updated or inserted.
        ContentValues cv = new ContentValues();
        cv.put(NativeStringDecoder.decodeString(new byte[]{}, 115), templateEntry.getGroupId());
        cv.put(StringDecoder.decodeString(new byte[]{}, 195), templateEntry.getId());
        cv.put(StringDecoder.decodeString(new byte[]{}, 89), templateEntry.getUrl());
        cv.put(StringDecoder.decodeString(new byte[]{}, 42), templateEntry.getMd5());
        cv.put(StringDecoder.decodeString(new byte[]{}, 207), templateEntry.getSpare1());
        cv.put(StringDecoder.decodeString(new byte[]{}, 132), templateEntry.getSpare2());
        cv.put(StringDecoder.decodeString(new byte[]{}, 218), templateEntry.getUpdateTime());
        // Update targets all rows matching the id; insert adds one new row.
        if (exist) {
            AdRuntime.getInstance().getDatabase()
                    .update(NativeStringDecoder.decodeString(new byte[]{}, 169), cv, NativeStringDecoder.decodeString(new byte[]{}, 101), new String[]{
                            templateEntry.getId()
                    });
        } else {
            AdRuntime.getInstance().getDatabase()
                    .insert(NativeStringDecoder.decodeString(new byte[]{}, 192), cv);
        }
        synchronized (lock) {
            // The caller's own object becomes the cached value, replacing any earlier entry for
            // this id.
            memoryCache.put(templateEntry.getId(), templateEntry);
        }
        loadedKeys.add(templateEntry.getId());

        // With sync true only the database and memory change; the file index and file cache are
        // touched only when sync is false.
        if (!sync) {
            try {
                if (AdRuntime.getInstance().getFileCache() != null) {
                    if (fileIndex == null) {
                        fileIndex = new ConcurrentHashMap<>();
                    }
                    TemplateIndex templateIndex = new TemplateIndex(templateEntry.getGroupId(), templateEntry.getId(), templateEntry.getUrl());
                    fileIndex.put(templateEntry.getId(), templateIndex);
                    // The old file is removed under its stored path before the file cache is
                    // updated under the entry's group id.
                    if (oldFilePath != null) {
                        AdRuntime.getInstance().getFileCache().delete(oldFilePath, templateIndex.getId());
                    }
                    AdRuntime.getInstance().getFileCache().update(templateEntry.getGroupId(), templateIndex);
                }
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Collects every row whose group matches groupId; an id already in memory contributes the
     * cached object instead of the row's values. Returns null for an empty groupId or missing
     * database.
     */
    public Set<TemplateEntry> queryByName(String groupId) {
        if (TextUtils.isEmpty(groupId) || AdRuntime.getInstance().getDatabase() == null) {
            return null;
        }

        Set<TemplateEntry> result = new HashSet<>();
        Cursor cursor = AdRuntime.getInstance().getDatabase()
                .query(NativeStringDecoder.decodeString(new byte[]{}, 4), null, NativeStringDecoder.decodeString(new byte[]{}, 174), new String[]{groupId}, null, null
                , null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        String id = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 139)));
                        // In a do-while, continue jumps to the moveToNext condition, so rows with
                        // an empty id are skipped without looping forever.
                        if (TextUtils.isEmpty(id)) {
                            continue;
                        }
                        TemplateEntry cached = null;
                        synchronized (lock) {
                            cached = memoryCache.get(id);
                        }
                        if (cached != null) {
                            result.add(cached);
                        } else {
                            String url = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 95)));
                            String md5 = cursor.getString(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 47)));
                            String spare1 = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 50)));
                            String spare2 = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 162)));
                            Long updateTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 188)));
                            TemplateEntry entry =
                                    new TemplateEntry()
                                            .setGroupId(groupId)
                                            .setId(id)
                                            .setUrl(url)
                                            .setMd5(md5)
                                            .setSpare1(spare1)
                                            .setSpare2(spare2)
                                            .setUpdateTime(updateTime);
                            result.add(entry);

                            synchronized (lock) {
                                memoryCache.put(id, entry);
                            }
                            loadedKeys.add(id);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {

            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * For each id, clears the memory entry, deletes matching database rows, then drops the
     * file-index entry and its file; a null or empty set does nothing.
     */
    public void deleteAll(Set<String> ids) {
        if (ids == null || ids.isEmpty() || AdRuntime.getInstance().getDatabase() == null) {
            return;
        }

        // Iterating over an array copy means the caller's set is only read.
        String[] idsArray = ids.toArray(new String[ids.size()]);

        if (idsArray.length > 0) {
            for (int i = 0; i < idsArray.length; i++) {
                removeFromMemory(idsArray[i]);
                AdRuntime.getInstance().getDatabase()
                        .delete(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 206), new String[]{idsArray[i]});
                removeEntry(idsArray[i]);
            }
        }
    }

    /**
     * Empty ids are ignored; the size check skips taking the lock when the cache holds nothing.
     */
    private void removeFromMemory(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        if (memoryCache != null && memoryCache.size() > 0) {
            synchronized (lock) {
                memoryCache.remove(id);
            }
        }
    }

    /**
     * The index entry's group id serves as the path passed to the file cache delete. The index
     * entry is removed even when the path is empty or no file cache is set; any failure is
     * swallowed and leaves the entry in place.
     */
    public void removeEntry(String id) {
        try {
            if (fileIndex == null || fileIndex.isEmpty()) {
                return;
            }
            TemplateIndex index = fileIndex.get(id);
            if (index == null) {
                return;
            }
            String filePath = index.getGroupId();
            if (!TextUtils.isEmpty(filePath) && AdRuntime.getInstance().getFileCache() != null) {
                AdRuntime.getInstance().getFileCache().delete(filePath, id);
            }
            fileIndex.remove(id);
        } catch (Throwable e) {

        }
    }
    /**
     * Returns whatever getDecodedString produces, unchanged.
     */
    public static String getTableName() {
        return getDecodedString();
    }
}
