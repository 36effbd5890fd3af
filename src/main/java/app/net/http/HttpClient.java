/*
 * Wraps a shared HttpClientManager behind blocking and callback-style GET and POST helpers. The
 * blocking POST variants build an OkHttp RequestBody from JSON text, a string, raw bytes or form
 * fields. All but the form variant go through sendRequest, which logs and then posts synchronously
 * through the manager. The Async variants either run the blocking call on TaskExecutor and hand
 * the HttpResponse to the main thread, or delegate to the manager's own async methods.
 * RequestConfig contributes the extra headers that buildHeaders merges.
 */
package app.net.http;

import android.text.TextUtils;
import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import app.common.strings.codec.core.StringDecoder;
import app.common.text.builder.StringBuilderHelper;

import app.storage.ThreadUtils;
import app.task.TaskExecutor;

import org.json.JSONObject;

public class HttpClient {

    private OkHttpClient client;

    private RequestConfig config;

    public HttpClient() {
        this.config = new RequestConfig();
        this.initialize();
    }

    public HttpClient(RequestConfig config) {
        this.config = config;
        this.initialize();
    }


    /**
     * Only fetches the shared manager instance and discards it; every request below uses that one
     * manager rather than a per-client connection.
     */
    private void initialize() {
        HttpClientManager.getInstance();
    }

