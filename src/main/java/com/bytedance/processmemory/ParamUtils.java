/*
 * Reads integer and string settings from the parameter provider and adds a composed signature
 * string to an outgoing report. fillRequestSignature takes a positive long from the report JSON, a
 * positive integer setting through getConfigString and parseIntSafe, and the device id, then joins
 * them with the collector type into one string. That string goes into the extra data JSON when an
 * ExtraData is passed, and into the report JSON otherwise. When any input is missing, zero or
 * unusable, nothing is written and nothing is logged.
 */
package com.bytedance.processmemory;

import android.text.TextUtils;

import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.report.core.data.ReportBuilder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamUtils {

    /**
     * Null, empty and non-numeric input all give 0: "42" gives 42, while "4x" logs the
     * NumberFormatException and gives 0, so callers cannot tell a stored 0 from a bad value.
     */
    public static int parseIntSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            SdkLogger.logError(e);
            return 0;
        }
    }

    /**
     * Returns a value only when the provider exists, its map is non-null and the entry is a
     * String; an entry of another type, such as an Integer, gives null rather than its text.
     */
    public static String getConfigString(String key) {
        Object object;
        if (SdkContext.getParamsProvider() != null) {
            SdkContext.ParamsProvider provider = SdkContext.getParamsProvider();
            Map<String, Object> config = provider.getParams();
            if (config != null && (object = config.get(key)) != null && (object instanceof String)) {
                return (String) object;
            }
            return null;
        }
        return null;
    }

    public static void fillRequestSignature(ReportBuilder report, ExtraData extra, CollectorType type) {
        if (report != null && report.getJson() != null && type != null) {
            JSONObject object = report.getJson();
            // optLong gives 0 when the key is absent or not numeric, and the check below treats 0
            // as missing.
            long optLong = object.optLong(NativeStringDecoder.decodeString(new byte[]{}, 128));
            int configValue = parseIntSafe(getConfigString(StringDecoder.decodeString(new byte[]{}, 80)));
            String deviceId = SdkContext.getDeviceInfo().getDeviceId();
            // Skips the write when the long or the setting is not positive, the device id is empty
            // or equals a decoded marker value, or the type has no name.
            if (optLong > 0L && configValue > 0 && !TextUtils.isEmpty(deviceId)
                    && !NativeStringDecoder.decodeString(new byte[]{}, 194).equals(deviceId)
                    && !TextUtils.isEmpty(type.getName())) {
                try {
                    // The type object itself is appended, so the string ends with its toString
                    // result, not with getName.
                    String signature = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 231)).append(configValue)
                            .append(NativeStringDecoder.decodeString(new byte[]{}, 198)).append(deviceId)
                            .append(NativeStringDecoder.decodeString(new byte[]{}, 149)).append(optLong)
                            .append(NativeStringDecoder.decodeString(new byte[]{}, 81))
                            .append(type).toString();
                    // Extra data takes the value when present; otherwise it goes into the report itself
                    if (extra != null) {
                        JSONObject extraJson = extra.getJson();
                        if (extraJson != null) {
                            extraJson.put(NativeStringDecoder.decodeString(new byte[]{}, 224), signature);
                        }
                        // When extra is present but its JSON is null, the method returns without
                        // writing anything, and the report JSON is not used as a fallback.
                        return;
                    }
                    object.put(NativeStringDecoder.decodeString(new byte[]{}, 154), signature);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
        }
    }
}
