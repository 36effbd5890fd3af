/*
 * Holds process-wide key sets for reporting, plus helpers for random delays and attribution
 * requests. Two GET requests are built from an endpoint resolved through AssetConfig and from
 * device identifiers. Each response carries an encrypted field, which is decrypted with the token,
 * saved in MmkvStore and split into keys. reportAttribution fills loadedKeys. sendPendingReports
 * first merges stored keys into pendingKeys, then sends a request whose result also goes to
 * pendingKeys. Keys map to empty strings, so both maps work as sets, and this class only ever adds
 * to them.
 */
package app.ad.box.util;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.jalnerex.device.DeviceInfo;

import java.util.HashMap;
import java.util.Random;

import analytics.reporting.AdManager;
import app.net.http.HttpClientManager;
import app.net.http.HttpResponse;
import app.net.http.HttpClient.ResponseCallback;
import app.storage.AesCipher;
import app.storage.AssetConfig;
import app.storage.LogUtils;
import app.storage.MmkvStore;
import app.text.StringBuilderHelper;
import app.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportHelper {
    /**
     * Key passed to AesCipher.decrypt through getToken when response fields are decrypted.
     */
    private static String token = "";
    /**
     * Public, static and mutable, so every caller shares it without locking, and the response
     * callbacks write to it as well.
     */
    public static HashMap<String, String> pendingKeys = new HashMap<>();
    public static HashMap<String, String> loadedKeys = new HashMap<>();

    /**
     * Returns a value in the range from 1.2 to 1.5 times the input, for example 1200 to 1499 for
     * an input of 1000. The casts truncate, so inputs that are small, zero or negative give bounds
     * that are equal or reversed, and the result is then 0.
     */
    public static int randomDelayLong(int value) {
        return randomInRange((int) ((double) value * 1.2), (int) ((double) value * 1.5));
    }


    // Random value in [from, to), or 0 when the range is empty.
    public static int randomInRange(int from, int to) {
        // nextInt needs a positive bound, and this check guarantees one. For example, from 850 and
        // to 990 gives 850 to 989.
        if (to > from) {
            return new Random().nextInt(to - from) + from;
        }
        return 0;
    }

    public static void addPendingKeys(String keyString) {
        parseKeys(keyString);
    }

    public static void reportAttribution() {
        // Resolves the attribution endpoint from the application context before the query with the
        // device identifiers is appended.
        String baseUrl = AssetConfig.resolveEndpoint(AdManager.sharedInstance().getApplication(), false, StringDecoder.decodeString(new byte[0], 45), NativeStringDecoder.decodeString(new byte[0], 81));
        String originalContent = StringDecoder.decodeString(new byte[0], 15) + DeviceInfo.getAdFingerprint() + StringDecoder.decodeString(new byte[0], 35) + DeviceInfo.getDeviceId() + StringDecoder.decodeString(new byte[0], 164) + DeviceInfo.getAppInstanceId();
        // startWith is the URL that is actually requested. reportQuery is built only for the file
        // log.
        String startWith = StringBuilderHelper.decodeWithBuilder(new byte[0], 69, StringBuilderHelper.toStringBuilder(baseUrl), originalContent);
        String reportQuery = StringBuilderHelper.decodeWithBuilder(new byte[0], 155, new StringBuilder(), startWith);
        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 109), reportQuery);
        HttpClientManager.getInstance().getAsyncTagged(startWith, null, new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse httpResponse) {
                // A null message skips all handling. JSON, decryption and storage errors are
                // caught and printed, and loadedKeys is then left unchanged.
                if (httpResponse.getMessage() != null) {
                    try {
                        String body = httpResponse.getMessage();
                        String encrypted = new JSONObject(body).optString(StringDecoder.decodeString(new byte[0], 149));
                        LogUtils.logToFile(StringDecoder.decodeString(new byte[0], 126), NativeStringDecoder.decodeString(new byte[0], 255) + encrypted);
                        String decrypted = AesCipher.decrypt(encrypted, getToken());
                        // The decrypted text is saved before it is parsed, so it stays stored even
                        // if parsing adds nothing.
                        MmkvStore.putString(NativeStringDecoder.decodeString(new byte[0], 65), decrypted);
                        LogUtils.logToFile(StringDecoder.decodeString(new byte[0], 36), StringDecoder.decodeString(new byte[0], 145) + decrypted);
                        addLoadedKeys(decrypted);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "");
    }

    /**
     * Flattens a JSON object into string pairs. Null or empty input gives an empty map. If parsing
     * fails, the map keeps the pairs added before the failure, which is none when the text is not
     * an object. getString turns non-string values such as numbers into text.
     */
    public static HashMap<String, String> parseJsonMap(String jsonStr) {
        HashMap<String, String> params = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject jsonObj = new JSONObject(jsonStr);
                JSONArray names = jsonObj.names();
                if (names != null)
                    for (int i = 0; i < names.length(); i++)
                        params.put(names.getString(i), jsonObj.getString(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    private static void sendAttributionRequest(String keys) {
        String adSdkUrl = AssetConfig.resolveEndpoint(AdManager.sharedInstance().getApplication(), false, StringDecoder.decodeString(new byte[0], 58), NativeStringDecoder.decodeString(new byte[0], 222));
        String adSdkUrlStr = StringBuilderHelper.buildFromBuilder(new byte[0], 174, new StringBuilder().append(StringDecoder.decodeString(new byte[0], 21)).append(DeviceInfo.getAdFingerprint()).append(NativeStringDecoder.decodeString(new byte[0], 120)).append(DeviceInfo.getDeviceId()).append(StringDecoder.decodeString(new byte[0], 155)).append(DeviceInfo.getAppInstanceId()));
        // Joins the resolved endpoint and the identifier query into the request URL.
        String reportQuery = StringBuilderHelper.decodeWithKey(new byte[]{15}, 214, StringBuilderHelper.toStringBuilder(adSdkUrl), adSdkUrlStr);
        HttpClientManager.getInstance().getAsyncTagged(reportQuery, null, new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse httpResponse) {
                if (httpResponse.getMessage() != null) {
                    try {
                        String body = httpResponse.getMessage();
                        String encrypted = new JSONObject(body).optString(NativeStringDecoder.decodeString(new byte[0], 116));
                        LogUtils.logToFile(StringDecoder.decodeString(new byte[0], 140), NativeStringDecoder.decodeString(new byte[0], 30) + encrypted);
                        String decrypted = AesCipher.decrypt(encrypted, getToken());
                        MmkvStore.putString(NativeStringDecoder.decodeString(new byte[0], 163), decrypted);
                        LogUtils.logToFile(NativeStringDecoder.decodeString(new byte[0], 247), StringDecoder.decodeString(new byte[0], 19) + decrypted);
                        // The result of this request goes to pendingKeys, while reportAttribution
                        // feeds loadedKeys.
                        addPendingKeys(decrypted);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "");
    }

    private static void parseKeys(String keysStr) {
        if (!TextUtils.isEmpty(keysStr)) {
            // split treats the separator as a regular expression and drops trailing empty parts.
            // Empty parts between separators are kept and become an empty-string key, and
            // duplicate keys collapse into one entry.
            String[] keys = keysStr.split(StringDecoder.decodeString(new byte[0], 205));
            if (keys != null && keys.length > 0)
                for (String key : keys) pendingKeys.put(key, "");
        }
    }

    public static void sendPendingReports() {
        // Keys previously saved under this name are merged into pendingKeys first, and any
        // exception while parsing them is discarded.
        String storedKeys = MmkvStore.getString(StringDecoder.decodeString(new byte[0], 73), "");
        if (!TextUtils.isEmpty(storedKeys))
            try {
                parseKeys(storedKeys);
            } catch (Exception e) {
            }
        // The request is sent even when nothing was stored.
        sendAttributionRequest(StringBuilderHelper.buildFromBuilder(new byte[0], 56, new StringBuilder().append(DeviceInfo.getDeviceId())));
    }

    public static String getToken() {
        return ReportHelper.token;
    }


    private static void parseLoadedKeys(String keysStr) {
        if (!TextUtils.isEmpty(keysStr)) {
            // Works like parseKeys but fills loadedKeys, using its own separator.
            String[] keys = keysStr.split(NativeStringDecoder.decodeString(new byte[]{60}, 226));
            if (keys != null && keys.length > 0)
                for (String key : keys) loadedKeys.put(key, "");
        }

    }

    /**
     * Returns a value in the range from 0.85 to 0.99 times the input, for example 850 to 989 for
     * an input of 1000. Small or non-positive inputs return 0.
     */
    public static int randomDelayShort(int max) {
        return randomInRange((int) ((double) max * 0.85), (int) ((double) max * 0.99));
    }

    /**
     * Entry point that reportAttribution uses to feed its decrypted result into loadedKeys.
     */
    public static void addLoadedKeys(String keysStr) {
        parseLoadedKeys(keysStr);
    }
}