    // Appends the params to the base URL; the first one opens the query unless the URL already has one.
    public static String buildUrl(String baseUrl, Map<String, String> params) {
        // A null map returns baseUrl itself; an empty map runs no iterations and yields an equal
        // copy.
        if (params == null) {
            return baseUrl;
        }
        StringBuilder url = new StringBuilder(baseUrl);
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Keys and values are appended without URL-encoding. For a base without the decoded
            // separator and params a=1, b=2 (HashMap order is unspecified), the result is base,
            // separator, a, first joiner, 1, then later-pair prefix, b, second joiner, 2.
            if (first) {
                String querySeparator = StringDecoder.decode(new byte[]{}, 184);
                // If the base already contains the separator, first stays true but every entry
                // falls through to the later-pair form, so no second separator is added.
                if (!baseUrl.contains(querySeparator)) {
                    url.append(querySeparator)
                            .append(entry.getKey())
                            .append(NativeStringDecoder.decodeString(new byte[]{}, 237))
                            .append(entry.getValue());
                    first = false;
                    continue;
                }
            }
            url.append(NativeStringDecoder.decodeString(new byte[]{}, 24))
                    .append(entry.getKey())
                    .append(NativeStringDecoder.decodeString(new byte[]{}, 63))
                    .append(entry.getValue());
        }
        return url.toString();
    }

    /**
     * Shared by postString, postBytes and postJson: logs the base URL and body at info level, then
     * blocks the calling thread for the synchronous post.
     */
    private HttpResponse sendRequest(String baseUrl, RequestBody requestBody) {
        StringBuilder url = new StringBuilder();
        StringBuilderHelper.appendDecoded(new byte[]{}, 107, url, baseUrl);
        String logLine = url.append(StringDecoder.decode(new byte[]{}, 97))
                .append(requestBody.toString()).toString();
        Log.i(StringDecoder.decode(new byte[]{}, 158), logLine);
        return HttpClientManager.getInstance().postBodySync(baseUrl, requestBody);
    }

    /**
     * postForm runs on a TaskExecutor thread and the result is posted to the main thread. The
     * request is sent even when callback is null; only the delivery is skipped.
     */
    public void postFormAsync(final String url, final Map<String, String> params, final ResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = postForm(url, params);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
            }
        });
    }

    public HttpResponse postString(String baseUrl, String jsonString) {
        // Uses a decoded media type that differs from postJson's, although both send the string
        // through sendRequest.
        RequestBody requestBody = RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[]{}, 157)), jsonString);
        return sendRequest(baseUrl, requestBody);
    }

    public HttpResponse postJsonMap(String baseUrl, Map<String, String> params) {
        return postJson(baseUrl, (new JSONObject(params)).toString());
    }

    /**
     * Same as getWithParams with no parameters, so failures also come back as a default
     * HttpResponse.
     */
    public HttpResponse get(String baseUrl) {
        return getWithParams(baseUrl, null);
    }

    public HttpResponse postBytes(String baseUrl, String body) {
        // String.getBytes() uses the platform default charset; a null body throws before any
        // request is made.
        RequestBody requestBody = RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[]{}, 249)), body.getBytes());
        return sendRequest(baseUrl, requestBody);
    }

    public HttpResponse postForm(String url, Map<String, String> formParams) {
        // A null map becomes an empty form, so an empty-body POST is still sent.
        Map<String, String> safeParams = formParams != null ? formParams : new HashMap<String, String>();
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : safeParams.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // TextUtils.isEmpty treats null as empty, so a pair with a missing key or value is
            // dropped: {a=1, b=""} sends only a=1.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.add(key, value);
            }
        }
        return HttpClientManager.getInstance().postBodySync(url, builder.build());
    }

    public void getAsync(String url, final ResponseCallback callback) {
       // Passes no params and an empty tag; the wrapper lets a null callback be ignored instead of
       // invoked.
       HttpClientManager.getInstance().getAsyncTagged(url, null, new ResponseCallback() {
           @Override
           public void onResponse(HttpResponse response) {
                if(callback!=null) {
                    callback.onResponse(response);
                }
           }
       }, "");

    }

    /**
     * The URL is built with buildUrl first, so the same unencoded joining rules apply.
     */
    public void getAsyncWithParams(String baseUrl, Map<String, String> params, ResponseCallback callback) {
        getAsync(buildUrl(baseUrl, params), callback);
    }

    public void postStringAsync(String baseUrl, String jsonString, final ResponseCallback callback) {
        HttpClientManager.getInstance().postTextAsync(baseUrl, jsonString, new ResponseCallback() {
            @Override
            public void onResponse(HttpResponse response) {
                if(callback!=null) {
                    callback.onResponse(response);
                }
            }
        }, "");
    }

    public RequestConfig getConfig() {
        return this.config;
    }

    /**
     * Same pattern as postFormAsync: the JSON post runs off the main thread and its result is
     * delivered on it.
     */
    public void postJsonMapAsync(final String url, final Map<String, String> params, final ResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = postJsonMap(url, params);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
            }
        });
    }

    public void postJsonAsync(final String url, final String jsonString, final ResponseCallback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final HttpResponse response = postJson(url, jsonString);
                ThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
            }
        });
    }

    /**
     * Unlike postJsonMap, the caller supplies already-serialized text; it is not validated as
     * JSON.
     */
    public HttpResponse postJson(String baseUrl, String jsonString) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, 50)), jsonString);
        return sendRequest(baseUrl, requestBody);
    }

    public Headers buildHeaders() {
        Headers.Builder headersBuilder = new Headers.Builder();
        // Config headers go in the config map's iteration order, insertion order for the default
        // LinkedHashMap. Headers.Builder.add appends, so a name repeated here and below is sent
        // twice.
        for (String key : this.config.getHeaders().keySet()) {
            headersBuilder.add(key, this.config.getHeaders().get(key));
        }
        // This fixed header is always added last, after every config header.
        headersBuilder.add(NativeStringDecoder.decodeString(new byte[]{}, 20), StringDecoder.decode(new byte[]{}, 10));
        return headersBuilder.build();
    }

    public HttpResponse getWithParams(String url, Map<String, String> params) {
        try {
            return HttpClientManager.getInstance().getSyncWithParams(url, params);
        } catch (Exception e) {
            return new HttpResponse();
        }
    }

    /**
     * Single-method callback used by every async call here; it receives the HttpResponse produced
     * by the request.
     */
    public static interface ResponseCallback {
        void onResponse(HttpResponse response);
    }
}
