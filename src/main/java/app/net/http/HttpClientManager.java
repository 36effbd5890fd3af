/*
 * Sends HTTP GET and POST requests through one shared OkHttpClient held by a lazily created
 * singleton. Synchronous methods block and return an HttpResponse, while asynchronous methods
 * enqueue the call and hand an HttpResponse to a ResponseCallback from OkHttp's dispatcher. GET
 * variants build their URL with buildUrl, and POST variants feed into postBodySync,
 * postBytesBodySync, postSyncWithHeaders or enqueuePost. Which of these is used decides whether
 * the reply is stored as a string through setMessage or as bytes through setBody. Asynchronous
 * requests carry a string tag so that cancelByTag can find and cancel them later.
 */
package app.net.http;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import app.storage.LogUtils;

import java.io.IOException;
import java.net.Proxy;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Callers reach the class only through getInstance, because the constructor is private, so every
 * request shares the same client, timeouts and dispatcher.
 */
public class HttpClientManager {
    private static String TAG = "HttpClientManager";
    /**
     * Written as the status code of the HttpResponse when an asynchronous call fails with an
     * IOException, so callbacks can tell failures from real HTTP codes. It is public and
     * non-final, so any code can change the value reported.
     */
    public static int errorCode = -1;
    private static HttpClientManager instance;
    /**
     * Guards only the creation of instance in getInstance. No request method takes this lock.
     */
    private static ReentrantLock lock = new ReentrantLock();
    /**
     * Supplies the connect, read and write timeouts, in seconds. It is read only while the
     * constructor builds the client.
     */
    private RequestConfig config;
    /**
     * Shared by every request. cancelByTag walks this client's dispatcher, so only calls started
     * here can be cancelled by tag.
     */
    private OkHttpClient client;

