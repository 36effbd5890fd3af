/*
 * Tracks how many times per day a popup is shown and closed, using one JSON record kept in
 * preferences. Each call parses the stored JSON into a fresh instance, and the record calls write
 * the updated instance back. Both counters share lastShowTime, so whichever record call first sees
 * a new day resets both counts. The getters return the stored counts without checking the date.
 */
package com.kwad.components.ad.interstitial.popup;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.utils.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

@KsJson
public class PopupCounter extends JsonParseable {
    /**
     * Two timestamps fall on the same day when they format to equal strings. This single static
     * formatter is shared by all calls.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(O.o0oooO(new byte[]{}, 208));
    /**
     * The value -1 means nothing has been recorded yet; isSameDay treats any value of 0 or below
     * as a different day.
     */
    public long lastShowTime = -1;
    public int closeCount = 0;
    public int popupCount = 0;

    /**
     * Returns false for non-positive timestamps or when formatting throws, so an unset
     * lastShowTime always starts a new day.
     */
    private static boolean isSameDay(long firstTime, long secondTime) {
        if (firstTime <= 0 || secondTime <= 0) {
            return false;
        }
        try {
            return dateFormat.format(new Date(firstTime)).equals(dateFormat.format(new Date(secondTime)));
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return false;
        }
    }

    /**
     * An empty or unparseable record yields 0.
     */
    public static int getCloseCount() {
        String popupRecordJson = PrefsUtils.getPopupRecordJson();
        if (TextUtils.isEmpty(popupRecordJson)) {
            return 0;
        }
        PopupCounter popupCounter = new PopupCounter();
        try {
            popupCounter.parseJson(new JSONObject(popupRecordJson));
            return popupCounter.closeCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }

    public static int getPopupCount() {
        String popupRecordJson = PrefsUtils.getPopupRecordJson();
        if (TextUtils.isEmpty(popupRecordJson)) {
            return 0;
        }
        PopupCounter popupCounter = new PopupCounter();
        try {
            popupCounter.parseJson(new JSONObject(popupRecordJson));
            return popupCounter.popupCount;
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            return 0;
        }
    }

    /**
     * A first record starts with closeCount 1, while popupCount keeps its default of 0.
     */
    public static void recordClose(Context context) {
        String popupRecordJson = PrefsUtils.getPopupRecordJson();
        PopupCounter popupCounter = new PopupCounter();
        if (TextUtils.isEmpty(popupRecordJson)) {
            popupCounter.closeCount = 1;
            popupCounter.lastShowTime = System.currentTimeMillis();
            PrefsUtils.savePopupRecord(context, popupCounter.toJson().toString());
            return;
        }
        try {
            popupCounter.parseJson(new JSONObject(popupRecordJson));
            // On the same day only the count grows, and lastShowTime keeps the first time recorded
            // that day.
            if (isSameDay(popupCounter.lastShowTime, System.currentTimeMillis())) {
                popupCounter.closeCount++;
            } else {
                // For example, popupCount 3 and closeCount 2 stored yesterday become closeCount 1
                // and popupCount 0 today.
                popupCounter.closeCount = 1;
                popupCounter.popupCount = 0;
                popupCounter.lastShowTime = System.currentTimeMillis();
            }
            // If parsing throws, the exception is logged and nothing is saved, so the stored
            // record is left as it was.
            PrefsUtils.savePopupRecord(context, popupCounter.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }

    /**
     * Mirrors recordClose with the roles of the two counters swapped.
     */
    public static void recordPopup(Context context) {
        String popupRecordJson = PrefsUtils.getPopupRecordJson();
        PopupCounter popupCounter = new PopupCounter();
        if (TextUtils.isEmpty(popupRecordJson)) {
            popupCounter.popupCount = 1;
            popupCounter.lastShowTime = System.currentTimeMillis();
            PrefsUtils.savePopupRecord(context, popupCounter.toJson().toString());
            return;
        }
        try {
            popupCounter.parseJson(new JSONObject(popupRecordJson));
            if (isSameDay(popupCounter.lastShowTime, System.currentTimeMillis())) {
                popupCounter.popupCount++;
            } else {
                // On a new day the popup count restarts at 1, and the close count is cleared to 0.
                popupCounter.popupCount = 1;
                popupCounter.closeCount = 0;
                popupCounter.lastShowTime = System.currentTimeMillis();
            }
            PrefsUtils.savePopupRecord(context, popupCounter.toJson().toString());
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
    }
}
