/*
 * Counts how often each key is shown per day and checks that count against the limit from the SDK
 * context. recordShow stores a JSON object holding one date-keyed counter under the given key, and
 * isLimitReached reads that object back and compares today's counter. Any error is swallowed, so a
 * failure leaves the count unchanged or reports the limit as not reached.
 */
package com.bytedance.sdk.openadsdk.core.limit;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class ShowLimiter {
    // Stores only today's counter for the key; entries for earlier days are dropped.
    private static void incrementCount(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        PreferenceStore s = AdRequestManager.createRequest(NativeStringDecoder.decodeString(new byte[]{}, 43));
        try {
            String string = s.getString(str, "");
            // A missing value starts from an empty object, so the first show of a day is stored as
            // 1.
            JSONObject jSONObject = TextUtils.isEmpty(string) ? new JSONObject() : new JSONObject(string);
            String dateKey = getDateKey();
            int optInt = jSONObject.optInt(dateKey, 0);
            // A fresh object is written so that, for example, a stored count of 5 from an earlier
            // day gives today's counter 0 + 1 = 1.
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(dateKey, optInt + 1);
            s.putString(str, jSONObject2.toString());
        } catch (Exception unused) {
        }
    }

    public static void recordShow(String str) {
        incrementCount(str);
    }

    public static boolean isLimitReached(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        try {
            String string = AdRequestManager.createRequest(NativeStringDecoder.decodeString(new byte[]{}, 85)).getString(str, "");
            if (TextUtils.isEmpty(string)) {
                return false;
            }
            int showLimit = SdkContext.get().getShowLimit();
            // A limit of zero or less turns the check off.
            if (showLimit <= 0) {
                return false;
            }
            // With a limit of 3, a count of 3 gives true and 2 gives false; a missing entry for
            // today counts as 0.
            return new JSONObject(string).optInt(getDateKey(), 0) >= showLimit;
        } catch (Exception unused) {
            return false;
        }
    }

    // Key for the current day's counter; null if formatting fails.
    @SuppressLint("SimpleDateFormat")
    private static String getDateKey() {
        try {
            return new SimpleDateFormat(NativeStringDecoder.decodeString(new byte[]{}, 112)).format(new Date(System.currentTimeMillis()));
        } catch (Exception unused) {
            return null;
        }
    }
}
