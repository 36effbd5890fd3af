/*
 * Tracks how many times fullscreen content has been shown per calendar day, stored as a
 * JSON-serialized ShowRecord in private SharedPreferences. recordShow loads the stored record,
 * then starts a new one, resets it for a new day or increments today's count, and writes it back
 * through saveRecord. shouldShow reads the stored record and allows display only when the count is
 * below the configured limit and the ad template carries a fullscreen template.
 */
package com.kwad.components.ad.fullscreen.cache;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.kwad.components.ad.fullscreen.config.ShowFrequency;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONObject;

/**
 * sp 存储每天第一次展示的时间
 */
public final class FullscreenShowStore {

    /**
     * 更新存储的展示记录
     *
     * @param record 记录
     */
    private static void saveRecord(Context context, ShowRecord record) {
        // A null context or record only logs and skips the write, so the previously stored value
        // stays unchanged.
        if (context == null || record == null) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 49), NativeStringDecoder.decodeString(new byte[]{}, 245));
            return;
        }
        String value = record.toJson().toString();
        context.getSharedPreferences(StringDecoder.decode(new byte[]{}, 58), Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.decode(new byte[]{}, 118), value).apply();
    }

    /**
     * 判断当前物料是否可展示
     */
    public static boolean shouldShow(Context context, AdTemplate adTemplate) {
        ShowRecord record = loadRecord(context);
        // No stored record means nothing has been shown yet, so showing is allowed. With a limit
        // of 3 and a stored count of 3, reachedLimit is true and the result is false.
        boolean shouldShow = record == null || !record.reachedLimit(ShowFrequency.getShowLimit());
        boolean fullscreen = AdMatrixHelper.hasFullscreenTemplate(adTemplate);
        return shouldShow && fullscreen;
    }

    public static void recordShow(Context context) {
        ShowRecord record = loadRecord(context);
        long now = System.currentTimeMillis();
        // There are three cases. Nothing stored starts at count 1. A record from another day is
        // reset to count 1 with now as its time. A same-day record only increments, keeping the
        // day's first show time, so 2 becomes 3.
        if (record == null) {
            record = new ShowRecord(now, 1);
        } else if (!record.isSameDay(now)) {
            record.lastShowTime = now;
            record.showCount = 1;
        } else {
            record.showCount += 1;
        }
        saveRecord(context, record);
    }

    @Nullable
    private static ShowRecord loadRecord(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, 227),
                Context.MODE_PRIVATE);
        // Any exception while parsing, such as malformed JSON, is logged and yields null, which
        // callers treat as no prior shows.
        try {
            String data = sp.getString(NativeStringDecoder.decodeString(new byte[]{}, 123), null);
            JSONObject jsonObject = new JSONObject(data);
            ShowRecord record = new ShowRecord();
            record.parseJson(jsonObject);
            return record;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return null;
        }
    }
}
