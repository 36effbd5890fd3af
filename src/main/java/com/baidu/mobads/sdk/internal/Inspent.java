/*
 * Collects ad fields for reporting and persistence through shared static state. emSong logs an
 * incoming JSON object and builds a three-entry map from its string fields. It keeps that map in
 * map1 only when one of two fields is non-empty. tjEvent then adds the ad's id, type, a label and
 * a zero to the map, caches it in common_maps under the id, and sends it through ReportSender when
 * the remote flag allows. tjShowEvent later saves the cached map for an ad to preferences, so the
 * calls only take effect in the order emSong, tjEvent, tjShowEvent.
 */
package com.baidu.mobads.sdk.internal;

import android.text.TextUtils;
import android.util.Log;

import com.ads.baidu.BaiduAdapter;
import com.jalnerex.config.SecureConfig;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;

import app.common.text.codec.strings.StringDecoder;
import app.common.util.builder.StringBuilderHelper;
import analytics.reporting.AdManager;
import app.core.ads.report.sender.ReportSender;
import app.storage.LogUtils;
import app.storage.PrefsMapWriter;
import ad.core.container.AdData;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {
    public static HashMap map1;
    private static HashMap<String, HashMap> common_maps = new HashMap<String, HashMap>();

    public static void emSong(JSONObject json) {
        String logText = NativeStringDecoder.decodeString(new byte[] {}, 11) + json;
        String tagPrefix = NativeStringDecoder.decodeString(new byte[] {  }, 184);
        if (logText.length() > 4000) {
            // Long output is logged in 4000-character chunks
            String tag;
            String substring;
            // With a 9500-character text the loop runs at 0 and 4000 with full chunks, then at
            // 8000 takes the last branch and logs the remaining 1500 characters.
            for (int i = 0; i < logText.length(); i = i + 4000) {
                if (i + 4000 < logText.length()) {
                    tag = StringBuilderHelper.chunkTag(new byte[] { -67 }, 242, StringBuilderHelper.createBuilder(tagPrefix), i);
                    substring = logText.substring(i, i + 4000);
                } else {
                    tag = StringBuilderHelper.lastChunkTag(new byte[] {  }, 77, StringBuilderHelper.createBuilder(tagPrefix), i);
                    substring = logText.substring(i, logText.length());
                }
                Log.i(tag, substring);
            }
        } else {
            Log.i(NativeStringDecoder.decodeString(new byte[] {}, 243), logText);
        }
        String storedValue = json.optString(NativeStringDecoder.decodeString(new byte[] {}, 222));
        String linkedValue = json.optString(StringDecoder.decode(new byte[] {  }, 106));
        String mainValue = json.optString(StringDecoder.decode(new byte[] {  }, 214));
        json.optString(StringDecoder.decode(new byte[] {  }, 197));
        String altValue = json.optString(StringDecoder.decode(new byte[] {  }, 82));
        HashMap map = new HashMap();
        map.put(StringDecoder.decode(new byte[] {  }, 246), linkedValue);
        map.put(NativeStringDecoder.decodeString(new byte[] {}, 157), mainValue);
        map.put(NativeStringDecoder.decodeString(new byte[] {}, 5), storedValue);
        // Cleared first, so a JSON lacking both fields also discards the map from an earlier call,
        // and tjEvent then does nothing.
        map1 = null;
        if (TextUtils.isEmpty(mainValue) && TextUtils.isEmpty(altValue)) {
            LogUtils.log(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[] {}, 98) + map);
            return;
        }
        map1 = map;
    }

    /**
     * Returns true only when the config string is non-empty, parses as JSON, has the checked key
     * and yields an int of exactly 1. A parse or conversion failure is caught and also gives
     * false.
     */
    private static boolean isReportData() {
        String config = SecureConfig.resolveValue(StringDecoder.decode(new byte[] {  }, 7));
        if (!TextUtils.isEmpty(config)) {
            try {
                JSONObject json = new JSONObject(config);
                if (json.has(StringDecoder.decode(new byte[] {  }, 95))) {
                    int i = json.getInt(StringDecoder.decode(new byte[] {  }, 213));
                    LogUtils.logToFile(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[] {}, 146) + i);
                    if (i != 1) {
                        return false;
                    }
                    return true;
                }
                return false;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        LogUtils.logToFile(BaiduAdapter.TAG, NativeStringDecoder.decodeString(new byte[] {}, 101));
        return false;
    }

    public static void tjEvent(AdData ad, String label) {
        if (map1 == null) {
            return;
        }
        String id = String.valueOf(ad.getId());
        // map1 itself is mutated, not copied, so repeated calls without a new emSong overwrite the
        // same entries and store one map object under several ids.
        map1.put(StringDecoder.decode(new byte[] {  }, 143), id);
        map1.put(StringDecoder.decode(new byte[] {  }, 31), ad.getType());
        map1.put(NativeStringDecoder.decodeString(new byte[] {}, 239), label);
        map1.put(StringDecoder.decode(new byte[] {  }, 254), 0);
        // Cached before the reporting check, so tjShowEvent finds the map even when sending is
        // disabled or ReportSender.overrides is null.
        common_maps.put(id, map1);
        if (!isReportData() || ReportSender.overrides == null) {
            return;
        }
        ReportSender.overrides.sendEvent(AdManager.sharedInstance().getApplication(), StringDecoder.decode(new byte[] {  }, 219), map1);
    }

    public static void tjShowEvent(AdData ad) {
        // Without an earlier tjEvent for this id, get returns null, and that null is what saveMap
        // receives.
        PrefsMapWriter.saveMap(AdManager.sharedInstance().getApplication(), NativeStringDecoder.decodeString(new byte[] {}, 38), common_maps.get(String.valueOf(ad.getId())));
    }
}
