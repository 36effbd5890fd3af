/*
 * Decides whether the device should be filtered out, based on a configured list and the device's
 * supported ABIs. A JSON array is parsed into the static filterList. If that list holds exactly
 * one entry containing a given substring, shouldFilter returns true unless some entry of
 * Build.SUPPORTED_ABIS contains another substring. matchesFilter loads the list itself, so callers
 * need no setup call first.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.util.Arrays;

import stringprotect.runtime.support.decode.impl.StringDecoder;

import org.json.JSONArray;

public class AbiFilter {
    /**
     * Cached entries of the parsed array. It stays null until a parse succeeds, so a failed parse
     * is retried on the next call.
     */
    public static String[] filterList;

    public static boolean matchesFilter() {
        loadFilterList();
        if (filterList != null) {
            // Only a single-entry list can match, and the entry is lower-cased before the
            // substring test.
            if (filterList.length != 0 && filterList.length == 1 && filterList[
                        0].toLowerCase().contains(NativeStringDecoder.decodeString(new byte[]{}, 174))) {
                return true;
            }
        }
        return false;
    }

    private static void loadFilterList() {
        if (filterList == null) {
            // When the decoded string is empty, parsing is skipped and filterList stays null.
            if (!TextUtils.isEmpty(NativeStringDecoder.decodeString(new byte[]{}, 176))) {
                try {
                    JSONArray jSONArray = new JSONArray(NativeStringDecoder.decodeString(new byte[]{92, 41, 71, 38}, 201));
                    String[] entries = new String[jSONArray.length()];
                    for (int i = 0; i < jSONArray.length(); i++) {
                        entries[i] = jSONArray.getString(i);
                    }
                    // The field is assigned only after every element is read, so a getString
                    // failure leaves it null rather than half-filled.
                    filterList = entries;
                } catch (Exception unused) {
                }
            }
        }
    }

    public static boolean shouldFilter() {
        return matchesFilter() && !hasMatchingAbi();
    }

    public static boolean hasMatchingAbi() {
        String[] strArr = Build.SUPPORTED_ABIS;
        // Logs the ABI array, or a placeholder when it is null, before any check runs.
        ExceptionReporter.report(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 75)).append(strArr == null ? StringDecoder.decode(new byte[]{}, 146) : Arrays.toString(strArr)).toString());
        if (strArr == null) {
            return false;
        }
        for (String str : strArr) {
            // Empty names are skipped. The first lower-cased ABI containing the substring returns
            // true.
            if (!TextUtils.isEmpty(str) && str.toLowerCase().contains(NativeStringDecoder.decodeString(new byte[]{}, 115))) {
                return true;
            }
        }
        return false;
    }
}
