/*
 * Sends a batch of report actions to the report URL over HTTP and tells the caller about success
 * through UploadCallback. uploadActions adds the action list and the current time to the device
 * info's base JSON object. buildPayload either sends that JSON as plain text or wraps it through
 * buildRequestBody, and postData writes the body and reads the reply. Success needs HTTP 200, a
 * non-empty body and a result field equal to 1. Any other outcome, including an exception,
 * increments the static failureCount, which only a success resets, and once the count passes 10
 * uploadActions logs and returns without sending.
 */
package com.kwad.sdk.actionreport;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import strings.protection.runtime.decoding.core.StringDecoder;

import org.json.JSONObject;

/**
 * Uploads collected report actions to the report endpoint.
 */
public class ActionUploader {
    /**
     * Shared by every upload and not synchronized; it is set back to 0 only after a successful
     * response in postData.
     */
    private static int failureCount = 0;

    @WorkerThread
    public static void uploadActions(List<ReportAction> actionList,
                                     UploadCallback uploadCallback) {
        if (failureCount > 10) { // stop uploading after more than ten failures in a row
            ConfigUtils.sendLog(NativeStringDecoder.decodeString(new byte[]{}, 208),
                    StringDecoder.decodeString(new byte[]{}, 244));
            return;
        }

        DeviceInfoProvider deviceInfo = ConfigManager.getInstance().getDeviceInfo();
        Map<String, String> requestHeader = deviceInfo.getRequestHeader();
        JSONObject baseObject = deviceInfo.getBaseObject();
        JsonUtils.putValue(baseObject, StringDecoder.decodeString(new byte[]{}, 173), actionList);
        JsonUtils.putValue(baseObject, NativeStringDecoder.decodeString(new byte[]{}, 58), System.currentTimeMillis());
        String targetUrl = deviceInfo.getReportUrl();
        // The payload is built from baseObject after both values above are put, so they must be
        // added before this call.
        String content = buildPayload(requestHeader, baseObject);
        postData(targetUrl, requestHeader, content, uploadCallback);
    }

    /**
     * Builds the encrypted request body for the given payload.
     */
    private static String buildRequestBody(Map<String, String> headers, String requestTime) {

        DeviceInfoProvider deviceInfo = ConfigManager.getInstance().getDeviceInfo();

        JSONObject jsonBody = new JSONObject();
        // The body carries the SDK version, the app id and the encrypted value of the string
        // passed as requestTime, which buildPayload fills with the whole serialized base object.
        JsonUtils.putValue(jsonBody, NativeStringDecoder.decodeString(new byte[]{}, 24), deviceInfo.getSdkVersion());
        JsonUtils.putValue(jsonBody, NativeStringDecoder.decodeString(new byte[]{}, 159), deviceInfo.getAppId());
        JsonUtils.putValue(jsonBody, StringDecoder.decodeString(new byte[]{}, 216), ActionCrypto.encrypt(requestTime));
        // The same URL, headers and body are also handed to ActionCrypto.send here, apart from the
        // post that postData later makes with the returned string.
        ActionCrypto.send(deviceInfo.getReportUrl(), headers, jsonBody.toString());

        return jsonBody.toString();
    }

    private static String readStream(InputStream inputStream) throws IOException {
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;

        try {
            // InputStreamReader without a charset decodes with the platform default; the text is
            // read through a 1024-char buffer by readAll.
            reader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(reader, 1024);
            return readAll(bufferedReader);
        } finally {
            ConfigUtils.closeQuietly(bufferedReader);
            ConfigUtils.closeQuietly(reader);
        }
    }

    private static String buildPayload(Map<String, String> headers, JSONObject baseObject) {
        // When the device info asks for a plain payload, the JSON text is sent as is; otherwise it
        // is wrapped with app metadata and encryption.
        if (ConfigManager.getInstance().getDeviceInfo().isPlainPayload()) {
            return baseObject.toString();
        }
        return buildRequestBody(headers, baseObject.toString());
    }

