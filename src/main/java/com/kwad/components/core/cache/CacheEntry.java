/*
 * Holds one cached ad as a database row: the response JSON for a single template, its ecpm, the
 * scene JSON, a creation timestamp and an expiry in seconds. createEntries splits a network result
 * into one entry per template, fromCursor reads entries back, and toAdResultData rebuilds one
 * result from a list of them, marking each template as from cache. Entries sort by ecpm
 * descending, then by newer createTime first.
 */
package com.kwad.components.core.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import guard.strings.decoder.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry implements CacheModel, Comparable {
    private final String adId;
    private final String posId;

    private final String responseJson;
    private final int ecpm;
    private final String sceneJson;
    private final long createTime;
    // 过期时间戳, 单位: 秒
    private final long expireTime;

    /**
     * Each template gets its own AdResultData that wraps just that template, so each row can be
     * decoded on its own later.
     */
    public static List<CacheEntry> createEntries(CacheConfig config, AdResultData result) {
        List<AdTemplate> templates = result.getProceedTemplateList();
        // Countdown added to createTime so that entries with equal ecpm keep the response order
        // when sorted. With 3 templates created at t, the first gets t+3, the second t+2 and the
        // third t+1, and the newest-first tie-break puts the first template first.
        int i = templates.size();
        long createTime = System.currentTimeMillis();
        // Milliseconds are cut to seconds before the lifetime is added. With createTime
        // 1700000000000 and 1800 seconds of lifetime, expireTime is 1700000000 + 1800 =
        // 1700001800. All entries from one call share this expiry.
        long expireTime = createTime / 1000 + config.getCacheSecond();
        List<CacheEntry> entries = new ArrayList<>();
        final SceneImpl defaultAdScene = result.getDefaultAdScene();
        for (AdTemplate template : templates) {
            long id = AdTemplateHelper.getAdId(template);
            long posId = result.getPosId();
            int ecpm = AdTemplateHelper.getEcpm(template);
            String sceneJson = result.getDefaultAdScene().toJson().toString();
            final AdResultData adResultData = new AdResultData(result, defaultAdScene,
                    Collections.singletonList(template));
            entries.add(new CacheEntry(String.valueOf(id), String.valueOf(posId),
                    adResultData.getResponseJson(), ecpm, sceneJson, createTime + i, expireTime));
            i--;
        }
        return entries;
    }

    @SuppressLint("Range")
    private static synchronized CacheEntry parseCursor(@NonNull Cursor cursor) {
        final String adId = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 191)));
        final String posId = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 208)));
        final String responseJson = cursor.getString(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 196)));
        final int ecpm = cursor.getInt(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 251)));
        final String sceneJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 62)));
        final long createTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 124)));
        final long expireTime = cursor.getLong(cursor.getColumnIndex(NativeStringDecoder.decode(new byte[]{}, 141)));

        return new CacheEntry(adId, posId, responseJson, ecpm, sceneJson, createTime, expireTime);
    }

    private CacheEntry(
            String adId,
            String posId,
            String responseJson,
            int ecpm,
            String sceneJson,
            long createTime,
            long expireTime
    ) {

        this.adId = adId;
        this.posId = posId;
        this.responseJson = responseJson;
        this.ecpm = ecpm;
        this.sceneJson = sceneJson;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    @Override
    public final int compareTo(Object o) {
        return compareByEcpm((CacheEntry) o);
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(NativeStringDecoder.decode(new byte[]{}, 62), adId);
        values.put(StringDecoder.decode(new byte[]{}, 253), posId);
        values.put(NativeStringDecoder.decode(new byte[]{}, 119), responseJson);
        values.put(NativeStringDecoder.decode(new byte[]{}, 221), ecpm);
        values.put(StringDecoder.decode(new byte[]{}, 89), sceneJson);
        values.put(StringDecoder.decode(new byte[]{}, 22), createTime);
        values.put(NativeStringDecoder.decode(new byte[]{}, 221), expireTime);
        values.put(NativeStringDecoder.decode(new byte[]{}, 96), (String) null);
        return values;
    }

    private int compareByEcpm(CacheEntry another) {
        // Higher ecpm comes first because this subtracts in reverse, for example 300 vs 200 gives
        // -100, so the 300 entry sorts ahead. On equal ecpm the larger createTime comes first.
        if (another.getEcpm() == getEcpm()) {
            return (int) (another.getCreateTime() - getCreateTime());
        }
        return another.getEcpm() - getEcpm();
    }

    @Nullable
    private static AdResultData toResult(CacheEntry entry) {
        // Null entry, missing JSON or unparseable JSON all give null, so callers must skip nulls
        // rather than fail.
        if (entry == null) {
            return null;
        }
        if (entry.getResponseJson() == null || entry.getSceneJson() == null) {
            Logger2.warn(StringDecoder.decode(new byte[]{}, 65), NativeStringDecoder.decode(new byte[]{}, 103));
            return null;
        }
        try {
            JSONObject json = new JSONObject(entry.getSceneJson());
            final SceneImpl defaultAdScene = new SceneImpl();
            defaultAdScene.parseJson(json);
            // The scene is parsed first because the response JSON is decoded against it.
            AdResultData result = AdResultData.createFromResponseJson(entry.getResponseJson(), defaultAdScene);
            final List<AdTemplate> proceedTemplateList = result.getProceedTemplateList();
            for (AdTemplate adTemplate : proceedTemplateList) {
                // 标记为来自缓存
                adTemplate.fromCache = true;
            }
            return result;
        } catch (JSONException e) {
            Logger2.printStackTraceOnly(e);
        }
        return null;
    }

    public static AdResultData toAdResultData(List<CacheEntry> entries) {
        List<AdTemplate> templates = new ArrayList<>();
        AdResultData resultData = null;
        SceneImpl scene = null;
        // A null or empty list gives null instead of an empty result.
        if (entries == null || entries.size() == 0) {
            return null;
        }
        // Entries that fail to decode are skipped. Templates are appended in list order, and the
        // scene comes from the first entry that decodes.
        for (CacheEntry entry : entries) {
            resultData = toResult(entry);
            if (resultData != null) {
                if (scene == null) {
                    scene = resultData.getDefaultAdScene();
                }
                templates.addAll(resultData.getProceedTemplateList());
            }
        }
        AdResultData result = new AdResultData(resultData, scene, templates);
        result.setAdSource(StringDecoder.decode(new byte[]{}, 152));
        return result;
    }

    /**
     * Same contract as CacheConfig.fromCursor: null for a null cursor, and rows that throw are
     * logged and left out.
     */
    public static List<CacheEntry> fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        List<CacheEntry> entries = new ArrayList<>();
        while (cursor.moveToNext()) {
            try {
                final CacheEntry entry = CacheEntry.parseCursor(cursor);
                entries.add(entry);
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        return entries;
    }

    private String getResponseJson() {
        return responseJson;
    }

    private int getEcpm() {
        return ecpm;
    }

    private long getCreateTime() {
        return createTime;
    }

    private String getSceneJson() {
        return sceneJson;
    }

    /**
     * In seconds, not milliseconds, unlike createTime.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public String getAdId() {
        return adId;
    }

    public String getPosId() {
        return posId;
    }
}
