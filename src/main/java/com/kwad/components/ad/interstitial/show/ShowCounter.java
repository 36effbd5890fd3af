/*
 * Counts interstitial shows per calendar day in a JSON record kept in preferences. recordShow
 * parses the record and either increments the count on the same day or restarts it at 1 with a new
 * timestamp, then saves it. getShowCount returns the stored count only while the record's day
 * matches the current day, and 0 otherwise.
 */
package com.kwad.components.ad.interstitial.show;

import android.content.Context;
import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.utils.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

@KsJson
public class ShowCounter extends JsonParseable {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(o0oooO.o0oooO(new byte[]{}, 180));
    public long lastShowTime = -1;
    public int showCount = 0;

    /**
     * Returns false for timestamps of 0 or below and when formatting throws. Callers therefore
     * treat an unset time as a new day.
     */
    private static boolean isSameDay(long firstTime, long secondTime) {
        if (firstTime <= 0 || secondTime <= 0) {
            return false;
        }
        try {
            return dateFormat.format(new Date(firstTime)).equals(dateFormat.format(new Date(secondTime)));
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return false;
        }
    }

    public static int getShowCount() {
        String showRecordJson = PrefsUtils.getShowRecordJson();
        if (TextUtils.isEmpty(showRecordJson)) {
            return 0;
        }
        ShowCounter showCounter = new ShowCounter();
        try {
            showCounter.parseJson(new JSONObject(showRecordJson));
            // For example, a count of 5 saved yesterday reads as 0 today, though the stored value
            // stays 5 until the next recordShow.
            if (!isSameDay(showCounter.lastShowTime, System.currentTimeMillis())) {
                return 0;
            }
            return showCounter.showCount;
        } catch (Exception e) {
            Logger2.printStackTrace(e);
            return 0;
        }
    }

    /**
     * If parsing throws, the exception is logged and the stored record is left unchanged.
     */
    public static void recordShow(Context context) {
        String showRecordJson = PrefsUtils.getShowRecordJson();
        ShowCounter showCounter = new ShowCounter();
        if (TextUtils.isEmpty(showRecordJson)) {
            showCounter.showCount = 1;
            showCounter.lastShowTime = System.currentTimeMillis();
            PrefsUtils.saveShowRecord(context, showCounter.toJson().toString());
            return;
        }
        try {
            showCounter.parseJson(new JSONObject(showRecordJson));
            // lastShowTime is left alone on the same day, so it keeps the first show time of that
            // day.
            if (isSameDay(showCounter.lastShowTime, System.currentTimeMillis())) {
                showCounter.showCount++;
            } else {
                showCounter.showCount = 1;
                showCounter.lastShowTime = System.currentTimeMillis();
            }
            PrefsUtils.saveShowRecord(context, showCounter.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
    }
}
