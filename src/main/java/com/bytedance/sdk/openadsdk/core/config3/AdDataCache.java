/*
 * Turns outgoing JSON strings into request payloads and turns server responses back into JSON,
 * choosing between an ArmorCipher path (type 4) and a CipherUtils path (type 3). The choice rests
 * on the SdkContext encryption switch and on ArmorCipher.isAvailable(). buildJsonResponse goes
 * through parseWithCheck and parseCached, which wrap Base64 ciphertext in a JSON object.
 * buildResponse goes through parseOrFallback and decryptPayload, which gzip and then encrypt to
 * raw bytes, and both paths fall back to parseJson. Incoming data goes through parseResponse,
 * either as bytes (decrypt, then gunzip) or as a JSON envelope whose type field picks the decoder.
 * Failures are reported through EventReporter.reportOffset with codes 1, 2 or 3.
 */
package com.bytedance.sdk.openadsdk.core.config3;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.panglearmor.ArmorCipher;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.net.HeaderChecker;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.device2.GzipUtils;
import com.bytedance.sdk.openadsdk.core.payload.AdRequestPayload;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import textguard.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据加解密辅助：根据开关对数据进行加密封装或直接处理，并解析返回的数据。
 */
public class AdDataCache {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to an
     * instance that is not fully constructed.
     */
    private static volatile AdDataCache instance;