    /**
     * Checks for null before locking so that later calls skip the lock. It checks again under the
     * lock so that two threads that both saw null create only one instance.
     */
    public static HttpClientManager getInstance() {
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new HttpClientManager();
            }
            lock.unlock();
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Proxy.NO_PROXY makes every request connect directly, whatever proxy the system has set.
     */
    private HttpClientManager() {
        try {
            this.config = new RequestConfig();
            client = new OkHttpClient.Builder()
                    .connectTimeout(this.config.connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(this.config.readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(this.config.writeTimeout, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .build();
        } catch (Exception e) {
        }
    }

    // Appends the map entries to the given URL.
    private String buildUrl(String url, Map<String, String> params) {
        // A null map returns the URL unchanged, and an empty map gives the same text because the
        // loop never runs.
        if (params == null) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Becomes false after the first entry, so at most one entry uses the separator decoded at
        // 110.
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // The first entry gets the separator decoded at 110 only when the URL does not already
            // contain the string decoded at 176. Every other entry gets the one decoded at 184.
            // For example, with two entries and no such string in the URL, the first entry uses
            // the 110 form and the second the 184 form. If the URL does contain it, both entries
            // use the 184 form. Keys and values are appended as given, with no encoding.
            if (first && !url.contains(NativeStringDecoder.decodeString(new byte[]{}, 176))) {
                sb.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 110));
                sb.append(entry.getKey());
                sb.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 114));
                sb.append(entry.getValue());
                first = false;
                continue;
            }
            sb.append(NativeStringDecoder.decodeString(new byte[0], 184));
            sb.append(entry.getKey());
            sb.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 198));
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * Returns at once. The tagged GET runs later, and its outcome reaches responseCallback with
     * the reply body as a string. If building the request throws, for example on a malformed URL,
     * the stack trace is printed and the callback is never called.
     */
    public void getAsyncTagged(String url, Map<String, String> params, final HttpClient.ResponseCallback responseCallback, String tag) {
        try {
            Request build = new Request.Builder().url(buildUrl(url, params)).tag(tag).get().build();
            // One HttpResponse is created per call and filled only inside whichever callback
            // OkHttp invokes.
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(build).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException iOException) {
                    // On failure the status is errorCode and the url field holds the exception
                    // message. The message field is left unset.
                    LogUtils.log(HttpClientManager.getTag(), NativeStringDecoder.decodeString(new byte[0], 220) + iOException.toString());
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(HttpClientManager.errorCode);
                        httpResponse.setUrl(iOException.getMessage());
                        responseCallback.onResponse(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtils.log(HttpClientManager.getTag(), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 237) + response.toString());
                    // When responseCallback is null the request still runs and is logged, but the
                    // body is never read.
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(response.code());
                        httpResponse.setUrl(response.message());
                        // ResponseBody.string reads the whole body into memory and closes it.
                        httpResponse.setMessage(response.body().string());
                        responseCallback.onResponse(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as getAsyncTagged but also sets headers. Each header value is URL-encoded with the
     * charset decoded at 143 before it is set. If that encoding throws, the outer catch prints it
     * and no request is sent.
     */
    public void getAsyncWithHeaders(String url, Map<String, String> params, Map<String, String> headers, final HttpClient.ResponseCallback responseCallback, String tag) {
        try {
            Request.Builder requestBuilder = new Request.Builder().url(buildUrl(url, params)).tag(tag).get();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Request.Builder.header replaces any earlier value under the same name,
                    // unlike addHeader in postSyncWithHeaders.
                    requestBuilder.header(entry.getKey(), URLEncoder.encode(entry.getValue(), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 143)));
                }
            }
            Request build = requestBuilder.build();
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(build).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException iOException) {
                    LogUtils.log(HttpClientManager.getTag(), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 87) + iOException.toString());
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(HttpClientManager.errorCode);
                        httpResponse.setUrl(iOException.getMessage());
                        responseCallback.onResponse(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtils.log(HttpClientManager.getTag(), NativeStringDecoder.decodeString(new byte[0], 218) + response.toString());
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(response.code());
                        httpResponse.setUrl(response.message());
                        httpResponse.setMessage(response.body().string());
                        responseCallback.onResponse(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getAsyncTagged, except that the reply is kept as raw bytes through setBody and
     * message stays unset.
     */
    public void getAsyncBytes(String url, Map<String, String> params, final HttpClient.ResponseCallback responseCallback, String tag) {
        try {
            Request build = new Request.Builder().url(buildUrl(url, params)).tag(tag).get().build();
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(build).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException iOException) {
                    LogUtils.log(HttpClientManager.getTag(), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 126) + iOException.toString());
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(HttpClientManager.errorCode);
                        httpResponse.setUrl(iOException.getMessage());
                        responseCallback.onResponse(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtils.log(HttpClientManager.getTag(), NativeStringDecoder.decodeString(new byte[0], 73) + response.toString());
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(response.code());
                        httpResponse.setUrl(response.message());
                        httpResponse.setBody(response.body().bytes());
                        responseCallback.onResponse(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null map is treated as empty. Entries whose key or value is null or empty are dropped, so
     * a map holding a=1 and b with an empty value sends only a=1. The call is synchronous through
     * postBodySync, so the reply is stored as a string.
     */
    public HttpResponse postForm(String url, Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.add(key, value);
            }
        }
        return postBodySync(url, builder.build());
    }

    /**
     * A null or empty tag does nothing. Otherwise every running call and then every queued call
     * whose request tag equals the string is cancelled and logged. In OkHttp, cancelling an
     * enqueued call makes it end in onFailure, so its callback receives errorCode.
     */
    public void cancelByTag(String tag) {
        if (!TextUtils.isEmpty(tag)) {
            for (Call next : client.dispatcher().runningCalls()) {
                if (tag.equals(next.request().tag())) {
                    next.cancel();
                    StringBuilder builder = new StringBuilder();
                    // The helper appends to builder and logs the result under TAG.
                    app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendAndLog(new byte[0], 148, builder, tag, TAG);
                }
            }
            for (Call next2 : client.dispatcher().queuedCalls()) {
                if (tag.equals(next2.request().tag())) {
                    next2.cancel();
                    LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[0], 32) + tag);
                }
            }
        }
    }

    /**
     * Reads the reply as a string. getSyncResult below reads it as bytes.
     */
    public HttpResponse getSync(String url) {
        return getStringSyncWithParams(url, null);
    }

    public HttpResponse getSyncResult(String url) {
        return getSyncWithParams(url, null);
    }

    /**
     * Blocks the calling thread until the reply arrives. Request building sits outside the try, so
     * a malformed URL throws to the caller. A failure during execute is only printed, and the
     * HttpResponse comes back holding whatever fields were set before it.
     */
    public HttpResponse getStringSyncWithParams(String url, Map<String, String> params) {
        Request build = new Request.Builder().url(buildUrl(url, params)).get().build();
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response execute = client.newCall(build).execute();
            httpResponse.setStatusCode(execute.code());
            httpResponse.setUrl(execute.message());
            httpResponse.setMessage(execute.body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpResponse;
    }

    /**
     * Same as getStringSyncWithParams, but the body is kept as bytes through setBody and message
     * stays unset.
     */
    public HttpResponse getSyncWithParams(String url, Map<String, String> params) {
        Request build = new Request.Builder().url(buildUrl(url, params)).get().build();
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response execute = client.newCall(build).execute();
            httpResponse.setStatusCode(execute.code());
            httpResponse.setUrl(execute.message());
            httpResponse.setBody(execute.body().bytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpResponse;
    }

    /**
     * The media type comes from NativeStringDecoder at 219. postTextSync below uses the other
     * decoder with the same number, and both send through postBodySync.
     */
    public HttpResponse postTextBodySync(String url, String body) {
        return postBodySync(url, RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[0], 219)), body));
    }

    public HttpResponse postTextSync(String url, String body) {
        return postBodySync(url, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 219)), body));
    }

    /**
     * Goes through postBytesBodySync, so the reply is stored as bytes. postBytesText below goes
     * through postBodySync, so its reply is stored as a string.
     */
    public HttpResponse postBytesBody(String url, byte[] body) {
        return postBytesBodySync(url, RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[0], 120)), body));
    }

    public HttpResponse postBytesText(String url, byte[] body) {
        return postBodySync(url, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 198)), body));
    }

    /**
     * The URL is used as given, not passed through buildUrl. The URL and the body's toString are
     * logged before sending. Exceptions from execute are written to the log file with their
     * message only, and the partly filled HttpResponse is returned.
     */
    public HttpResponse postBytesBodySync(String url, RequestBody requestBody) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendUrl(new byte[0], 238, builder, url);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 24)).append(requestBody.toString()).toString());
        Request build = new Request.Builder().url(url).post(requestBody).build();
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response execute = client.newCall(build).execute();
            httpResponse.setStatusCode(execute.code());
            httpResponse.setUrl(execute.message());
            httpResponse.setBody(execute.body().bytes());
        } catch (Exception e) {
            LogUtils.logToFile(TAG, e.getMessage());
        }
        return httpResponse;
    }

    /**
     * Wraps the bytes in a RequestBody with a decoded media type and sends them through
     * postSyncWithHeaders, so the reply comes back as bytes.
     */
    public HttpResponse postBytesSyncWithHeaders(String url, byte[] body, Map<String, String> headers) {
        return postSyncWithHeaders(url, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 169)), body), headers);
    }

    /**
     * Used by postForm, both text posts and postBytesText. It matches postBytesBodySync except
     * that the reply is read as a string into message.
     */
    public HttpResponse postBodySync(String url, RequestBody requestBody) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendUrl(new byte[0], 247, builder, url);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 182)).append(requestBody.toString()).toString());
        Request build = new Request.Builder().url(url).post(requestBody).build();
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response execute = client.newCall(build).execute();
            httpResponse.setStatusCode(execute.code());
            httpResponse.setUrl(execute.message());
            httpResponse.setMessage(execute.body().string());
        } catch (Exception e) {
            LogUtils.logToFile(TAG, e.getMessage());
        }
        return httpResponse;
    }

    /**
     * Null or empty header maps add nothing. Values are added raw with addHeader, which appends
     * rather than replaces, unlike getAsyncWithHeaders, which URL-encodes values and replaces
     * them. The body is checked for null before its bytes are read.
     */
    public HttpResponse postSyncWithHeaders(String url, RequestBody requestBody, Map<String, String> headers) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendRequestLabel(new byte[0], 46, builder, url);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 112)).append(requestBody.toString()).toString());
        Request.Builder post = new Request.Builder().url(url).post(requestBody);
        if (!(headers == null || headers.isEmpty())) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                post.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request build = post.build();
        HttpResponse httpResponse = new HttpResponse();
        try {
            Response execute = client.newCall(build).execute();
            httpResponse.setStatusCode(execute.code());
            httpResponse.setUrl(execute.message());
            if (execute.body() != null) {
                httpResponse.setBody(execute.body().bytes());
            }
        } catch (Exception e) {
            // The log prefix comes from the same decoder and number as the failure log prefix in
            // getAsyncWithHeaders.
            LogUtils.logToFile(TAG, NativeStringDecoder.decodeString(new byte[0], 87) + e.getMessage());
        }
        return httpResponse;
    }

    /**
     * Delegates to enqueuePost. postJsonAsync below differs only in the decoded media type.
     */
    public void postTextAsync(String url, String body, HttpClient.ResponseCallback responseCallback, String tag) {
        enqueuePost(url, RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[0], 38)), body), responseCallback, tag);
    }

    public void postJsonAsync(String url, String body, HttpClient.ResponseCallback responseCallback, String tag) {
        enqueuePost(url, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 165)), body), responseCallback, tag);
    }

    /**
     * Logs the URL and body, then enqueues a POST tagged for cancelByTag. The callback handling
     * matches getAsyncTagged: errorCode with the exception message on failure, or code, status
     * message and string body on success. An exception while building or enqueuing is caught and
     * nothing is reported to the callback.
     */
    private void enqueuePost(String url, RequestBody requestBody, final HttpClient.ResponseCallback responseCallback, String tag) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendRequestLabel(new byte[0], 15, builder, url);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 1)).append(requestBody.toString()).toString());
        try {
            Request build = new Request.Builder().url(url).post(requestBody).tag(tag).build();
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(build).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException iOException) {
                    LogUtils.log(HttpClientManager.getTag(), NativeStringDecoder.decodeString(new byte[0], 40) + iOException.toString());
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(HttpClientManager.errorCode);
                        httpResponse.setUrl(iOException.getMessage());
                        responseCallback.onResponse(httpResponse);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtils.log(HttpClientManager.getTag(), NativeStringDecoder.decodeString(new byte[0], 83) + response.toString());
                    if (responseCallback != null) {
                        httpResponse.setStatusCode(response.code());
                        httpResponse.setUrl(response.message());
                        httpResponse.setMessage(response.body().string());
                        responseCallback.onResponse(httpResponse);
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
