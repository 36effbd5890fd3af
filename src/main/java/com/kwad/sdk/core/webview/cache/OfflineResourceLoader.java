/*
 * Serves WebView requests from a locally stored offline package. intercept asks loadResourceInfo
 * for the HttpResponseInfo that matches a URL, checks that it has a file path and a whitelisted
 * MIME type, then wraps the opened file in a WebResourceResponse. loadResourceInfo first checks
 * two process-wide concurrent maps: one maps an app id to a host, the other maps hashed
 * host-plus-path keys to response info. Only on a miss does it read and parse the package's JSON
 * index, which fills both maps for later calls. Each failure writes a reason into payload.msg and
 * yields null, meaning no local response.
 */
package com.kwad.sdk.core.webview.cache;

import static com.Oo.oo.OOoO.NativeStringDecoder.decodeString;
import static stringcrypt.runtime.builder.codec.BuilderStringDecoder.appendDecoded;
import static stringcrypt.runtime.builder.codec.BuilderStringDecoder.builderOf;
import static stringcrypt.runtime.builder.codec.BuilderStringDecoder.concatDecoded;
import static stringcrypt.runtime.bytes.codec.ByteStringDecoder.decode;
import static runtime.errors.format.internal.trace.text.ExceptionFormatter.format;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache.model.HttpResponseInfo;
import com.kwad.sdk.core.webview.report.LoadReporter;
import com.kwad.sdk.core.webview.report.PackageFiles;
import com.kwad.sdk.core.webview.report.Whitelist;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.download2.ApkDownloadInfo;
import com.kwad.sdk.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class OfflineResourceLoader {
    /**
     * Keyed by the decimal string of a key's hashCode, so putResourceInfo and findResourceInfo
     * must hash the same text for a lookup to hit.
     */
    private static final Map<String, HttpResponseInfo> resourceCache = new ConcurrentHashMap<>();
    private static final Map<String, String> hostCache = new ConcurrentHashMap<>();

    /**
     * Returns null whenever any step fails. The first reason recorded in payload.msg is kept,
     * except that the empty-path, MIME and stream checks below overwrite it with their own reason.
     */
    @Nullable
    public static WebResourceResponse intercept(Context context, String url, ApkDownloadInfo appInfo, LoadReporter.Payload payload, boolean isDebug) {
        HttpResponseInfo responseInfo = null;
        try {
            responseInfo = loadResourceInfo(context, appInfo, url, payload);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            // responseInfo stays null, so the next branch returns null but keeps this non-empty
            // message.
            payload.msg = new StringBuilder(decode(new byte[]{}, 109)).append(format(e)).toString();
        }

        if (responseInfo == null) {
            logIfEnabled(isDebug, payload.msg);
            // A generic reason is filled in only when loadResourceInfo returned null without
            // recording one.
            if (TextUtils.isEmpty(payload.msg)) {
                payload.msg = decodeString(new byte[]{}, 90);
            }
            return null;
        }

        if (TextUtils.isEmpty(responseInfo.filePath)) {
            logIfEnabled(isDebug, concatDecoded(new byte[]{}, 177, new StringBuilder(decodeString(new byte[]{}, 238)).append(url)));
            payload.msg = decode(new byte[]{}, 233);
            return null;
        }

        if (!Whitelist.isAllowed(responseInfo.mimeType)) {
            logIfEnabled(isDebug, appendDecoded(new byte[]{}, 123, new StringBuilder(decode(new byte[]{}, 102)).append(responseInfo.mimeType)));
            payload.msg = appendDecoded(new byte[]{}, 142, new StringBuilder(decode(new byte[]{}, 216)).append(responseInfo.mimeType));
            return null;
        }

        // The stream is not closed here; the returned response carries it for the WebView to read.
        BufferedInputStream inputStream = FileUtils.openBufferedStream(responseInfo.filePath);
        if (inputStream == null) {
            logIfEnabled(isDebug, concatDecoded(new byte[]{}, 45, new StringBuilder(decode(new byte[]{}, 47)).append(url)));
            payload.msg = new StringBuilder(decode(new byte[]{}, 183)).append(responseInfo.filePath).toString();
            return null;
        }

        return buildResponse(inputStream, responseInfo);
    }

    /**
     * Host h and a URL with path /js/a.js give the key h/js/a.js, which hits only if the index had
     * an entry whose key text was exactly h/js/a.js.
     */
    private static String buildCacheKey(String host, String resourcePath) {
        return builderOf(host).append(Uri.parse(resourcePath).getPath()).toString();
    }

    private static void cacheHost(String host, String value) {
        // Empty hosts are never cached, so a parse that found no keys leaves the fast path
        // disabled for that app.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(host)) {
            hostCache.put(host, value);
        }
    }

    // Logging is skipped when the flag is set.
    private static void logIfEnabled(boolean isDebug, String msg) {
        if (isDebug) {
            return;
        }
        Logger2.d(decode(new byte[]{}, 54), msg);
    }

    private static HttpResponseInfo findResourceInfo(String key) {
        return resourceCache.get(String.valueOf(key.hashCode()));
    }

    private static String getCachedHost(String id) {
        return hostCache.get(id);
    }

    /**
     * Status, MIME type and the cache-related header values all come from the parsed index entry;
     * the encoding passed is empty.
     */
    private static WebResourceResponse buildResponse(InputStream inputStream, HttpResponseInfo responseInfo) {
        String mimeType = responseInfo.mimeType;
        HashMap<String, String> headers = new HashMap<>();
        headers.put(decode(new byte[]{}, 107), responseInfo.cacheInfo.cacheControl);
        headers.put(decode(new byte[]{}, 10), decodeString(new byte[]{}, 247));
        headers.put(decode(new byte[]{}, 16), responseInfo.cacheInfo.etag);
        headers.put(decodeString(new byte[]{}, 71), mimeType);
        headers.put(decodeString(new byte[]{}, 184), responseInfo.cacheInfo.lastModified);
        headers.put(decodeString(new byte[]{}, 240), decodeString(new byte[]{}, 242));
        return new WebResourceResponse(responseInfo.mimeType, "", responseInfo.status, decodeString(new byte[]{}, 115), headers, inputStream);
    }

    private static HttpResponseInfo loadResourceInfo(Context context, ApkDownloadInfo appInfo, String url, LoadReporter.Payload payload) throws IOException, JSONException {
        FileInputStream fileInputStream = null;
        InputStreamReader reader = null;
        HttpResponseInfo result = null;

        try {
            // Fast path: once an app's host is known, a previously parsed index answers without
            // touching the disk.
            String host = getCachedHost(appInfo.appId);

            if (!TextUtils.isEmpty(host)) {
                result = findResourceInfo(buildCacheKey(host, url));
            }

            if (result != null) {
                return result;
            }

            // This path names the package's JSON index file, not the resource itself.
            String packagePath = PackageFiles.getChildFilePath(context, appInfo.appName);
            if (packagePath == null) {
                payload.msg = decode(new byte[]{}, 63);
                return null;
            }

            File rootFile = new File(packagePath);
            if (!rootFile.exists()) {
                payload.msg = new StringBuilder(decode(new byte[]{}, 57)).append(packagePath).toString();
                return null;
            }

            fileInputStream = new FileInputStream(rootFile);
            // No charset is given, so the index is decoded with the platform default charset.
            reader = new InputStreamReader(fileInputStream);

            String content = StreamUtils.readFully(reader);
            if (TextUtils.isEmpty(content)) {
                payload.msg = decodeString(new byte[]{}, 74);
                return null;
            }

            // Each key of the index maps a resource path to its response description.
            JSONObject root = new JSONObject(content);
            Iterator<String> keys = root.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject resourceObj = root.getJSONObject(key);

                HttpResponseInfo info = new HttpResponseInfo();
                info.parseJson(resourceObj);
                // The host is taken from the index key itself, so each entry is cached under host
                // plus path.
                host = Uri.parse(new StringBuilder(decodeString(new byte[]{}, 149)).append(key).toString()).getHost();
                info.host = host;
                // The resource file lives in the package's child directory, under a relative path
                // equal to the index key.
                info.filePath = PackageFiles.getChildDirPath(context, appInfo.appName) + decode(new byte[]{}, 24) + key;

                if (TextUtils.isEmpty(info.mimeType)) {
                    // When the index gives no MIME type, one is guessed from the file name's
                    // extension via the JDK file-name map; it may still be null and then fail the
                    // whitelist check.
                    info.mimeType = URLConnection.getFileNameMap().getContentTypeFor(info.filePath);
                }

                putResourceInfo(key, info);
            }

            // host here holds the host of the last key iterated, so only that host is remembered
            // for the app. An index spanning several hosts is cached for all of them, but later
            // fast lookups use just this one.
            cacheHost(appInfo.appId, host);
            result = findResourceInfo(buildCacheKey(host, url));
        } finally {
            // Both are closed on every exit path, including the early null returns and parse
            // exceptions, which propagate to intercept.
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(reader);
        }

        return result;
    }

    private static void putResourceInfo(String key, HttpResponseInfo info) {
        resourceCache.put(String.valueOf(key.hashCode()), info);
    }
}
