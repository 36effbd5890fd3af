package com.kwad.sdk.core.response.model;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.config.SecureConfig;
import com.adapter.SdkAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import launcher.app.core.util.ActivityLauncher;

import analytics.reporting.AdManager;
import app.storage.PrefsMapWriter;
import app.storage.LogUtils;
import sdk.core.base.util.report.ReportSender;
import ad.core.container.AdData;
import sdk.text.codec.strings.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KsGroupAgent {
    public static HashMap<String, HashMap> hashMaps = new HashMap<>();
    private static List<Object> ksAdInfos = new ArrayList<Object>();
    public static HashMap<String, String> adTypeMap = new HashMap<>();

    public static void afterToJson2(JSONObject jSONObject) {
        String optString = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 108));
        String optString2 = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 38));
        String str = StringDecoder.decodeString(new byte[]{}, 220) + jSONObject;
        ActivityLauncher.log(StringDecoder.decodeString(new byte[]{}, 163), str);
        try {
            JSONArray jSONArray = new JSONArray(optString2);
            JSONObject jSONObject2 = null;
            int i = 0;
            // Stops at the first entry containing the marker, otherwise keeps the last entry
            while (true) {
                if (i >= jSONArray.length()) {
                    break;
                }
                jSONObject2 = jSONArray.getJSONObject(i);
                if (jSONObject2.toString().contains(NativeStringDecoder.decodeString(new byte[]{}, 206))) {
                    break;
                }
                i++;
            }
            if (jSONObject2 == null) {
                return;
            }

            JSONObject obj = (JSONObject) jSONObject2.get(NativeStringDecoder.decodeString(new byte[]{}, 123));
            JSONObject jSONObject4 = (JSONObject) jSONObject2.get(StringDecoder.decodeString(new byte[]{}, 122));

            String str2 = null;
            try {
                str2 = obj.optString(StringDecoder.decodeString(new byte[]{}, 21), "");
            } catch (Throwable th) {
                th.printStackTrace();
            }
            String str3 = null;
            try {
                str3 = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 94), "");
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
            String str4 = jSONObject4.optString(NativeStringDecoder.decodeString(new byte[]{}, 67), null);
            String str5 = jSONObject4.optString(StringDecoder.decodeString(new byte[]{}, 40), null);
            jSONObject4.optString(StringDecoder.decodeString(new byte[]{}, 17), null);
            jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 153));
            jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 66));
            jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 107));
            jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 178));
            try {
                obj.get(NativeStringDecoder.decodeString(new byte[]{}, 208)).toString();
            } catch (Throwable th3) {
                th3.printStackTrace();
            }
            try {
                obj.get(NativeStringDecoder.decodeString(new byte[]{}, 155)).toString();
            } catch (Throwable th4) {
                th4.printStackTrace();
            }
            String json2 = null;
            try {
                json2 = obj.get(StringDecoder.decodeString(new byte[]{}, 233)).toString();
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 187) + json2);
            } catch (Throwable th5) {
                th5.printStackTrace();
            }
            int i2 = 0;
            if (TextUtils.isEmpty(str2)) {
                i2 = 1;
            } else {
                if (TextUtils.isEmpty(str4)) {
                    i2 = 7;
                }
                if (TextUtils.isEmpty(str5)) {
                    i2 = 2;
                }
            }
            HashMap hashMap = new HashMap();


            hashMap.put(StringDecoder.decodeString(new byte[]{}, 71), str2);
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 254), json2);
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 211), str3);
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 20), getAdType(optString));
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 94), Integer.valueOf(i2));
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 95), optString);
            hashMaps.put(optString, hashMap);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private static String getAdType(String str) {
        return adTypeMap.get(str);
    }

    private static boolean isReportData() {
        String resovleValue = SecureConfig.resolveValue(NativeStringDecoder.decodeString(new byte[]{}, 209));
        if (TextUtils.isEmpty(resovleValue)) {
            LogUtils.logToFile(SdkAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 192));
        } else {
            try {
                JSONObject jSONObject = new JSONObject(resovleValue);
                if (jSONObject.has(StringDecoder.decodeString(new byte[]{}, 39))) {
                    int i = jSONObject.getInt(NativeStringDecoder.decodeString(new byte[]{}, 253));
                    LogUtils.logToFile(SdkAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 186) + i);
                    if (i == 1) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void setAdType(String str, String str2) {
        adTypeMap.put(str, str2);
    }

    public static void tjEvent(String str, String str2, int i) {
        HashMap hashMap = hashMaps.get(str);
        if (isReportData() && hashMap != null) {
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 47), str2);
            if (ReportSender.overrides != null && hashMap.size() != 0) {
                LogUtils.log(SdkAdapter.TAG, NativeStringDecoder.decodeString(new byte[]{}, 46) + hashMap);
                ReportSender.overrides.report(AdManager.sharedInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 6), hashMap);
            }
        }
    }

    public static void tjShowEvent(AdData adData) {
        HashMap hashMap = hashMaps.get(adData.getAdKey());
        if (hashMap != null) {
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 211), adData.getCodeId());
            LogUtils.log(SdkAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 237) + hashMap);
            PrefsMapWriter.saveMap(AdManager.sharedInstance().getApplication(), StringDecoder.decodeString(new byte[]{}, 170), hashMap);
        }
    }
}