    public static AdDataCache getInstance() {
        // The unlocked check avoids synchronizing on every call, and the second check inside the
        // lock stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (AdDataCache.class) {
                if (instance == null) {
                    instance = new AdDataCache();
                }
            }
        }
        return instance;
    }

    private Pair<Integer, JSONObject> parseDirect(String json) {
        return parseJson(json);
    }

    /**
     * 加密字符串并封装为 JSON 对象
     * @param data 原始字符串
     * @return 加密后的JSON对象，失败返回null
     */
    public JSONObject encryptToJson(String data) {
        // Returns null when the input is empty, when the cipher is unavailable, when encryption
        // yields null or when anything throws; parseCached treats null as "fall back to type 3".
        if (!TextUtils.isEmpty(data) && ArmorCipher.isAvailable()) {
            try {
                byte[] encrypted = ArmorCipher.getInstance().encrypt(data.getBytes(StandardCharsets.UTF_8));
                if (encrypted != null) {
                    // Flag 0 is Base64.DEFAULT, which adds line breaks to long output.
                    String base64 = Base64.encodeToString(encrypted, 0);
                    if (TextUtils.isEmpty(base64)) {
                        return null;
                    }
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode(new byte[]{}, 37), base64);
                    // The type value 4 stored here is the same value that decryptContent maps to
                    // ArmorCipher decryption.
                    json.put(StringDecoder.decode(new byte[]{}, 253), 4);
                    return json;
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }

    /**
     * 根据加密开关返回加密结果或直接处理结果。
     */
    public Pair<Integer, ?> parseOrFallback(String originJson) {
        try {
            // Only a non-empty string with the switch on takes the encrypting path; any Throwable
            // from it is logged, and the type 3 result is returned instead, so the first value is
            // always 3 or 4.
            if (!TextUtils.isEmpty(originJson)) {
                final SdkContext so = SdkContext.getInstance();
                if (so.isEncryptEnabled()) {
                    return decryptPayload(originJson, NativeStringDecoder.decodeString(new byte[]{}, 62));
                }
            }
        } catch (Throwable e) {
            LogUtils.logMessage(e.getMessage());
        }
        return parseJson(originJson);
    }

    /**
     * 按类型 3 处理字符串并封装为 Pair
     */
    public Pair<Integer, JSONObject> parseJson(String jsonStr) {
        // Type 3 marks the CipherUtils encoding; this is the fallback for every other method in
        // the class.
        return new Pair<>(3, CipherUtils.encodeToJson(jsonStr));
    }

    public AdRequestPayload buildJsonResponse(String jsonStr) {
        // Defaults that stay in place if a later step throws: a null input fails at setRawLength,
        // and the response then gets empty headers and an empty JSON body.
        HashMap<String, String> extraInfo = new HashMap<>();
        JSONObject content = new JSONObject();
        AdRequestPayload response = new AdRequestPayload();
        try {
            response.setRawLength(jsonStr.length());
            // Passing false means parseCached never sends its offset report for this caller.
            Pair<Integer, JSONObject> pair = getInstance().parseWithCheck(jsonStr, false);
            if (pair != null) {
                content = pair.second;
            }
            // A missing pair or type counts as 3, the unencrypted path.
            int type = pair == null || pair.first == null ? 3 : pair.first;
            content.put(StringDecoder.decode(new byte[]{}, 137), SdkVersion.VERSION);
            content.put(StringDecoder.decode(new byte[]{}, 24), NativeStringDecoder.decodeString(new byte[]{}, 98));
            // parseWithCheck only yields types 3 and 4, so these headers are added only when the
            // body is the type 4 ArmorCipher wrapper.
            if (type != 3) {
                extraInfo.put(StringDecoder.decode(new byte[]{}, 140), SdkVersion.VERSION);
                extraInfo.put(StringDecoder.decode(new byte[]{}, 141), StringDecoder.decode(new byte[]{}, 170));
                extraInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 202), String.valueOf(type));
            }
        } catch (Throwable ignored) {
        }
        response.setHeaders(extraInfo);
        response.setJsonBody(content);
        return response;
    }

    /**
     * 构建数据体。类型 4 时写入加密字节，否则写入 JSON 对象。
     */
    public AdRequestPayload buildResponse(String jsonStr) {
        // Headers are set inside the try, so any exception (for example a null input at
        // setRawLength) returns a response without headers or a body.
        HashMap<String, String> extraInfo = new HashMap<>();
        AdRequestPayload response = new AdRequestPayload();
        try {
            response.setRawLength(jsonStr.length());
            Pair<Integer, ?> pair = getInstance().parseOrFallback(jsonStr);
            Object dataObj = pair == null ? null : pair.second;
            // Example: with the switch on and a working cipher, decryptPayload returns (4,
            // byte[]); otherwise parseJson returns (3, JSONObject).
            int type = (pair == null || pair.first == null) ? 3 : pair.first;
            if (type == 4) {
                extraInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 25), SdkVersion.VERSION);
                extraInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 59), NativeStringDecoder.decodeString(new byte[]{}, 18));
                extraInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 32), String.valueOf(type));
                extraInfo.put(NativeStringDecoder.decodeString(new byte[]{}, 9), NativeStringDecoder.decodeString(new byte[]{}, 18));
                // The cast holds because decryptPayload is the only source of type 4 here, and it
                // always pairs it with a byte array.
                response.setByteBody((byte[]) dataObj);
                response.setHeaders(extraInfo);
            } else {
                // In the type 3 case the payload is the JSONObject from parseJson, and version
                // fields are written straight into it.
                JSONObject jsonObj = (JSONObject) dataObj;
                jsonObj.put(NativeStringDecoder.decodeString(new byte[]{}, 166), SdkVersion.VERSION);
                jsonObj.put(StringDecoder.decode(new byte[]{}, 255), NativeStringDecoder.decodeString(new byte[]{}, 224));
                response.setJsonBody(jsonObj);
                response.setHeaders(extraInfo);
            }
        } catch (Throwable ignored) {
        }
        return response;
    }

    /**
     * 尝试加密封装，失败时直接处理。
     */
    private Pair<Integer, JSONObject> parseCached(String jsonStr, boolean isAppOpenProcess) {
        String originJson = jsonStr;
        // Encrypts only a non-empty string while the cipher is available; otherwise encrypted
        // stays null and control falls through to the type 3 fallback.
        JSONObject encrypted = (originJson != null && !TextUtils.isEmpty(originJson) && ArmorCipher.isAvailable()) ? encryptToJson(originJson) : null;

        if (encrypted != null) {
            Object base64Data = encrypted.optString(NativeStringDecoder.decodeString(new byte[]{}, 178));
            // The wrapper is accepted as type 4 only when this field is non-empty.
            if (!TextUtils.isEmpty((String) base64Data)) {
                return new Pair<>(4, encrypted);
            }
        }
        // Code 3 is reported only when the cipher was available but produced nothing, and only for
        // callers that pass isAppOpenProcess.
        if (ArmorCipher.isAvailable() && isAppOpenProcess) {
            EventReporter.getInstance().reportOffset(3, -1L, null);
        }
        return parseDirect(jsonStr);
    }

    /**
     * Decrypts and then gunzips; a null or empty input returns null with no report, and exceptions
     * are logged.
     */
    private static String decryptBytes(byte[] byteArray, String reportTag) {
        String content = null;
        try {
            if ((byteArray != null) && (byteArray.length != 0)) {
                byte[] buffer = ArmorCipher.getInstance().decrypt(byteArray);
                content = GzipUtils.gunzip(buffer);
                if (TextUtils.isEmpty(content)) {
                    EventReporter reportKSUtils = EventReporter.getInstance();
                    int cnt;
                    // Picks the report code: 1 when decryption gave no bytes, 2 when it gave bytes
                    // but gunzip produced nothing.
                    if ((buffer == null) || (buffer.length == 0)) {
                        cnt = 1;
                    } else {
                        cnt = 2;
                    }
                    reportKSUtils.reportOffset(cnt, -1L, reportTag);
                    return null;
                }
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return content;
    }

    /**
     * 根据加密开关选择加密封装或直接处理，异常时回退到直接处理。
     */
    public Pair<Integer, JSONObject> parseWithCheck(final String jsonStr, final boolean isAppOpenProcess) {
        // Any Throwable, from reading the switch or from parseCached, is logged, and the type 3
        // result is returned instead.
        try {
            final SdkContext so = SdkContext.getInstance();
            if (so.isEncryptEnabled()) {
                return parseCached(jsonStr, isAppOpenProcess);
            }
        } catch (Throwable e) {
            LogUtils.logMessage(e.getMessage());
        }
        return parseJson(jsonStr);
    }

    /**
     * 压缩并加密字符串。成功时返回类型 4 和密文，否则返回类型 3 的处理结果。
     */
    public Pair<Integer, ?> decryptPayload(String jsonStr, String reportTag) {
        // An empty input goes straight to the type 3 result, with no encryption attempt.
        if (TextUtils.isEmpty(jsonStr)) {
            return parseDirect(jsonStr);
        }
        byte[] encrypted = null;
        // Encrypts the gzipped UTF-8 bytes; exceptions from gzip or encrypt are not caught here,
        // and parseOrFallback catches them.
        encrypted = ArmorCipher.isAvailable() ?
                ArmorCipher.getInstance().encrypt(GzipUtils.gzip(jsonStr.getBytes(StandardCharsets.UTF_8))) :
                null;
        if (encrypted != null && encrypted.length != 0) {
            return new Pair<>(4, encrypted);
        }
        // Code 3 with the caller's tag is reported only when the cipher exists but returned no
        // bytes.
        if (ArmorCipher.isAvailable()) {
            EventReporter.getInstance().reportOffset(3, -1L, reportTag);
        }
        return parseDirect(jsonStr);
    }

    /**
     * The Boolean in the result is true when the body was handled as JSON text and false when raw
     * bytes went through decrypt and gunzip.
     */
    public static Pair<Boolean, JSONObject> parseResponse(CacheResponse response,
                                                          String reportTag,
                                                          boolean multiProcess) {
        // A compressed-header response always takes the byte path, without its body text being
        // inspected.
        boolean useCache = HeaderChecker.isCompressed(response.getHeaders());
        if (useCache) {
            JSONObject fromBytes = parseBytes(response.getBytes(), reportTag);
            return new Pair<>(false, fromBytes);
        }

        String raw = response.getBody();
        // A null body counts as plain JSON, so it skips the byte path; parsed stays null and the
        // result becomes (true, null).
        boolean plainJson = raw == null || (raw.startsWith(StringDecoder.decode(new byte[]{}, 21)) ||
                raw.endsWith(StringDecoder.decode(new byte[]{}, 91)) ||
                raw.contains(StringDecoder.decode(new byte[]{}, 128)) ||
                raw.contains(NativeStringDecoder.decodeString(new byte[]{}, 152)));
        if (!plainJson) {
            JSONObject fromBytes = parseBytes(response.getBytes(), reportTag);
            return new Pair<>(false, fromBytes);
        }

        JSONObject parsed = null;
        try {
            parsed = raw != null ? new JSONObject(raw) : null;
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        // reported=true lets decryptContent report an empty type 4 decryption.
        JSONObject result = decryptJson(parsed, true, multiProcess);
        return new Pair<>(true, result);
    }

    /**
     * Returns the original envelope whenever decryption throws, yields an empty string or yields
     * invalid JSON; it returns null only for a null input.
     */
    public static JSONObject decryptJson(JSONObject content, boolean reported, boolean isAppOpenProcess) {
        if (content == null) {
            return null;
        }
        String decrypted;
        String extraValue;
        try {
            decrypted = decryptContent(content, reported);
            // Defaults to an empty string, so the field copied below is never null.
            extraValue = content.optString(NativeStringDecoder.decodeString(new byte[]{}, 116), "");
        } catch (Exception e) {
            return content;
        }
        if (TextUtils.isEmpty(decrypted)) {
            return content;
        }
        JSONObject object;
        try {
            object = new JSONObject(decrypted);
        } catch (Throwable ignored) {
            return content;
        }
        // Only the app-open path carries this envelope field into the decrypted object; a failed
        // put is ignored.
        if (isAppOpenProcess) {
            // 将原对象中的附加字段带入解析结果
            try {
                object.put(StringDecoder.decode(new byte[]{}, 238), extraValue);
            } catch (Throwable ignored) {
            }
        }
        return object;
    }


    public static String decryptContent(JSONObject reader, boolean reported) {
        if (reader == null) {
            return null;
        }
        try {
            // The type defaults to -1 when the field is missing, and that type drops through to
            // return the data string unchanged, which optString gives as "" when absent.
            int encryType = reader.optInt(NativeStringDecoder.decodeString(new byte[]{}, 53), -1);
            String data = reader.optString(NativeStringDecoder.decodeString(new byte[]{}, 220));
            if (encryType == 3) {
                return CipherUtils.decode(data);
            } else if (encryType == 4) {
                data = ArmorCipher.getInstance().decryptString(data);
                if (TextUtils.isEmpty(data)) {
                    // For type 4, an empty decryption is still returned, and it is reported with
                    // code 1 only when the caller asked for reporting.
                    if (reported) {
                        EventReporter.getInstance().reportOffset(1, -1L, null);
                    }
                }
                return data;
            }
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when decryption gives nothing or the text is not valid JSON; parse errors are
     * logged.
     */
    public static JSONObject parseBytes(byte[] byteArray, String reportTag) {
        try {
            String content = decryptBytes(byteArray, reportTag);
            if (!TextUtils.isEmpty(content)) {
                return new JSONObject(content);
            }
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return null;
    }

    /**
     * Forwards to parseResponse and returns the Pair without type parameters.
     */
    public static android.util.Pair parse(com.bytedance.sdk.component.request.CacheResponse p0, String p1, boolean p2) {
        return parseResponse(p0, p1, p2);
    }
    /**
     * Runs parseWithCheck on the shared instance.
     */
    public static android.util.Pair query(String p0, boolean p1) {
        return getInstance().parseWithCheck(p0, p1);
    }
}
