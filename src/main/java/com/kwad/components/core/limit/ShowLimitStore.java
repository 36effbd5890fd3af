/*
 * Loads the saved show record from SharedPreferences and asks it whether a show is allowed, using
 * the interval and daily maximum from SdkConfigManager. The record is written back only when the
 * answer is true, so a refused call leaves the stored count and time as they were.
 */
package com.kwad.components.core.limit;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.builder.support.StringBuilderHelper;
import stringguard.runtime.decoder.bytes.impl.StringDecoder;

import org.json.JSONObject;

public final class ShowLimitStore {
    public static boolean shouldShow(Context context) {
        boolean isAllowed;
        // With no context nothing is read or written, and the show is refused.
        if (context == null) {
            return false;
        }
        SharedPreferences localSp = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, 110), 0);
        DailyShowLimit showLimit = new DailyShowLimit();
        if (localSp.contains(NativeStringDecoder.decodeString(new byte[]{}, 179))) {
            String showLimitJson = localSp.getString(StringDecoder.decode(new byte[]{}, 241), (String) null);
            if (!TextUtils.isEmpty(showLimitJson)) {
                try {
                    // If parsing fails the error is only logged and the object keeps count 0 and
                    // lastTime 0, which isAllowed treats as a first show and allows.
                    showLimit.parseJson(new JSONObject(showLimitJson));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }
            isAllowed = showLimit.isAllowed(SdkConfigManager.getIntervalHour(), SdkConfigManager.getMaxCountOneDay());
            String tag = StringDecoder.decode(new byte[]{}, 219);
            StringBuilderHelper.appendBoolean(new StringBuilder(StringDecoder.decode(new byte[]{}, 85)), isAllowed, tag);
        } else {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 235), NativeStringDecoder.decodeString(new byte[]{}, 188));
            // A missing record is treated as a first show: it is recorded and allowed without
            // consulting the configured limits.
            showLimit.recordShow();
            isAllowed = true;
        }
        if (isAllowed) {
            // apply() writes asynchronously, so a read made right after this may not yet see the
            // new value.
            localSp.edit().putString(NativeStringDecoder.decodeString(new byte[]{}, 182), showLimit.toJson().toString()).apply();
        }
        return isAllowed;
    }
}
