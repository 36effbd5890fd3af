/*
 * Caches ad details pulled from raw ad JSON, then matches them against shown or clicked ads to
 * build maps for reporting. emdance reads fields from the JSON, partly by searching its text for
 * marker strings. For each distinct button text it appends one AdInfo2 to a shared static list,
 * and getadStyle resolves the style key through adStyleMap, which setAdStyle fills. tjEvent and
 * tjShowEvent look up cached entries whose button text equals a string in the ad's extras. tjEvent
 * passes the resulting map to ReportSender when remote config enables it, while tjShowEvent saves
 * it to preferences and trims the cache.
 */
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

import com.jalnerex.config.SecureConfig;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import analytics.reporting.AdManager;
import adlib.core.app.util.report.ReportSender;
import app.storage.LogUtils;
import app.storage.PrefsMapWriter;
import ad.core.container.AdData;
import adlib.feed.loader.AdInfo2;
import adlib.feed.loader.AdLog;
import adlib.text.codec.decoder.StringDecoder;
import adlib.text.format.builder.TextBuilders;

import org.json.JSONException;
import org.json.JSONObject;

public class Inspent {
    /**
     * Shared cache that all three public ad methods read; emdance appends entries in arrival
     * order, never adding two with the same button text, and only tjShowEvent removes entries.
     */
    private static List<AdInfo2> htAdInfos = new ArrayList();


    /**
     * Maps a style key to a style value; getadStyle reads it at parse time, so a style must be
     * registered through setAdStyle before the matching ad JSON is parsed if it is to be stored
     * with that ad.
     */
    public static HashMap<String, String> adStyleMap = new HashMap();