    private static void postData(String targetUrl, Map<String, String> requestHeader, String content,
                                 UploadCallback uploadCallback) {
        HttpURLConnection urlConnection = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(targetUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod(NativeStringDecoder.decodeString(new byte[]{}, 110));
            urlConnection.setRequestProperty(NativeStringDecoder.decodeString(new byte[]{}, 230), StringDecoder.decodeString(new byte[]{}, 8));
            // Connecting may take up to 10 seconds and each read up to 30 seconds before an
            // exception ends up in the catch below.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(30000);
            urlConnection.setUseCaches(false);

            // Custom headers are applied after the defaults, and setRequestProperty replaces an
            // existing value, so a header with the same name overrides the content type set above.
            applyHeaders(urlConnection, requestHeader);
            urlConnection.connect();

            // Null or empty content writes no body; the request still goes out when the response
            // code is read.
            if (!TextUtils.isEmpty(content)) {
                outputStream = urlConnection.getOutputStream();
                // getBytes() without a charset encodes with the platform default.
                outputStream.write(content.getBytes());
                outputStream.flush();
            }

            int responseCode = urlConnection.getResponseCode();
            if (responseCode == 200) {
                // readStreamSafely returns null on an IOException, which TextUtils.isEmpty treats
                // as empty, so that case is counted as a failure.
                String resp = readStreamSafely(urlConnection.getInputStream());
                StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 162));
                sb.append(resp);
                ConfigUtils.onDebug();
                if (!TextUtils.isEmpty(resp)) {
                    // A body that is not valid JSON throws JSONException, caught below as a
                    // failure; optInt gives 0 for a missing result field, which also counts as a
                    // failure.
                    JSONObject respObject = new JSONObject(resp);
                    int result = respObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 121));
                    if (result == 1) {
                        failureCount = 0;
                        // The callback runs on this thread inside the try, so an exception it
                        // throws is caught below and increments failureCount after it was just
                        // reset.
                        uploadCallback.onSuccess();
                    } else {
                        failureCount++;
                        StringBuilder sbDebug = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 198));
                        sbDebug.append(result);
                        ConfigUtils.onDebug();
                    }
                } else {
                    failureCount++;
                    ConfigUtils.onDebug();
                }
            } else {
                failureCount++;
                StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 88));
                sb.append(responseCode);
                ConfigUtils.onDebug();
            }
        } catch (Exception exception) {
            failureCount++;
            ConfigUtils.onError();
        } finally {
            // Runs on every path: the connection is disconnected first, then the output stream, if
            // one was opened, is closed.
            ConfigUtils.disconnectQuietly(urlConnection);
            ConfigUtils.closeQuietly(outputStream);
        }
    }

    private static void applyHeaders(HttpURLConnection urlConnection, Map<String, String> requestHeader) {
        // With no headers or no connection there is nothing to apply, so the defaults stay as set.
        if (requestHeader == null || urlConnection == null) {
            return;
        }
        for (Map.Entry<String, String> entry : requestHeader.entrySet()) {
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
    }

    private static String readAll(Reader reader) throws IOException {
        StringWriter writer = null;
        try {
            writer = new StringWriter();
            int read;
            char[] chars = new char[1024];
            // Copies the text in chunks of up to 1024 chars until read returns -1, then closes
            // both the reader and the writer in the finally block.
            while ((read = reader.read(chars)) != -1) {
                writer.write(chars, 0, read);
            }
            return writer.toString();
        } finally {
            ConfigUtils.closeQuietly(reader);
            ConfigUtils.closeQuietly(writer);
        }
    }

    /**
     * Always closes the input stream and returns null rather than throwing when reading fails.
     */
    private static String readStreamSafely(InputStream inputStream) {
        try {
            return readStream(inputStream);
        } catch (IOException e) {
            ConfigUtils.onError();
        } finally {
            ConfigUtils.closeQuietly(inputStream);
        }
        return null;
    }

    /**
     * Only success is reported; on failure no method is called, so a caller sees failure only as
     * the absence of this call.
     */
    public interface UploadCallback {

        void onSuccess();
    }
}
