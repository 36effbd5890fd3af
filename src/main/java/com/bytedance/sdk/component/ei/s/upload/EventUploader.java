/*
 * Sends analytics events to a remote endpoint, either as a batch through upload or as one JSON
 * object through sendJson, with URLs, request builders and body encoding supplied by the
 * UploadConfig from the session's cipher. The batch path rewrites each event into a uniform
 * payload, lets the config build and encode the request, falls back to a wrapped JSON body when
 * encoding yields null, and posts it synchronously. For a batch reply, post checks a signed field
 * against a bundled public key and a clock window, and can resend the same body asynchronously to
 * a mirror URL. The SdkContext is looked up once and cached in a field, and most failures become
 * an UploadResult with a local code from 509 to 513 instead of an exception.
 */
package com.bytedance.sdk.component.ei.s.upload;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.eventlog.api.UploadConfig;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.http.client.HttpResponse;
import com.bytedance.sdk.component.eventlog.api.net.RequestBuilder;
import com.bytedance.sdk.component.eventlog.api.net.ResponseCallback;
import com.bytedance.sdk.component.eventlog.api.net.Uploader;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.component.eventlog.core.net.result.UploadResult;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.ei.report.EventReporter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import obfuscation.support.strings.decode.impl.StringDecoder;
import obfuscation.support.text.builder.StringConcat;

import org.json.JSONObject;

public class EventUploader implements Uploader<Event> {
    /**
     * Shared by every instance and used only by toPayloads to render each event's millisecond
     * timestamp; Locale.US keeps the rendered digits and names the same whatever the device
     * locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(NativeStringDecoder.decodeString(new byte[]{}, 213), Locale.US);

    /**
     * Null until getContext first runs; upload reads this field directly inside its loop, which
     * works only because getContext has already filled it at the start of that method.
     */
    private SdkContext client;

    private final String label = StringDecoder.decode(new byte[]{}, 36);

    /**
     * Evaluated once when the instance is built, so a file appearing later is not seen; the flag
     * is passed to buildPayload for every batch.
     */
    private final boolean markerFilePresent = hasMarkerFile();

