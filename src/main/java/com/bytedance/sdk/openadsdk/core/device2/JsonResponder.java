/*
 * Sets the body of an HTTP call from a JSON object, either as wrapped JSON text or through a
 * payload decryption step, chosen by an ad-settings flag. sendJson and sendJsonSafe differ only in
 * which flag they test, and both end in handleResult or a string body. handleResult then picks a
 * byte body with a header and cached mark, a JSON body, or the plain-text fallback, depending on
 * the decryption result.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.utils.JsonUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.AdDataCache;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class JsonResponder extends HttpCall {

    public JsonResponder(RequestConfig config) {
        super(config);
    }

    public void sendJson(JSONObject chunk, String key) {
        if (SdkContext.getAdSettings().isArmorBlocked()) {
            handleResult(chunk, key);
        } else {
            setStringBody(JsonUtils.wrap(chunk).toString());
        }
    }

    public void sendJsonSafe(JSONObject chunk, String key) {
        if (SdkContext.getAdSettings().isLogEnabled()) {
            handleResult(chunk, key);
        } else {
            setStringBody(JsonUtils.wrap(chunk).toString());
        }
    }

    /**
     * An exception from decryptPayload leaves decrypted null, so the body falls back to the
     * wrapped JSON text. With result code 4, second is cast to bytes, the call is marked cached
     * and a header carries the code; any other code casts second to a JSONObject.
     */
    public void handleResult(JSONObject json, String key) {
        Pair decrypted = null;
        try {
            String raw = json.toString();
            decrypted = AdDataCache.getInstance().decryptPayload(raw, key);
        } catch (Throwable error) {
            LogUtils.log(error.getMessage());
        }
        if (decrypted != null && decrypted.first != null) {
            int code = ((Integer) decrypted.first).intValue();
            if (code == 4) {
                setBytesBody(StringDecoder.decode(new byte[]{}, 209), (byte[]) decrypted.second);
                setCached(true);
                addHeader(NativeStringDecoder.decode(new byte[]{}, 81), String.valueOf(decrypted.first));
            } else {
                setJsonBody((JSONObject) decrypted.second);
            }
        } else {
            setStringBody(JsonUtils.wrap(json).toString());
        }
    }
    private String vUrl;
    public void setUrl(String p0) {
        this.vUrl = p0;
    }
}
