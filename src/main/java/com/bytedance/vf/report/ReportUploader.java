/*
 * Builds a JSON report from shared SDK parameters, Android build values and the host app's
 * context, then posts it to a URL made from those same parameters. upload checks for one required
 * entry, calls buildPayload, encodes the result and hands the request to the network sender. The
 * device section is built once and cached in a static field that later calls reuse, while the
 * timestamps and the event entry are rebuilt on each call. Any failure while building or sending
 * is swallowed, so the report is silently dropped.
 */
package com.bytedance.vf.report;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.net.NetworkSender;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.processmemory.SdkLogger;
import com.bytedance.vf.core.info.CommonParams;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import obfuscation.strings.codec.text.decoder.StringDecoder;
import obfuscation.strings.builder.helper.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportUploader {
    /**
     * Null until the first buildPayload call fills it; after that it is reused unchanged by every
     * later report.
     */
    public static volatile JSONObject deviceInfo;

    /**
     * The report argument is not read. If the parameter map is missing or lacks the required
     * entry, the method returns and nothing is sent.
     */
    public static void upload(Report report) {
        Map<String, Object> commonParams = SdkContext.getCommonParams().getExtraInfo();
        if (commonParams == null || commonParams.get(NativeStringDecoder.decode(new byte[]{}, 120)) == null) {
            return;
        }
        try {
            JSONObject jsonObject = buildPayload(commonParams);
            // Holds the JSON text encoded with the decoded charset name. These bytes are not
            // compressed here; only the request is flagged as compressed below.
            byte[] compressedBody = jsonObject.toString().getBytes(StringDecoder.decode(new byte[]{}, 51));
            // The URL is the sender's base URL for these parameters, followed by a decoded
            // separator and the value of another parameter entry.
            final StringBuilder builder = new StringBuilder(NetworkSender.buildUrl(commonParams))
                    .append(NativeStringDecoder.decode(new byte[]{}, 226))
                    .append(commonParams.get(StringDecoder.decode(new byte[]{}, 73)));
            Request2 request = new Request2.Builder()
                    .setUrl(builder.toString())
                    .setCompressed(true)
                    .setBody(compressedBody)
                    .build();
            NetworkSender.send(request);
        } catch (Throwable th) {
            // do nothing
        }
    }

    private static String getOsVersion() {
        String osVersion = Build.VERSION.RELEASE;
        if (osVersion.contains(NativeStringDecoder.decode(new byte[]{}, 250))) {
            return osVersion;
        } else {
            StringBuilder builder = StringBuilderHelper.createBuilder(osVersion);
            return StringBuilderHelper.buildString(new byte[]{}, 148, builder);
        }
    }

    private static JSONObject buildPayload(Map<String, Object> commonParams) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(StringDecoder.decode(new byte[]{}, 52), NativeStringDecoder.decode(new byte[]{}, 191));
        // Build values and parameters are read into the device section only once per process, so
        // later changes to them do not reach later reports.
        if (deviceInfo == null) {
            Context context = SdkContext.getContext();
            try {
                // deviceInfo is assigned before any field is added. If a put throws, the catch
                // below keeps the partly filled object cached, and it is never rebuilt.
                deviceInfo = new JSONObject();
                deviceInfo.put(NativeStringDecoder.decode(new byte[]{}, 152), StringDecoder.decode(new byte[]{}, 23));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 193), NativeStringDecoder.decode(new byte[]{}, 43));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 53), NativeStringDecoder.decode(new byte[]{}, 90));
                deviceInfo.put(NativeStringDecoder.decode(new byte[]{}, 116), getOsVersion());
                deviceInfo.put(NativeStringDecoder.decode(new byte[]{}, 43), Build.VERSION.SDK_INT);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 244), StringDecoder.decode(new byte[]{}, 108));
                deviceInfo.put(NativeStringDecoder.decode(new byte[]{}, 82), 137);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 176), 137);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 182), NativeStringDecoder.decode(new byte[]{}, 100));
                String model = Build.MODEL;
                String brand = Build.BRAND;
                // A null model falls back to the brand. The brand is prefixed only when the model
                // text does not already contain it: brand "Acme" with model "X1" gives "Acme X1",
                // while model "Acme X1" stays as it is.
                if (model == null) {
                    model = brand;
                } else if (brand != null && !model.contains(brand)) {
                    model = brand + " " + model;
                }
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 228), model);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 113), brand);
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 206), Build.MANUFACTURER);
                if (commonParams != null) {
                    // String.valueOf turns a missing entry into the text "null". The raw values
                    // copied below are different: putting a null value into a JSONObject removes
                    // the key.
                    String paramText = String.valueOf(commonParams.get(StringDecoder.decode(new byte[]{}, 124)));
                    deviceInfo.put(NativeStringDecoder.decode(new byte[]{}, 188), paramText);
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, 195), commonParams.get(NativeStringDecoder.decode(new byte[]{}, 144)));
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, 99), commonParams.get(StringDecoder.decode(new byte[]{}, 255)));
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, 153), commonParams.get(StringDecoder.decode(new byte[]{}, 242)));
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, 129), commonParams.get(StringDecoder.decode(new byte[]{}, 28)));
                    deviceInfo.put(StringDecoder.decode(new byte[]{}, 242), commonParams.get(NativeStringDecoder.decode(new byte[]{}, 218)));
                }

                deviceInfo.put(StringDecoder.decode(new byte[]{}, 186), SdkContext.getConfigStore().getId());
                String pkg = context.getPackageName();
                deviceInfo.put(StringDecoder.decode(new byte[]{}, 150), pkg);
                deviceInfo.put(NativeStringDecoder.decode(new byte[]{}, 180), context.getApplicationInfo().name);
                addExtras(deviceInfo);
            } catch (Exception e) {
                // keep whatever fields were collected
            }
        }

        // The top-level time is in whole seconds, while the event entry uses milliseconds. For
        // example, 12345 ms becomes 12 s.
        long now = System.currentTimeMillis() / 1000;
        jsonObject.put(StringDecoder.decode(new byte[]{}, 133), deviceInfo);
        jsonObject.put(StringDecoder.decode(new byte[]{}, 76), now);
        JSONArray jsonArray = new JSONArray();
        JSONObject object2 = new JSONObject();
        long nowTimeMillis = System.currentTimeMillis();
        object2.put(NativeStringDecoder.decode(new byte[]{}, 106), nowTimeMillis);
        object2.put(NativeStringDecoder.decode(new byte[]{}, 63), 10001);
        // A fresh random UUID gives each event entry its own identifier, even when two entries
        // share a millisecond.
        object2.put(NativeStringDecoder.decode(new byte[]{}, 29), UUID.randomUUID().toString());
        // A new formatter is made on each call because SimpleDateFormat instances are not
        // thread-safe. Locale.US keeps the output the same whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 102), Locale.US);
        object2.put(NativeStringDecoder.decode(new byte[]{}, 221), format.format(new Date(nowTimeMillis)));
        jsonArray.put(object2);
        jsonObject.put(StringDecoder.decode(new byte[]{}, 116), jsonArray);
        return jsonObject;
    }

    /**
     * Copies the shared parameter map into a nested object, skipping empty keys and null values.
     * Nothing is added when the parameters, their map or the target are null.
     */
    private static void addExtras(JSONObject jsonObject) {
        CommonParams commonParams = SdkContext.getCommonParams();
        if (commonParams == null || jsonObject == null) {
            return;
        }

        Map<String, Object> params = commonParams.getParams();
        if (params == null) {
            return;
        }
        try {
            JSONObject augument = new JSONObject();
            for (String key : params.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                Object value = params.get(key);
                if (value == null) {
                    continue;
                }
                augument.put(key, value);
            }
            // The nested object is added only after the loop finishes. If copying throws, the
            // target gets no nested object and the error is only logged.
            jsonObject.put(NativeStringDecoder.decode(new byte[]{}, 192), augument);
        } catch (Exception e) {
            SdkLogger.logError(e);
        }
    }
}