    /**
     * Parses one ad JSON object; str only appears in the first log message. Title and image URL
     * come from the nested object, while every other field comes from scanning the JSON text for a
     * marker string and cutting the text that follows it.
     */
    public static void emdance(JSONObject jSONObject, String str) {
        StringBuilder sb = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 172)).append(jSONObject.toString());
        String message = TextBuilders.joinDecoded(new byte[]{}, 110, sb, str);
        AdLog.log(StringDecoder.decodeString(new byte[]{}, 23), message);
        JSONObject optJSONObject = jSONObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 83));
        String imageUrl = optJSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 105));
        String title = optJSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 6));
        // Values are cut out of the raw JSON text at fixed offsets after marker strings.
        String styleKey = "";
        // The style key is looked up in two ways: first after the last occurrence of one marker,
        // ending at a terminator string; if that marker is absent, after the first occurrence of
        // another marker, taking exactly nine characters.
        int lastIndexOf = jSONObject.toString().lastIndexOf(NativeStringDecoder.decodeString(new byte[]{}, 204));
        if (lastIndexOf != -1) {
            String rest = jSONObject.toString().substring(lastIndexOf + 4);
            try {
                // When the terminator is missing, indexOf returns -1 and substring throws; the
                // catch logs the remaining text and leaves styleKey empty.
                styleKey = rest.substring(0, rest.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 18)));
                AdLog.log(NativeStringDecoder.decodeString(new byte[]{}, 2), NativeStringDecoder.decodeString(new byte[]{}, 14) + styleKey);
            } catch (Throwable th) {
                AdLog.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 161) + rest);
            }
        } else {
            int markerIndex = jSONObject.toString().indexOf(NativeStringDecoder.decodeString(new byte[]{}, 103));
            if (markerIndex != -1) {
                String rest = jSONObject.toString().substring(markerIndex + 7);
                try {
                    AdLog.log(StringDecoder.decodeString(new byte[]{}, 249), NativeStringDecoder.decodeString(new byte[]{}, 153) + rest);
                    // This throws when fewer than nine characters follow the offset; the catch
                    // then keeps styleKey empty.
                    styleKey = rest.substring(0, 9);
                    AdLog.log(NativeStringDecoder.decodeString(new byte[]{}, 52), NativeStringDecoder.decodeString(new byte[]{}, 130) + styleKey);
                } catch (Throwable th) {
                    AdLog.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 150) + rest);
                }
            }
        }
        // This value is only logged, never stored.
        int logIndex = jSONObject.toString().indexOf(NativeStringDecoder.decodeString(new byte[]{}, 193));
        if (logIndex != -1) {
            String rest = jSONObject.toString().substring(logIndex + 12);
            String value = rest.substring(0, rest.indexOf(StringDecoder.decodeString(new byte[]{}, 106)));
            String logMessage = TextBuilders.joinDecoded(new byte[]{}, 219, new StringBuilder(), value);
            AdLog.log(NativeStringDecoder.decodeString(new byte[]{}, 7), logMessage);
        }
        String adType = null;
        int typeIndex = jSONObject.toString().indexOf(NativeStringDecoder.decodeString(new byte[]{}, 186));
        if (typeIndex != -1) {
            String rest = jSONObject.toString().substring(typeIndex + 15);
            adType = rest.substring(0, rest.indexOf(StringDecoder.decodeString(new byte[]{}, 250)));
            String logMessage = TextBuilders.appendDecoded(new byte[]{}, 153, new StringBuilder(), adType);
            AdLog.log(StringDecoder.decodeString(new byte[]{}, 19), logMessage);
        }
        String appName;
        int appNameIndex = jSONObject.toString().indexOf(StringDecoder.decodeString(new byte[]{}, 83));
        // The app name is only taken from the text when the nested object gave no image URL;
        // otherwise it stays empty.
        if (appNameIndex != -1 && TextUtils.isEmpty(imageUrl)) {
            String rest = jSONObject.toString().substring(appNameIndex + 10);
            appName = rest.substring(0, rest.indexOf(StringDecoder.decodeString(new byte[]{}, 184)));
            String logMessage = TextBuilders.appendDecoded(new byte[]{}, 16, new StringBuilder(), appName);
            AdLog.log(StringDecoder.decodeString(new byte[]{}, 236), logMessage);
        } else {
            appName = "";
        }
        String buttonText;
        int buttonIndex = jSONObject.toString().indexOf(NativeStringDecoder.decodeString(new byte[]{}, 30));
        if (buttonIndex != -1) {
            String rest = jSONObject.toString().substring(buttonIndex + 14);
            buttonText = rest.substring(0, rest.indexOf(StringDecoder.decodeString(new byte[]{}, 89)));
            String logMessage = TextBuilders.appendDecoded(new byte[]{}, 161, new StringBuilder(), buttonText);
            AdLog.log(StringDecoder.decodeString(new byte[]{}, 54), logMessage);
        } else {
            buttonText = "";
        }
        // Numeric code for the ad type; 8 when no type was found.
        int typeCode;
        // Example: a missing or empty type gives 8, and a type matching none of the listed strings
        // gives 0; two different strings both map to 2.
        if (!TextUtils.isEmpty(adType)) {
            if (adType.equals(StringDecoder.decodeString(new byte[]{}, 187))) {
                typeCode = 7;
            } else if (adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 212))) {
                typeCode = 6;
            } else if (adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 89)) || adType.equals(NativeStringDecoder.decodeString(new byte[]{}, 82))) {
                typeCode = 2;
            } else if (adType.equals(StringDecoder.decodeString(new byte[]{}, 244))) {
                typeCode = 1;
            } else {
                typeCode = 0;
            }
        } else {
            typeCode = 8;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 119), title);
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 66), appName);
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 27), imageUrl);
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 98), getadStyle(styleKey));
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 4), Integer.valueOf(typeCode));
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 250), "" + styleKey);
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 187), buttonText);
        // Only ads with a button text are cached, because that text is the key used both for the
        // duplicate check and for matching in tjEvent and tjShowEvent.
        if (!TextUtils.isEmpty(buttonText)) {
            if (htAdInfos.size() != 0) {
                boolean exists = false;
                // The scan covers the whole list without breaking early; any match means the ad is
                // already cached, so the method returns without adding it.
                for (int i2 = 0; i2 < htAdInfos.size(); i2++) {
                    if (htAdInfos.get(i2).buttonText.equals(buttonText)) {
                        exists = true;
                    }
                }
                if (exists) {
                    return;
                }
            }
            AdInfo2 adInfo2 = new AdInfo2();
            adInfo2.title = title;
            adInfo2.appName = appName;
            adInfo2.imageUrl = imageUrl;
            // These fields carry other data: iconUrl holds the looked-up style (null if none was
            // registered), description the type code as text, and packageName the style key.
            adInfo2.iconUrl = getadStyle(styleKey);
            adInfo2.description = "" + typeCode;
            adInfo2.packageName = TextBuilders.join(new StringBuilder(), styleKey, "");
            adInfo2.buttonText = buttonText;
            htAdInfos.add(adInfo2);
        } else {
            LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 252));
        }
    }

    /**
     * Builds a report from cached entries whose button text equals a string in the ad's extras,
     * and adds str under its own key. The map is created once before the loop, so after any entry
     * matches, the report check runs for each later entry with the map still filled.
     */
    public static void tjEvent(AdData adData, String str) {
        HashMap hashMap = new HashMap();
        for (int i2 = 0; i2 < htAdInfos.size(); i2++) {
            try {
                AdInfo2 adInfo2 = htAdInfos.get(i2);
                if (adInfo2 != null) {
                    if (adData.getExtras() != null && adData.getExtras().get(StringDecoder.decodeString(new byte[]{}, 246)) != null && ((String) adData.getExtras().get(StringDecoder.decodeString(new byte[]{}, 59))).equals(adInfo2.buttonText)) {
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 14), adInfo2.title);
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 242), adInfo2.appName);
                        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 74), adInfo2.imageUrl);
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 87), adInfo2.iconUrl);
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 226), adInfo2.description);
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 124), adInfo2.packageName);
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 85), str);
                        hashMap.put(StringDecoder.decodeString(new byte[]{}, 40), adInfo2.buttonText);
                    }
                    // Sending needs three things: the remote flag from isReportData, a non-null
                    // ReportSender.overrides, and at least one matched entry.
                    if (isReportData() && ReportSender.overrides != null && hashMap.size() != 0) {
                        LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 227) + hashMap);
                        ReportSender.overrides.report(AdManager.sharedInstance().getApplication(), NativeStringDecoder.decodeString(new byte[]{}, 2), hashMap);
                    }
                }
            } catch (Exception e) {
                // Any exception ends the whole scan, not just the current entry.
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Works like tjEvent but stores rather than sends: each matching entry overwrites the map with
     * its own values plus the ad's source, and the map is saved to preferences every time. The
     * method returns the last matched map, or an empty map when nothing matched.
     */
    public static HashMap tjShowEvent(AdData adData) {
        HashMap hashMap = new HashMap();
        int i = 0;
        for (int i2 = 0; i2 < htAdInfos.size(); i2++) {
            try {
                AdInfo2 adInfo2 = htAdInfos.get(i2);
                if (adInfo2 != null && adData.getExtras() != null && adData.getExtras().get(NativeStringDecoder.decodeString(new byte[]{}, 201)) != null && ((String) adData.getExtras().get(StringDecoder.decodeString(new byte[]{}, 146))).equals(adInfo2.buttonText)) {
                    hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 129), adInfo2.title);
                    hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 58), adInfo2.appName);
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 26), adInfo2.imageUrl);
                    hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 235), adInfo2.iconUrl);
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 101), adInfo2.description);
                    hashMap.put(StringDecoder.decodeString(new byte[]{}, 62), adInfo2.packageName);
                    hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 133), adData.getSource());
                    hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 0), adInfo2.buttonText);
                    PrefsMapWriter.saveMap(AdManager.sharedInstance().getApplication(), NativeStringDecoder.decodeString(new byte[]{}, 243), hashMap);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On failure the partly filled map is returned and the trim below is skipped.
                return hashMap;
            }
        }
        try {
            LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 253) + htAdInfos.size());
            // Trim the cache once it grows past 500 entries.
            if (htAdInfos.size() > 500) {
                // Both the index and the list size change on each pass, so the bound size/3 is
                // recomputed every time. Example: with 501 entries the loop stops after 125
                // removals, when i is 125 and 376 entries remain, since 376/3 is 125.
                while (i < htAdInfos.size() / 3) {
                    htAdInfos.remove(i);
                    i++;
                }
                LogUtils.log(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 229) + htAdInfos.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    /**
     * Returns null when the key was never registered; the logs before it only record the map size,
     * the key, the map and whether the key is present.
     */
    private static String getadStyle(String str) {
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 205), NativeStringDecoder.decodeString(new byte[]{}, 29) + adStyleMap.size());
        String keyMessage = TextBuilders.joinDecoded(new byte[]{}, 189, new StringBuilder(), str);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 152), keyMessage);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 246), NativeStringDecoder.decodeString(new byte[]{}, 199) + adStyleMap);
        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 155), NativeStringDecoder.decodeString(new byte[]{}, 227) + adStyleMap.containsKey(str));
        return adStyleMap.get(str);
    }

    /**
     * Reads a remote config value and returns true only when it parses as JSON holding the checked
     * key with the integer 1; an empty value, any other number or a parse error all give false.
     */
    private static boolean isReportData() {
        String resolveValue = SecureConfig.resolveValue(NativeStringDecoder.decodeString(new byte[]{}, 202));
        if (!TextUtils.isEmpty(resolveValue)) {
            try {
                JSONObject jSONObject = new JSONObject(resolveValue);
                if (jSONObject.has(NativeStringDecoder.decodeString(new byte[]{}, 9))) {
                    int i = jSONObject.getInt(StringDecoder.decodeString(new byte[]{}, 127));
                    LogUtils.logToFile(HeadlineAdAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 69) + i);
                    if (i == 1) {
                        return true;
                    }
                }
                return false;
            } catch (JSONException e) {
                // getInt also throws JSONException when the value is not a number, which ends here
                // with false.
                e.printStackTrace();
                return false;
            }
        } else {
            LogUtils.logToFile(HeadlineAdAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 187));
            return false;
        }
    }

    /**
     * Registers or replaces the style for a key; entries that emdance cached earlier keep the
     * style that was looked up when they were parsed.
     */
    public static void setAdStyle(String str, String str2) {
        String keyMessage = TextBuilders.appendDecoded(new byte[]{}, 139, new StringBuilder(), str);
        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 144), keyMessage);
        adStyleMap.put(str, str2);
    }

}
