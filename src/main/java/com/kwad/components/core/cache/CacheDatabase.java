/*
 * Caches CacheConfig objects per position id in a SQLite database, with an in-memory map in front
 * of it. A lazily created singleton opens a writable database through a helper that runs the table
 * and index statements when the database is first created. Every write goes through batchInsert,
 * which uses one transaction and replaces a row on conflict. put updates the map at once and hands
 * its database write to a shared thread pool. Reads check the map first, then fall back to a query
 * whose result is cached. The remaining methods delete rows by time or cap how many rows a
 * position keeps.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.service.ServiceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import stringtools.runtime.crypt.decoder.StringDecoder;
import stringtools.runtime.text.builder.StringBuilderHelper;

public class CacheDatabase {

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully constructed instance to
     * other threads.
     */
    private static volatile CacheDatabase instance;
    private final SQLiteDatabase database;
    /**
     * Keyed by position id; a concurrent map because put runs on the caller's thread while the
     * lookup and load methods are marked for worker threads.
     */
    private ConcurrentHashMap<String, CacheConfig> entries = new ConcurrentHashMap<>();

    private CacheDatabase(Context context) {
        // getWritableDatabase can throw SQLiteException when the file cannot be opened;
        // getInstance catches that case.
        database = new DatabaseHelper(context).getWritableDatabase();
    }

    /**
     * Inserts every model inside one transaction. A row whose insert throws is logged and skipped,
     * while the other rows still commit. CONFLICT_REPLACE makes a row that clashes with a unique
     * constraint overwrite the existing row.
     */
    private <T extends CacheModel> void batchInsert(final List<T> models, final String tableName) {
        try {
            database.beginTransaction();
            for (final T model : models) {
                final ContentValues cv = model.toContentValues();
                try {
                    final long id = database.insertWithOnConflict(tableName, null, cv,
                            SQLiteDatabase.CONFLICT_REPLACE);
                    com.kwad.sdk.core.log.Logger2
                            .d(NativeStringDecoder.decode(new byte[]{}, 31),
                                    StringDecoder.decode(new byte[]{}, 1) + tableName
                                            + StringDecoder.decode(new byte[]{}, 58) + id);
                } catch (Exception e) {
                    Logger2.printStackTrace(e);
                }
            }
            // Reached only when the loop completes; an exception outside the per-row catch skips
            // this, so endTransaction rolls the whole batch back.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        } finally {
            if (database != null) {
                try {
                    // Runs on every path so the transaction opened above is always ended, either
                    // committed or rolled back.
                    database.endTransaction();
                } catch (Exception e) {
                    Logger2.printStackTrace(e);
                }
            }
        }
    }

    /**
     * Returns null when the database cannot be opened; because instance stays null, a later call
     * tries to open it again.
     */
    @Nullable
    public static CacheDatabase getInstance() {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    try {
                        instance = new CacheDatabase(ServiceProvider.getContext());
                    } catch (final SQLiteException e) {
                        Logger2.printStackTraceOnly(e);
                        instance = null;
                    }
                }
            }
        }
        return instance;
    }

    public final void put(final CacheConfig config) {
        // The map changes synchronously, so a getEntry right after put sees the new config before
        // the background insert has finished.
        entries.put(config.getPosId(), config);
        com.kwad.sdk.core.threads.GlobalThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                // Wraps the single config in a list so it goes through the same transactional
                // batch insert as bulk writes.
                CacheDatabase.insertRecords(CacheDatabase.this, Collections.singletonList(config),
                        StringDecoder.decode(new byte[]{}, 47));
            }
        });
    }

    /**
     * On a map hit, returns the cached config. On a miss, runs a query with posId as its only
     * bound argument, takes the first row, and stores it in the map so the next call skips the
     * query. Returns null when no row matches or the query throws.
     */
    @WorkerThread
    public final CacheConfig getEntry(final String posId) {
        CacheConfig cacheConfig = null;
        if (entries != null) {
            cacheConfig = entries.get(posId);
            if (cacheConfig != null) {
                final String suffix = StringDecoder.decode(new byte[]{}, 177);
                StringBuilderHelper.appendAll(new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 220)),
                        posId, suffix);
                return cacheConfig;
            }
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(NativeStringDecoder.decode(new byte[]{}, 23), new String[]{posId});
            final List<CacheConfig> configs = CacheConfig.fromCursor(cursor);
            if (configs != null && configs.size() > 0) {
                cacheConfig = configs.get(0);
                entries.put(posId, cacheConfig);
                return cacheConfig;
            }
        } catch (final Exception e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            // Closes the cursor on every path, including the early return inside the try.
            com.kwad.sdk.utils.IoUtils.closeQuietly(cursor);
        }
        return null;
    }

    /**
     * Copies every row the query returns into the map. A config with an already present position
     * id overwrites the old map entry.
     */
    @WorkerThread
    public final void loadAllEntries() {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(NativeStringDecoder.decode(new byte[]{}, 148), null);
            final List<CacheConfig> configs = CacheConfig.fromCursor(cursor);
            if (configs != null && !configs.isEmpty()) {
                for (final CacheConfig config : configs) {
                    Logger2.d(StringDecoder.decode(new byte[]{}, 97),
                            StringDecoder.decode(new byte[]{}, 102) + config.getPosId());
                    entries.put(config.getPosId(), config);
                }
            }
        } catch (final Exception e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
    }

    @WorkerThread
    public final void deleteExpired() {
        try {
            // current time in seconds
            final long current = System.currentTimeMillis() / 1000L;
            // The bound argument is the time in whole seconds, e.g. 1700000000123 ms becomes
            // 1700000000.
            database.delete(StringDecoder.decode(new byte[]{}, 65),
                    NativeStringDecoder.decode(new byte[]{}, 156),
                    new String[]{String.valueOf(current)});
        } catch (final Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Unlike deleteExpired, binds timeMs exactly as passed without converting to seconds, and logs
     * how many rows were removed.
     */
    @WorkerThread
    public final void deleteBefore(final long timeMs) {
        try {
            final int deleted = database.delete(NativeStringDecoder.decode(new byte[]{}, 121),
                    StringDecoder.decode(new byte[]{}, 59),
                    new String[]{String.valueOf(timeMs)});
            com.kwad.sdk.core.log.Logger2
                    .d(NativeStringDecoder.decode(new byte[]{}, 23), StringDecoder.decode(new byte[]{}, 81) + deleted);
        } catch (final Exception e) {
            Logger2.printStackTrace(e);
        }
    }

    /**
     * Returns the first maxCount entries whose expire time is not before fromTimeMs,
     * and deletes the rows beyond maxCount.
     */
    @Nullable
    @WorkerThread
    public final List<CacheEntry> loadAndTrim(final String posId, final long fromTimeMs,
                                              final int maxCount) {
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(NativeStringDecoder.decode(new byte[]{}, 73), new String[]{posId});
            final List<CacheEntry> cacheEntries = CacheEntry.fromCursor(cursor);
            // A null list from fromCursor is returned as null, which differs from the empty list
            // returned when nothing is valid.
            if (cacheEntries == null) {
                return null;
            }
            final StringBuilder trimWhereBuilder = new StringBuilder(
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 36)).append(posId)
                            .append(NativeStringDecoder.decode(new byte[]{}, 92)).toString());
            final List<CacheEntry> validEntries = new ArrayList<>();
            int count = 0;
            // Walks entries in cursor order. Entries within the first maxCount are kept only if
            // their expire time is at least fromTimeMs. Each later entry has its ad id appended to
            // the delete clause. Example: five entries with maxCount 3 return the valid ones among
            // entries 1 to 3 and add the ad ids of entries 4 and 5.
            for (final CacheEntry entry : cacheEntries) {
                ++count;
                if (count <= maxCount) {
                    if (entry.getExpireTime() >= fromTimeMs) {
                        validEntries.add(entry);
                    }
                } else {
                    trimWhereBuilder.append(StringDecoder.decode(new byte[]{}, 219));
                    trimWhereBuilder.append(entry.getAdId());
                    // After the final entry a different string is appended than after the earlier
                    // ones; count equals the list size only on the last iteration.
                    if (count == cacheEntries.size()) {
                        trimWhereBuilder.append(NativeStringDecoder.decode(new byte[]{}, 72));
                    } else {
                        trimWhereBuilder.append(NativeStringDecoder.decode(new byte[]{}, 64));
                    }
                }
            }
            // Deletes only when entries went past maxCount, since otherwise no ids were appended.
            // Expired entries among the first maxCount are left out of the result but stay in the
            // table.
            if (count > maxCount) {
                final String trimWhere = trimWhereBuilder.toString();
                database.delete(StringDecoder.decode(new byte[]{}, 143), trimWhere,
                        new String[]{});
            }
            return validEntries;
        } catch (final Exception e) {
            Logger2.printStackTraceOnly(e);
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return null;
    }

    @WorkerThread
    public final void saveRecords(final List<CacheEntry> records) {
        // Uses the same transactional batchInsert as put, so one failing record does not stop the
        // others.
        batchInsert(records, StringDecoder.decode(new byte[]{}, 133));
    }

    /**
     * Static bridge called from the Runnable in put. The raw List is passed unchecked, so its
     * elements must be CacheModel instances or toContentValues fails at runtime.
     */
    public static void insertRecords(final CacheDatabase db, final List creatives,
                                     final String tableName) {
        db.batchInsert(creatives, tableName);
    }

    /**
     * SQLiteOpenHelper calls onCreate once for a new database file; the table statement runs
     * before the index statement.
     */
    public static final class DatabaseHelper extends SQLiteOpenHelper {

        /**
         * Schema version handed to SQLiteOpenHelper, which calls onUpgrade when this is higher
         * than the version stored in the file.
         */
        private static int version = 1;
        private String createTableSql = NativeStringDecoder
                .decode(new byte[]{},
                        79);
        private String createIndexSql = StringDecoder.decode(new byte[]{},
                200);

        public DatabaseHelper(@Nullable final Context context) {
            super(context,
                    StringDecoder.decode(new byte[]{},
                            42),
                    null, version);
        }

        @Override
        public final void onCreate(final SQLiteDatabase db) {
            db.execSQL(createTableSql);
            db.execSQL(createIndexSql);
        }

        @Override
        public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                                    final int newVersion) {
        }
    }

}
