/*
 * Captures resources that a web view loads, collects them per request and uploads them as one zip
 * archive. Resources are kept either as files in a per-request directory (handleRequest) or as
 * byte arrays in the callback's shared memory cache (handleResponse), and each kept resource gets
 * a JSON entry in params through reportLog. stop schedules loadAndCache on the callback's task
 * runner; it zips the directory or the memory cache depending on the zip mode, applies size and
 * memory limits, uploads with retries and then calls cleanup. The static pendingDeletes deque is
 * emptied and given the request id after each successful upload, and stop and canHandleWebView
 * consult it.
 */
package com.bytedance.sdk.openadsdk.p.web;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.net.request.MediaType;
import com.bytedance.sdk.component.net.request.MediaType2;
import com.bytedance.sdk.component.net.request.RequestBody2;
import com.bytedance.sdk.component.net.request.Request2;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;
import com.bytedance.sdk.openadsdk.webcache.ResourceInterceptor;
import com.bytedance.sdk.openadsdk.webcache.WebRequest;
import com.bytedance.sdk.openadsdk.webcache.WebResourceInterceptor;
import com.bytedance.sdk.openadsdk.webcache.util.ZipUtils;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.playback.PlaybackUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.helper.BuilderFactory.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资源缓存，包括缓存至zip和上传服务器
 */
public class WebResourceCache extends WebResourceHandler {

    /**
     * Shared by every instance. A request id found here makes stop run only cleanup and makes
     * canHandleWebView return true.
     */
    private static final ConcurrentLinkedDeque<String> pendingDeletes = new ConcurrentLinkedDeque<>();
    private final String tag = StringDecoder.decode(new byte[]{}, 90);
    /**
     * Set at the start of loadAndCache; reportLoadResult subtracts it from the time at which its
     * event is built.
     */
    private long startTime;
    /**
     * Memo for getCacheDir; stays null until the cache root is resolved without an exception.
     */
    private String cachePath;

    public WebResourceCache(ResourceInterceptor resourceInterceptor, String type, String url, JSONObject params, String requestId, String tag) {
        super(resourceInterceptor, type, url, params, requestId, tag);
    }