    /**
     * Base64-decodes an embedded key string with NO_WRAP into X.509 key bytes and builds a
     * PublicKey from them; the key is rebuilt on every verification, and any exception here
     * propagates into verifyResponseSign's catch.
     */
    private static PublicKey loadPublicKey() throws Exception {
        String publicKey = NativeStringDecoder.decodeString(new byte[]{}, 54);
        KeyFactory keyFactory = KeyFactory.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 118));
        byte[] keyBytes = android.util.Base64.decode(publicKey.getBytes(Charset.forName(NativeStringDecoder.decodeString(new byte[]{}, 41))), android.util.Base64.NO_WRAP);
        java.security.spec.X509EncodedKeySpec keySpec = new java.security.spec.X509EncodedKeySpec(keyBytes);
        return keyFactory.generatePublic(keySpec);
    }

    // True when either of the two checked files exists on the device.
    private static boolean hasMarkerFile() {
        // Any exception from the file checks, such as a SecurityException from exists, is treated
        // the same as both files being absent.
        try {
            return new java.io.File(NativeStringDecoder.decodeString(new byte[]{}, 91)).exists()
                    || new java.io.File(NativeStringDecoder.decodeString(new byte[]{}, 119)).exists();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Lazily resolves the context from the session registry and caches it; there is no locking, so
     * two threads calling it first could both perform the lookup.
     */
    private SdkContext getContext() {
        if (this.client == null) {
            this.client = SessionRegistry.getSession(StringDecoder.decode(new byte[]{}, 4)).getSdkContext();
        }
        return this.client;
    }

    /**
     * Static bridge used by the anonymous callback in enqueue to reach this instance's context.
     */
    public static SdkContext getContextOf(EventUploader uploader) {
        return uploader.getContext();
    }

    /**
     * Headers for the plain JSON fallback body: one header is always set, and a second is added
     * only when the body has at least one key.
     */
    private Map<String, String> buildJsonHeaders(JSONObject body) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put(NativeStringDecoder.decodeString(new byte[]{}, 30), NativeStringDecoder.decodeString(new byte[]{}, 31));
        if (isNotEmpty(body)) {
            headers.put(NativeStringDecoder.decodeString(new byte[]{}, 164), NativeStringDecoder.decodeString(new byte[]{}, 219));
        }
        return headers;
    }

    private boolean isNotEmpty(JSONObject object) {
        return object != null && object.length() > 0;
    }

    /**
     * Reads one string field and compares it to a fixed value ignoring case; optString yields an
     * empty string for a missing key, so a reply without the field counts as failure.
     */
    public boolean isSuccessResponse(JSONObject object) {
        if (object == null) {
            return false;
        }
        try {
            return object.optString(StringDecoder.decode(new byte[]{}, 71)).equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 233));
        } catch (Throwable s) {
        }
        return false;
    }

    /**
     * Encodes the loaded key and parses it again through a second KeyFactory, then verifies a
     * Base64 (NO_WRAP) signature over the body's bytes in the platform default charset; it returns
     * false on a mismatch and throws on malformed Base64 or key data.
     */
    private boolean verifySignature(String body, String signatureB64) throws Exception {
        PublicKey publicKey = loadPublicKey();
        byte[] publicKeyEncoded = publicKey.getEncoded();
        java.security.spec.X509EncodedKeySpec publicKeySpec = new java.security.spec.X509EncodedKeySpec(publicKeyEncoded);
        java.security.KeyFactory keyFactory = java.security.KeyFactory.getInstance(NativeStringDecoder.decodeString(new byte[]{}, 218));
        java.security.PublicKey reconstructedPublicKey = keyFactory.generatePublic(publicKeySpec);
        java.security.Signature signature = java.security.Signature.getInstance(StringDecoder.decode(new byte[]{}, 11));
        signature.initVerify(reconstructedPublicKey);
        signature.update(body.getBytes());
        byte[] decodedSignature = android.util.Base64.decode(signatureB64.getBytes(java.nio.charset.Charset.forName(StringDecoder.decode(new byte[]{}, 102))), android.util.Base64.NO_WRAP);
        return signature.verify(decodedSignature);
    }

    // Returns 0 for a valid sign, 512 for a missing or invalid one, 513 when its timestamp is more than 300 seconds off.
    private int verifyResponseSign(JSONObject res) {
        if (res == null) {
            return 0;
        }
        // Stays 512 when the signature does not verify or any later step throws, including
        // Long.valueOf on a timestamp that is not numeric.
        int result = 512;
        try {
            String encodedData = res.optString(StringDecoder.decode(new byte[]{}, 240));
            if (encodedData == null) {
                return 512;
            } else {
                int separatorIndex = encodedData.indexOf(NativeStringDecoder.decodeString(new byte[]{}, 60));
                // The separator must sit at index 5 or later, so the timestamp part has at least
                // five characters; a ten-digit seconds value puts it at index 10.
                if (separatorIndex < 5) {
                    return 512;
                } else {
                    String timestamp = encodedData.substring(0, separatorIndex);
                    String signatureB64 = encodedData.substring(separatorIndex + 1);

                    Cipher2 cipherObj = this.getContext().getCipher();
                    UploadConfig remoteConfig = cipherObj.getUploadConfig();
                    JSONObject appConfig = remoteConfig.getSignConfig();

                    // The signed text is a field from the sign config, or empty when that config
                    // is null, followed by a fixed separator and the timestamp, so the timestamp
                    // checked below is the one the signature covers.
                    String signContent = (appConfig != null ? appConfig.optString(NativeStringDecoder.decodeString(new byte[]{}, 222)) : "") + NativeStringDecoder.decodeString(new byte[]{}, 166) + timestamp;

                    boolean isValid = this.verifySignature(signContent, signatureB64);
                    if (isValid) {
                        long localTimeInSeconds = System.currentTimeMillis() / 1000L; // Convert to seconds
                        long eventTimeInSeconds = Long.valueOf(timestamp).longValue();
                        long timeDifference = Math.abs(localTimeInSeconds - eventTimeInSeconds);
                        // Math.abs makes the window symmetric: with a local time of 1000 s, an
                        // event time of 1301 gives a difference of 301 and code 513, while 700
                        // gives exactly 300 and code 0.
                        result = timeDifference > 300L ? 513 : 0;
                    }
                }
            }
        } catch (Throwable s) {
        }
        return result;
    }


    @Override
    public UploadResult upload(List<Event> events) {
        String status = StringDecoder.decode(new byte[]{}, 73);
        String status2 = StringDecoder.decode(new byte[]{}, 228);

        Cipher2 cipherObj = this.getContext().getCipher();
        if (cipherObj == null) {
            return null;
        }
        String sceneProbe;
        byte[] requestBytes;
        UploadResult err;
        try {
            if (!cipherObj.isEnabled()) {
                return null;
            }
            UploadConfig config = cipherObj.getUploadConfig();
            if (config == null || events == null || events.isEmpty()) {
                return null;
            }
            List<Event> filteredList = new ArrayList<>();
            sceneProbe = "";
            boolean hasProbe = false;
            for (Event item : events) {
                String cmd = EventReporter.getRawValue(item, this.getContext());
                // For events whose raw value equals a fixed command, the first match sets status
                // and each later match overwrites both status and status2; sceneProbe always ends
                // up from the last match.
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, 134), cmd)) {
                    JSONObject itemPayload = item.getJson();
                    sceneProbe = EventReporter.getReportValue(itemPayload, this.client);
                    if (!hasProbe) {
                        status = EventReporter.getPayloadValue(item, this.client);
                    } else {
                        status2 = EventReporter.getPayloadValue(item, this.client);
                        status = status2;
                    }
                    hasProbe = true;
                }
                filteredList.add(item);
            }
            int compress = config.getEncodeVersion();
            if (filteredList.isEmpty()) {
                return null;
            }
            // toPayloads skips any event it fails to convert, so the built payload can hold fewer
            // events than filteredList.
            JSONObject jsonObject = config.buildPayload(this.toPayloads(filteredList), this.markerFilePresent);
            requestBytes = config.encode(jsonObject, compress);
            // A null result from encode sends the wrapped JSON as UTF-8 with JSON headers;
            // otherwise the encoded bytes go out with headers and a body type chosen by the encode
            // version.
            if (requestBytes == null) {
                JSONObject requestJson = config.wrap(jsonObject);
                requestBytes = toBytes(requestJson);
                err = this.post(requestBytes, this.buildJsonHeaders(requestJson), NativeStringDecoder.decodeString(new byte[]{-53, -69, -55, -88, -55, -108, -25, 56, 113, 114, 46, -104, -70, -125, -114, 119, -52, 116, -75, -72, 17, 117, -12, 82, 6, -65, -104, -99, 115, -4, 6}, 77));
            } else {
                err = this.post(requestBytes, this.buildEncryptedHeaders(compress), this.bodyTypeFor(compress));
            }

            // A batch with no probe event gets the post result back untouched, skipping the stats
            // step below.
            if (!hasProbe) {
                return err;
            }
        } catch (Throwable e) {
            // Any Throwable in building or sending is logged and reported as code 509 with success
            // false.
            AdLogger.logError(NativeStringDecoder.decodeString(new byte[]{}, 221), new StringBuilder(StringDecoder.decode(new byte[]{}, 5)).append(e.getMessage()).toString(), this.getContext());
            return new UploadResult(false, 509, e.getMessage(), false, NativeStringDecoder.decodeString(new byte[]{}, 178));
        }
        // The stats record the size of the bytes actually posted, or 0 when nothing was built.
        int byteLength = requestBytes != null ? requestBytes.length : 0;
        if (err != null) {
            StringBuilder builder = StringConcat.begin(status);
            // The stats label joins status and status2 through StringConcat, and the scene value
            // comes from the last probe event.
            EventReporter.updateGlobalStats(err.success, err.code, err.message, StringConcat.finish(new byte[]{}, 118, builder, status2), byteLength, sceneProbe);
        }
        return err;
    }

    /**
     * Returns an empty array for null, otherwise the UTF-8 bytes of the JSON text.
     */
    public static byte[] toBytes(JSONObject jSONObject) {
        if (jSONObject == null) {
            return new byte[0];
        }
        return jSONObject.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    @Override
    public UploadResult sendJson(JSONObject events) {
        Cipher2 cipherObj = this.getContext().getCipher();
        if (cipherObj == null || !cipherObj.isEnabled() || events == null || events.length() <= 0) {
            return null;
        }
        UploadConfig config = cipherObj.getUploadConfig();
        if (config == null) {
            return null;
        }
        RequestBuilder body = config.newRequest();
        body.setUrl(config.getSingleUrl());
        int compress = config.getEncodeVersion();
        byte[] requestBytes = config.encodeSingle(events, compress);
        // Without encoded bytes the wrapped object is sent as a JSON string; with them the body
        // type follows the encode version and an extra header carries that version number.
        if (requestBytes == null) {
            JSONObject err2 = config.wrap(events);
            body.setJsonBody(err2.toString());
        } else {
            body.setBody(this.bodyTypeFor(compress), requestBytes);
            body.addHeader(StringDecoder.decode(new byte[]{}, 139), String.valueOf(compress));
        }
        body.addHeader(NativeStringDecoder.decodeString(new byte[]{}, 103), cipherObj.getHeaderValue());
        boolean success = false;
        boolean hasError = false;
        String errorReason = NativeStringDecoder.decodeString(new byte[]{}, 175);
        int code = 0;
        HttpResponse httpResponse;
        try {
            httpResponse = body.execute();
            if (httpResponse == null) {
                // A null response gives success false with code 0.
                return new UploadResult(false, 0, errorReason, false, NativeStringDecoder.decodeString(new byte[]{}, 122));
            }
            if (httpResponse.isSuccessful() && !TextUtils.isEmpty(httpResponse.getBody())) {
                JSONObject responseJson = new JSONObject(httpResponse.getBody());
                // The reply status defaults to -1 when absent; 20000 marks success and 60005 sets
                // the error flag, and any other value leaves both false.
                int status = responseJson.optInt(NativeStringDecoder.decodeString(new byte[]{}, 17), -1);
                errorReason = responseJson.optString(StringDecoder.decode(new byte[]{}, 125), "");
                success = status == 20000;
                hasError = status == 60005;
            }
        } catch (Throwable e) {
            // A failed execute or an unparsable body is reported with code 0 and the reason known
            // at that point.
            return new UploadResult(false, 0, errorReason, false, StringDecoder.decode(new byte[]{}, 90));
        }
        try {
            // The HTTP status becomes the result code, and a non-successful HTTP reply replaces
            // the reason with the HTTP message.
            code = httpResponse.getCode();
            if (!httpResponse.isSuccessful()) {
                errorReason = httpResponse.getMessage();
            }
        } catch (Throwable e) {
            // Keeps the status code and reason read so far.
        }
        return new UploadResult(success, code, errorReason, hasError, StringDecoder.decode(new byte[]{}, 90));
    }

    /**
     * Resends the same body, headers and body key to the mirror URL without waiting, only when the
     * body is non-empty and the config enables mirroring; each missing piece makes it return
     * silently, and the callback cannot change the result post has already built.
     */
    private void enqueue(byte[] body, Map<String, String> header, String bodyKey) {
        if (body == null || body.length == 0) {
            return;
        }
        SdkContext s = this.getContext();
        if (s == null) {
            return;
        }
        Cipher2 cipherObj = s.getCipher();
        if (cipherObj == null) {
            return;
        }

        UploadConfig R = cipherObj.getUploadConfig();
        if (R == null) {
            return;
        }
        if (!R.isMirrorEnabled()) {
            return;
        }

        RequestBuilder responseBody = R.newRequest();
        responseBody.setUrl(R.getMirrorUrl());
        if (header != null) {
            Iterator<Map.Entry<String, String>> iterator = header.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                responseBody.addHeader(entry.getKey(), entry.getValue());
            }
        }

        responseBody.setBody(bodyKey, body);
        responseBody.addHeader(NativeStringDecoder.decodeString(new byte[]{}, 98), cipherObj.getHeaderValue());

        responseBody.enqueue(new ResponseCallback() {

            @Override
            public void onResponse(HttpCall request, HttpResponse response) {
                if (response != null && response.isSuccessful()) {
                    response.getBody();
                    EventUploader.getContextOf(EventUploader.this);
                    return;
                }
                EventUploader.getContextOf(EventUploader.this);
            }

            @Override
            public void onFailure(HttpCall request, IOException e) {
                e.getMessage();
                EventUploader.getContextOf(EventUploader.this);
            }
        });

    }

    /**
     * Versions 4 and up add two headers, one carrying the version number, on top of the body-type
     * header that is always set: version 4 gives three headers and version 2 gives one.
     */
    private Map<String, String> buildEncryptedHeaders(int compress) {
        HashMap<String, String> headers = new HashMap<>();
        if (compress >= 4) {
            headers.put(NativeStringDecoder.decodeString(new byte[]{}, 58), NativeStringDecoder.decodeString(new byte[]{}, 229));
            headers.put(NativeStringDecoder.decodeString(new byte[]{}, 147), String.valueOf(compress));
        }
        headers.put(StringDecoder.decode(new byte[]{}, 55), bodyTypeFor(compress));
        return headers;
    }

    /**
     * Uses the same threshold of 4 as buildEncryptedHeaders, so the body-type header and the body
     * key passed to setBody always agree.
     */
    private String bodyTypeFor(int compress) {
        if (compress >= 4) {
            return StringDecoder.decode(new byte[]{}, 43);
        }
        return NativeStringDecoder.decodeString(new byte[]{}, 164);
    }

    /**
     * Builds a fresh payload per event holding a tag, a millisecond timestamp, its formatted form
     * and a user-data object, then wraps it in an AdResponse that keeps the source event's type,
     * priority and upload channel.
     */
    public List<Event> toPayloads(List<Event> events) {
        ArrayList<Event> formatedEvents = new ArrayList<>();
        for (Event val : events) {
            try {
                JSONObject payload = new JSONObject();
                JSONObject event = val.getJson();

                String tag = event.optString(StringDecoder.decode(new byte[]{}, 242));
                // An empty primary tag falls back to a second key; if both are missing the tag is
                // an empty string.
                if (TextUtils.isEmpty(tag)) {
                    tag = event.optString(StringDecoder.decode(new byte[]{}, 31));
                }

                payload.putOpt(StringDecoder.decode(new byte[]{}, 106), tag);

                long currentTime = System.currentTimeMillis();
                // An event without its own timestamp is stamped with the current time in
                // milliseconds, which is also the unit Date expects below.
                long s = event.optLong(StringDecoder.decode(new byte[]{}, 84), currentTime);

                payload.putOpt(StringDecoder.decode(new byte[]{}, 228), s);

                String formattedTime = DATE_FORMAT.format(new Date(s));

                payload.putOpt(StringDecoder.decode(new byte[]{}, 221), formattedTime);

                JSONObject userData;
                // When both marker keys exist, a nested object is taken as is; otherwise every
                // top-level key except one excluded key is copied, so the raw event becomes the
                // user data.
                if (event.has(StringDecoder.decode(new byte[]{}, 174)) && event.has(NativeStringDecoder.decodeString(new byte[]{}, 100))) {
                    userData = event.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 118));
                } else {
                    userData = new JSONObject();
                    Iterator<String> keys = event.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (!TextUtils.equals(key, NativeStringDecoder.decodeString(new byte[]{}, 53))) {
                            userData.putOpt(key, event.opt(key));
                        }
                    }
                }

                // putOpt ignores a null value, so a missing nested object leaves the user-data key
                // out of the payload.
                payload.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 72), userData);

                Event ev = new AdResponse(val.getType(), payload);
                ev.setPriority(val.getPriority());
                ev.setUploadChannel(val.getUploadChannel());
                formatedEvents.add(ev);
            } catch (Exception e) {
                AdLogger.logError(e.getMessage(), this.getContext());
            }
        }
        return formatedEvents;
    }

    /**
     * Synchronously posts to the batch URL and reports the sign-check code when it is non-zero,
     * otherwise the HTTP status; a null response gives 510 and any Throwable gives 511.
     */
    private UploadResult post(byte[] body, Map<String, String> header, String bodyKey) {
        String message = StringDecoder.decode(new byte[]{}, 3);
        try {
            Cipher2 cipherObj = getContext().getCipher();
            UploadConfig config = cipherObj.getUploadConfig();
            RequestBuilder responseBody = config.newRequest();
            responseBody.setUrl(config.getBatchUrl());
            if (header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    responseBody.addHeader(entry.getKey(), entry.getValue());
                }
            }
            responseBody.setBody(bodyKey, body);
            responseBody.addHeader(StringDecoder.decode(new byte[]{}, 115), cipherObj.getHeaderValue());
            HttpResponse responseBodyHttp = responseBody.execute();

            if (responseBodyHttp == null) {
                return new UploadResult(false, 510, StringDecoder.decode(new byte[]{}, 151), false, StringDecoder.decode(new byte[]{}, 67));
            }

            int code;
            boolean success;
            // The body is parsed only for a successful HTTP reply with a non-empty body; otherwise
            // the sign code stays 0, so the HTTP status is reported.
            if (responseBodyHttp.isSuccessful() && !TextUtils.isEmpty(responseBodyHttp.getBody())) {
                JSONObject body2 = new JSONObject(responseBodyHttp.getBody());
                success = isSuccessResponse(body2);
                code = verifyResponseSign(body2);
            } else {
                code = 0;
                success = false;
            }
            int httpStatus = responseBodyHttp.getCode();
            if (responseBodyHttp.getHeaders() != null) {
                // The returned message comes from one response header and stays at its initial
                // value when the reply has no headers.
                message = (String) responseBodyHttp.getHeaders().get(NativeStringDecoder.decodeString(new byte[]{}, 233));
            }
            // The error flag is set when HTTP returned 200 but the body did not report success.
            boolean hasError = !success && httpStatus == 200;
            String extraJson = responseBodyHttp.getMessage();
            // A fixed fallback text is used when the HTTP message is null or empty.
            if (extraJson == null || TextUtils.isEmpty(extraJson)) {
                extraJson = StringDecoder.decode(new byte[]{54, 113, 47, 114, 112, 47, 113, 73, 122, 107, 85, 113, 68, 81, 61, 61, 10}, 7);
            }
            // A failed sign check reports its own code instead of the HTTP status.
            if (code != 0) {
                extraJson = StringDecoder.decode(new byte[]{98, 68, 57, 116, 81, 65, 53, 120, 75, 115, 48, 61, 10}, 223);
                success = false;
                hasError = true;
            } else {
                code = httpStatus;
            }

            // The mirror copy is sent only once a response has arrived; a null response or an
            // exception returns earlier and skips it.
            enqueue(body, header, bodyKey);

            return new UploadResult(success, code, extraJson, hasError, message);
        } catch (Throwable e) {
            // The message reported here keeps the header value if it was read before the
            // exception.
            String reason = NativeStringDecoder.decodeString(new byte[]{}, 220);
            AdLogger.logError(reason, new StringBuilder(StringDecoder.decode(new byte[]{}, 14)).append(e.getMessage()).toString(), this.getContext());
            return new UploadResult(false, 511, e.getMessage(), false, message);

        }
    }

}
