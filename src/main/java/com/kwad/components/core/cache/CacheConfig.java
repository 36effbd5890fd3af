/*
 * Holds the cache settings for one ad position: strategy index, cache size, lifetime in seconds
 * and an on/off flag. Instances come from database rows, from an ad template's base info, or, when
 * no row exists, from one shared default. toContentValues writes an instance back as a row.
 * isDefault tells the shared default apart by identity, which AdCacheManager uses when it picks a
 * strategy.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

import guard.strings.decoder.core.impl.StringDecoder;

public class CacheConfig implements CacheModel {
    private static volatile CacheConfig sInstance;

    @Nullable
    private String posId;

    /**
     * Defaults used by the shared instance: strategy 0, size 1, 30 × 60 = 1800 seconds of
     * lifetime, caching off.
     */
    private int strategy = 0;
    private int cacheSize = 1;
    private long cacheSecond = 30 * 60;
    private boolean enable = false;

    private CacheConfig(long posId) {
        this.posId = String.valueOf(posId);
    }

    private CacheConfig() {

    }

    /**
     * Returns null for a null cursor and an empty list when there are no rows. Any row whose
     * parsing throws is logged and left out, so the list can be shorter than the row count.
     */
    public static synchronized List<CacheConfig> fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        List<CacheConfig> configList = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                final CacheConfig configEntry = parseCursor(cursor);
                configList.add(configEntry);
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return configList;
    }

    /**
     * Copies the cache fields from the template's base info; the cache is enabled only when the
     * switch value is exactly 1, so 0 or 2 both mean off.
     */
    public static CacheConfig fromTemplate(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return null;
        }
        long posId = adTemplate.posId;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        CacheConfig config = new CacheConfig(posId);
        config.strategy = adInfo.adBaseInfo.adCacheStrategy;
        config.cacheSecond = adInfo.adBaseInfo.adCacheSecond;
        config.cacheSize = adInfo.adBaseInfo.adCacheSize;
        config.enable = adInfo.adBaseInfo.adCacheSwitch == 1;
        return config;
    }

    /**
     * Reads each field by column name. The posId stays a string here, while the template path
     * converts a long.
     */
    private static synchronized CacheConfig parseCursor(Cursor cursor) {
        String posId = cursor.getString(cursor.getColumnIndex(
                StringDecoder.decode(new byte[]{111, 115, 50, 56, 43, 74, 81, 61, 10}, 57)));
        int strategy = cursor.getInt(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 77)));
        int cacheSize = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 13)));
        long cacheSecond = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 42)));
        boolean enable = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 164)))
                == 1;

        CacheConfig config = new CacheConfig();
        config.posId = posId;
        config.strategy = strategy;
        config.cacheSize = cacheSize;
        config.cacheSecond = cacheSecond;
        config.enable = enable;
        return config;
    }

    @NonNull
    private static CacheConfig getDefault() {
        // Created lazily with double-checked locking, so every caller gets one identical default
        // object.
        if (sInstance == null) {
            synchronized (CacheConfig.class) {
                if (sInstance == null) {
                    sInstance = new CacheConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * 根据 posId 获取对应的配置
     *
     * @param posId posId
     * @return 如果有获取到, 返回对应的对象, 否则返回默认的对象, 不会返回 null
     */
    @WorkerThread
    @NonNull
    public static CacheConfig getByPosId(long posId) {
        // Falls back to the shared default both when the database is unavailable and when it has
        // no row for this position, so the result is never null.
        if (CacheDatabase.getInstance() != null) {
            CacheConfig config = CacheDatabase.getInstance().getEntry(String.valueOf(posId));
            if (config != null) {
                return config;
            }
        }
        return getDefault();
    }

    public final boolean isDefault() {
        // No equals override exists in this class, so this is identity: it is true only for the
        // object returned by getDefault, not for a loaded config that happens to hold the same
        // values.
        return this.equals(getDefault());
    }

    public boolean isEnable() {
        return enable;
    }

    public String getPosId() {
        return posId;
    }

    public int getStrategy() {
        return strategy;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public long getCacheSecond() {
        return cacheSecond;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(NativeStringDecoder.decode(new byte[]{}, 199), posId);
        values.put(NativeStringDecoder.decode(new byte[]{}, 62), strategy);
        values.put(NativeStringDecoder.decode(new byte[]{}, 131), cacheSize);
        values.put(NativeStringDecoder.decode(new byte[]{}, 5), cacheSecond);
        // Stored as 1 or 0, matching the == 1 test in parseCursor.
        values.put(NativeStringDecoder.decode(new byte[]{}, 195), enable ? 1 : 0);
        return values;
    }
}