    /**
     * Returns a constant false; loadAndCache bails out only when this is true.
     */
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onStart() {
        // Seeds four empty arrays so that reportLog appends to existing arrays and the uploaded
        // params carry these keys even when nothing is captured. Running it again replaces any
        // arrays that already hold entries.
        try {
            params.putOpt(StringDecoder.decode(new byte[]{}, 154), new JSONArray());
            params.putOpt(StringDecoder.decode(new byte[]{}, 75), new JSONArray());
            params.putOpt(StringDecoder.decode(new byte[]{}, 145), new JSONArray());
            params.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 153), new JSONArray());
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onEvent(final String label, final String value) {
        // The JSON is assembled only when the reporter calls createEvent, not at the time of this
        // call.
        EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
            @Override
            public AdCacheResult createEvent() throws Exception {

                JSONObject object = new JSONObject();

                // A failed put is logged and the event is still sent with whatever fields were
                // added.
                try {
                    object.put(StringDecoder.decode(new byte[]{}, 23), label);
                    object.put(StringDecoder.decode(new byte[]{}, 215), value);

                } catch (Exception e) {
                    LogUtils.logException(e);
                }

                return AdEventBuilder.create()
                    .setType(NativeStringDecoder.decodeString(new byte[]{}, 196))
                    .setRegion(object.toString());
            }
        }, StringDecoder.decode(new byte[]{}, 2));
    }

    /**
     * Called from cleanup. Because currentTimeMillis is read inside createEvent, the elapsed time
     * is measured when the reporter builds the event. cost is the archive length in bytes: 0 when
     * the archive step was not reached and -1 on the finishCache path. total is the free-memory
     * estimate from loadAndCache.
     */
    public void reportLoadResult(final String requestId, final String type, final long startTime, final String url, final long cost, final long total) {

        EventReporter.getInstance().enqueueCallback(
                new AdCacheCallback() {
                    @Override
                    public AdCacheResult createEvent() throws Exception {

                        JSONObject object = new JSONObject();

                        try {
                            object.put(NativeStringDecoder.decodeString(new byte[]{}, 39), requestId);
                            object.put(StringDecoder.decode(new byte[]{}, 100), type);
                            object.put(NativeStringDecoder.decodeString(new byte[]{}, 93), System.currentTimeMillis() - startTime);
                            object.put(StringDecoder.decode(new byte[]{}, 193), url);
                            object.put(StringDecoder.decode(new byte[]{}, 214), cost);
                            object.put(NativeStringDecoder.decodeString(new byte[]{}, 161), total);

                        } catch (Exception e) {
                            LogUtils.logException(e);
                        }

                        return AdEventBuilder.create()
                            .setType(StringDecoder.decode(new byte[]{}, 12))
                            .setRegion(object.toString());
                    }
                }, StringDecoder.decode(new byte[]{}, 253));
    }

    @Override
    public boolean canHandleRequest(MediaType2 mediaType) {
        try {
            final Set<String> cacheMediaTypes = SdkContext.getSettings().getCacheMimeTypes();
            // Builds a lowercased, trimmed "type" + separator + "subtype" key, so " Image " and
            // "PNG" are compared as their lowercase forms against the configured set. Any
            // exception, such as a null subtype, yields false.
            String current = mediaType.type().trim().toLowerCase() + StringDecoder.decode(new byte[]{}, 179) + mediaType.subtype().trim().toLowerCase();
            new StringBuilder(StringDecoder.decode(new byte[]{}, 7)).append(cacheMediaTypes).append(StringDecoder.decode(new byte[]{}, 197)).append(current);
            return cacheMediaTypes.contains(current);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return false;
    }

    @Override
    public void handleRequest(Context context, String key, WebRequest request, WebResourceResponse response, MediaType2 mediaType, Map<String, Object> headers) {

        try {

            if (!WebResourceInterceptor.isEnabled())
                return;

            // Resolves and memoizes the per-request directory, which loadAndCache later zips and
            // cleanup deletes.
            final String cacheDir = getCacheDir(context);
            final String url = request.getUrl().toString();

            String subType = mediaType.subtype();

            // Maps one subtype to a different file suffix before the name is built.
            if (TextUtils.equals(subType.toLowerCase(), StringDecoder.decode(new byte[]{}, 163))) {
                subType = NativeStringDecoder.decodeString(new byte[]{}, 239);
            }

            File dir = new File(cacheDir);

            if (!dir.exists()) {
                dir.mkdirs();
            }

            // The file name is the URL hash plus a separator and the subtype, so a repeated URL
            // with the same subtype targets the same file.
            String filename = HashUtils.hash(url) + StringDecoder.decode(new byte[]{}, 110) + subType;
            File resourceFile = new File(cacheDir, filename);

            // An earlier copy of the same resource is removed and recreated so the new body
            // overwrites it.
            if (resourceFile.exists()) {
                resourceFile.delete();
                resourceFile.createNewFile();
            }

            resourceFile.getAbsolutePath();

            SdkContext.getSettings().getMaxResourceSizeMb();

            // When the write reports failure, for example past the configured size limit, the
            // resource gets no params entry.
            boolean cacheSuccess = FileUtils.writeToFile(response.getData(), cacheDir, filename, SdkContext.getSettings().getMaxResourceSizeMb());

            if (cacheSuccess)
                reportLog(params, key, mediaType, filename, url, request.getHeaders(), headers);
        } catch (Exception e) {
            LogUtils.logException(e);
            e.getMessage();
        }
    }

    @Override
    public void handleResponse(Context context, String key, WebRequest request, WebResourceResponse response, MediaType2 mediaType, Map<String, Object> headers) {

        if (!WebResourceInterceptor.isEnabled())
            return;

        String url = request.getUrl().toString();

        String subtype = mediaType.subtype();

        // Maps one subtype to a different suffix before the in-memory file name is built.
        if (TextUtils.equals(subtype.toLowerCase(), StringDecoder.decode(new byte[]{}, 35))) {
            subtype = StringDecoder.decode(new byte[]{}, 84);
        }

        String filename = StringBuilderHelper.appendDecodedAndBuild(new byte[]{-82}, 228, new StringBuilder().append(HashUtils.hash(url)), subtype);

        // An empty subtype skips in-memory caching altogether.
        if (TextUtils.isEmpty(subtype))
            return;

        // The memory cache is a map from subtype to a map of file name to bytes; zipFromMap in
        // loadAndCache writes this structure out. A missing inner map is created and stored so
        // later responses of the same subtype share it.
        HashMap<String, Object> bytesMap = (HashMap<String, Object>) callback.getMemoryCache().get(subtype);

        if (bytesMap == null) {
            bytesMap = new HashMap<>();
            callback.getMemoryCache().put(subtype, bytesMap);
        }

        // Reads in 1024-byte chunks into a boxed list, then copies it into a plain array. A
        // 3000-byte body takes reads of 1024, 1024 and 952 bytes, then 3000 copies.
        ArrayList<Byte> byteArray = new ArrayList<>();
        byte[] receivedBuffer = new byte[1024];
        InputStream dataStream = response.getData();

        try {

            int read;
            while ((read = dataStream.read(receivedBuffer)) != -1) {
                for (int i = 0; i < read; i++) {
                    byteArray.add(receivedBuffer[i]);
                }
            }

            byte[] bytes = new byte[byteArray.size()];

            for (int i = 0; i < byteArray.size(); i++) {
                byte byteData = byteArray.get(i);
                bytes[i] = byteData;
            }

            // Converts megabytes to bytes: a setting of 5 gives 5,242,880. A larger body is
            // dropped without an entry, while a body exactly at the limit is kept.
            long maxFileSize = SdkContext.getSettings().getMaxResourceSizeMb() * 1048576L;
            int fileSize = byteArray.size();

            if (fileSize <= maxFileSize) {
                // A repeated URL with the same subtype replaces the earlier bytes under the same
                // file name.
                bytesMap.put(filename, bytes);
                reportLog(params, key, mediaType, filename, url, request.getHeaders(), headers);
            }

        } catch (Exception e) {

            LogUtils.logException(e);

        } finally {

            // Closes the stream on success and on failure; a null stream would already have thrown
            // inside the try.
            if (dataStream != null) {
                try {
                    dataStream.close();
                } catch (IOException e) {
                    LogUtils.logException(e);
                }
            }
        }
    }

    /**
     * Builds an entry with the file name, the URL and the request headers when present. It then
     * appends the entry to one params array, chosen by the first substring that the lowercased
     * media type contains. Because the tests run in order, a type that matches several substrings
     * lands only in the earliest one, and a type that matches none produces no entry.
     */
    @Override
    public void reportLog(JSONObject params, String key, MediaType2 mediaType, String filename, String url, Map<String, String> requestHeader, Map<String, Object> responseHeader) {

        JSONObject object = new JSONObject();

        try {

            object.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 40), filename);
            object.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 230), url);

            if (requestHeader != null) {
                JSONObject requestObject = new JSONObject(requestHeader);
                object.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 211), requestObject);
            }

            // Handled before the toString call below, which would otherwise throw on null outside
            // the JSONException catch.
            if (mediaType == null) {
                appendToArray(object, params, NativeStringDecoder.decodeString(new byte[]{}, 1));
                return;
            }

            final String type = mediaType.toString().toLowerCase();

            if (type.contains(NativeStringDecoder.decodeString(new byte[]{}, 54))) {
                appendToArray(object, params, NativeStringDecoder.decodeString(new byte[]{}, 158));
            } else if (type.contains(NativeStringDecoder.decodeString(new byte[]{}, 141)) || type.contains(StringDecoder.decode(new byte[]{}, 45))) {
                appendToArray(object, params, NativeStringDecoder.decodeString(new byte[]{}, 65));
            } else if (type.contains(StringDecoder.decode(new byte[]{}, 242))) {
                appendToArray(object, params, StringDecoder.decode(new byte[]{}, 196));
            } else {
                if (type.contains(StringDecoder.decode(new byte[]{}, 164))) {
                    appendToArray(object, params, NativeStringDecoder.decodeString(new byte[]{}, 163));
                }
            }

        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Reads the array from the params argument but writes it back to this.params. Every call in
     * this class passes the field, so both refer to the same object. JSONArray.put changes the
     * array in place, so putting it back again is harmless.
     */
    private void appendToArray(JSONObject object, JSONObject params, String key) {

        try {

            JSONArray array = params.optJSONArray(key);

            if (array == null) {
                array = new JSONArray();
                array.put(object);
                this.params.putOpt(key, array);
            } else {
                array.put(object);
                this.params.putOpt(key, array);
            }

        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public boolean canHandleWebView(WebView webView) {
        // finished is set when the stop task starts, so once loading has begun this returns true
        // for any web view.
        return webView == null || pendingDeletes.contains(requestId) || finished != null && finished.get() || callback.getActiveCount().get() > 0;
    }

    /**
     * Each call uses up one retry. With a configured count of 2 the sequence is upload(2),
     * upload(1), upload(0), and then -1 is returned. That is count + 1 attempts in total, and a
     * count of zero or less still allows a single attempt.
     */
    private int retryUpload(byte[] data, int retry, File archive) {

        if (retry <= 0)
            return -1;

        retry--;

        return upload(data, retry, archive);
    }

    @Override
    public void onResult(WebRequest request, WebResourceResponse response, MediaType2 mediaType, final ResultCallback callback) {
        // Reports success immediately without looking at the request or response.
        callback.call(true, null);
    }

    @Override
    public void stop() {
        // After a successful upload this request only needs cleanup. It is run with the root cache
        // path as cacheDir, so the whole root directory is deleted, with -1 for both sizes.
        if (pendingDeletes.contains(requestId)) {
            callback.runTask(new Runnable() {
                @Override
                public void run() {
                    String cacheDir = WebResourceInterceptor.getCachePath(SdkContext.getContext());
                    finishCache(WebResourceCache.this, null, cacheDir, SdkContext.getContext(), -1, -1);
                }
            });
        } else if (started.compareAndSet(false, true)) {

            callback.runTask(new Runnable() {
                @Override
                public void run() {
                    try {
                        finished.set(true);
                        loadAndCache();
                        started.set(false);
                    } catch (Throwable e) {
                        LogUtils.logException(e);
                    }
                }
            });
        }

    }

    /**
     * Returns the cache root + separator + requestId and memoizes it. If resolving the root
     * throws, a fallback path made of separators and the requestId is returned without being
     * memoized, so the next call tries the root again.
     */
    private String getCacheDir(Context context) {

        if (cachePath != null) {
            return cachePath;
        }

        try {
            cachePath = WebResourceInterceptor.getCachePath(context) + File.separator + requestId;
            return cachePath;
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        StringBuilder builder = new StringBuilder();
        builder.append(File.separator);
        StringBuilderHelper.appendDecoded(new byte[]{}, 18, builder, File.separator);
        builder.append(requestId);
        return builder.toString();
    }


    /**
     * Zips the whole per-request directory into the given archive path. Returns false when
     * cacheDir is empty or zipping throws.
     */
    private boolean storeContent(String cacheDir, String filename) {

        boolean result = false;

        try {

            if (!TextUtils.isEmpty(cacheDir)) {
                ZipUtils.zipDirectory(cacheDir, filename);
                result = true;
            }

        } catch (Throwable e) {
            LogUtils.logException(e);
        }

        return result;
    }

    public void loadAndCache() {

        startTime = System.currentTimeMillis();

        final Context context = SdkContext.getContext();
        String cacheDir = getCacheDir(context);

        if (isEnabled())
            return;

        // With upload network mode 1 and DisplayUtils.isAvailable reporting false, nothing is
        // zipped or uploaded; finishCache cleans up with -1 for both sizes.
        if (SdkContext.getSettings().getUploadNetworkMode() == 1 && !DisplayUtils.isAvailable(context)) {
            finishCache(this, null, WebResourceInterceptor.getCachePath(context), context, -1, -1);
            return;
        }

        // Returns without cleanup, so the cached files remain in place.
        if (!WebResourceInterceptor.isEnabled())
            return;

        File archive = null;

        Runtime runtime = Runtime.getRuntime();
        long max = runtime.maxMemory();
        long total = runtime.totalMemory();
        long free = runtime.freeMemory();
        long cost = 0;
        // Estimates usable heap as the room the VM can still grow plus the free part of the
        // current heap. For example, a max of 512 MB, a total of 200 MB and 50 MB free give 362
        // MB.
        long freeMemory = (max - total) + free;

        try {

            String paramsString = params.toString();
            ByteArrayInputStream bais = new ByteArrayInputStream(paramsString.getBytes(StandardCharsets.UTF_8));
            int zipMode = SdkContext.getSettings().getZipMode();

            // Zip mode 1 keeps params in memory, so no file is written. Otherwise the params JSON
            // is written into the per-request directory, and a failed write ends in
            // CacheException(false).
            if (zipMode == 1 || FileUtils.writeToFile(bais, cacheDir, StringDecoder.decode(new byte[]{}, 182), -2147483648L)) {

                String baseCacheDir = WebResourceInterceptor.getCachePath(context);
                File dir = new File(baseCacheDir);

                if (!dir.exists()) {
                    dir.mkdirs();
                }

                // The archive is placed in the cache root, beside the per-request directory rather
                // than inside it, so zipping that directory does not include the archive.
                String archiveName = baseCacheDir + File.separator + requestId + StringDecoder.decode(new byte[]{}, 228);
                SdkContext.getSettings().getZipMode();

                archive = new File(archiveName);

                if (archive.exists()) {
                    archive.delete();
                }

                archive.createNewFile();
                String filepath = archive.getAbsolutePath();

                // In mode 1 the params bytes are added to the memory cache as one more group, and
                // the whole memory cache, including every subtype stored by handleResponse, is
                // zipped. Otherwise the directory holding handleRequest's files and the params
                // file is zipped.
                if (SdkContext.getSettings().getZipMode() == 1) {
                    HashMap<String, Object> bytesMap = new HashMap<>();
                    bytesMap.put(NativeStringDecoder.decodeString(new byte[]{}, 230), paramsString.getBytes(StandardCharsets.UTF_8));
                    callback.getMemoryCache().put(StringDecoder.decode(new byte[]{}, 9), bytesMap);
                    if (TextUtils.isEmpty(cacheDir) || !ZipUtils.zipFromMap(callback.getMemoryCache(), filepath)) {
                        throw new CacheException(false);
                    }
                } else {
                    if (!storeContent(cacheDir, filepath)) {
                        throw new CacheException(false);
                    }
                }

                byte[] data = FileUtils.readBytes(filepath);
                File file = new File(filepath);
                // cost is the archive length in bytes and is also what reportLoadResult receives.
                cost = (int) file.length();

                // Converts the upload limit to bytes: a setting of 10 gives 10,485,760.
                long maxUploadSize = SdkContext.getSettings().getMaxUploadSizeMb() * 1048576L;
                SdkContext.getSettings().getMaxUploadSizeMb();

                if (cost > maxUploadSize) {
                    throw new CacheException(false);
                }

                // Keeps 1 MB of the free-memory estimate in reserve; with 362 MB free, an archive
                // larger than 361 MB fails here.
                if (cost > freeMemory - 1048576L) {
                    throw new CacheException(false);
                }

                // The PlaybackUtils result is checked again: null throws with length 0 and an
                // oversized result throws with its length.
                data = trimData(data, (int) cost);

                if (data == null || data.length > maxUploadSize) {
                    throw new CacheException(false, true, data == null ? 0L : data.length);
                }

                // upload returns 200 only when the server confirms success; otherwise it returns
                // -1.
                int uploadResult = upload(data, SdkContext.getSettings().getUploadRetryCount(), archive);

                // Success and failure are both thrown so that one handler acts on the outcome;
                // that handler checks only e.cached.
                if (uploadResult == 200)
                    throw new CacheException(true, data.length);

                throw new CacheException(false, data.length);
            } else {
                throw new CacheException(false);
            }
        } catch (CacheException e) {
            LogUtils.logException(e);

            try {

                if (e.cached) {

                    // Empties the deque and pushes this id, so a successful upload replaces any
                    // earlier id. An empty requestId leaves the deque empty, and errors here are
                    // swallowed.
                    while (pendingDeletes.size() > 0) {
                        pendingDeletes.pollLast();
                    }

                    if (!TextUtils.isEmpty(requestId))
                        pendingDeletes.push(requestId);
                }
            } catch (Exception e2) {

            }
        } catch (IOException e) {
            LogUtils.logException(e);
        }

        // Runs after success, after a CacheException and after an IOException, removing the
        // per-request directory and the archive.
        cleanup(archive, cacheDir, context, cost, freeMemory);
    }

    /**
     * Deletes the per-request directory and the archive. It decrements instanceCount when that
     * count is positive, and deletes the cache root only when the count read was already 0. For
     * example, with a count of 1 this call lowers it to 0 and keeps the root, and the next cleanup
     * reads 0 and deletes it. Any exception is logged, and the load report may then be skipped.
     */
    private void cleanup(File archive, String cacheDir, Context context, long cost, long freeMemory) {

        try {
            FileUtils.deleteDir(cacheDir);

            if (archive != null && archive.exists()) {
                archive.delete();
            }

            int count = WebResourceInterceptor.instanceCount.get();

            if (count > 0)
                WebResourceInterceptor.instanceCount.decrementAndGet();

            if (count == 0) {

                String baseCacheDir = WebResourceInterceptor.getCachePath(context);
                FileUtils.deleteDir(baseCacheDir);
            }

            reportLoadResult(requestId, type, startTime, url, cost, freeMemory);

        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Passes the bytes and the archive length to PlaybackUtils.process and returns its output,
     * which may be null.
     */
    private byte[] trimData(byte[] data, int len) {
        return PlaybackUtils.process(data, len);
    }

    /**
     * Posts the archive bytes with a fixed media type and field name and the archive's file name,
     * to the upload host plus a path built around the app id. Success needs HTTP 200 and a JSON
     * body whose code is 0 and whose message equals a fixed value. A non-200 status, a mismatching
     * body or any throwable, including a JSON parse error, goes to retryUpload.
     */
    private int upload(byte[] data, int retry, File archive) {

        try {

            RequestConfig config = ClientProvider.getInstance().getNetworkManager().getClient();
            RequestBody2 body = RequestBody2.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[]{}, 162)), data, NativeStringDecoder.decodeString(new byte[]{}, 79), archive.getName());
            String baseUrl = SdkContext.getSettings().getUploadHost();
            String appId = AdSdkManager.getInstance().getAppId();
            String path = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 120)).append(appId).append(StringDecoder.decode(new byte[]{}, 152)).toString();
            Response2 response = config.newCall(new Request2.RequestBuilder().url(baseUrl + path).post(body).build()).execute();

            if (response.code() == 200) {

                String obj = response.body().string();

                JSONObject jsonObject = new JSONObject(obj);
                int code = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 212));
                String message = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 2));

                if (code != 0 || !TextUtils.equals(StringDecoder.decode(new byte[]{}, 85), message)) {
                    return retryUpload(data, retry, archive);
                }

                return 200;
            }

        } catch (Throwable e) {
            LogUtils.logException(e);
            e.getMessage();

            return retryUpload(data, retry, archive);
        }

        return retryUpload(data, retry, archive);
    }

    /**
     * Static entry point that stop and loadAndCache use to run cleanup on a given instance.
     */
    public static void finishCache(WebResourceCache cache, File archive, String cacheDir, Context context, long cost, long freeMemory) {

        cache.cleanup(archive, cacheDir, context, cost, freeMemory);


    }
}
