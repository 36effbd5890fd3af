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

public class HttpClientManager {
    private static String TAG = "HttpClientManager";
    public static int errorCode = -1;
    private static HttpClientManager instance;
    private static ReentrantLock lock = new ReentrantLock();
    private RequestConfig config;
    private OkHttpClient client;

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
    private String buildUrl(String str, Map<String, String> map) {
        if (map == null) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str);
        boolean z = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (z && !str.contains(NativeStringDecoder.decodeString(new byte[]{}, 176))) {
                sb.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 110));
                sb.append(entry.getKey());
                sb.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 114));
                sb.append(entry.getValue());
                z = false;
            }
            sb.append(NativeStringDecoder.decodeString(new byte[0], 184));
            sb.append(entry.getKey());
            sb.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 198));
            sb.append(entry.getValue());
        }
        return sb.toString();
    }

    public void getAsyncTagged(String str, Map<String, String> map, final HttpClient.ResponseCallback responseCallback, String str2) {
        try {
            Request build = new Request.Builder().url(buildUrl(str, map)).tag(str2).get().build();
            final HttpResponse httpResponse = new HttpResponse();
            client.newCall(build).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException iOException) {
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

    public void getAsyncWithHeaders(String str, Map<String, String> map, Map<String, String> map2, final HttpClient.ResponseCallback responseCallback, String str2) {
        try {
            Request.Builder tag = new Request.Builder().url(buildUrl(str, map)).tag(str2).get();
            if (map2 != null) {
                for (Map.Entry<String, String> entry : map2.entrySet()) {
                    tag.header(entry.getKey(), URLEncoder.encode(entry.getValue(), app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 143)));
                }
            }
            Request build = tag.build();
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

    public void getAsyncBytes(String str, Map<String, String> map, final HttpClient.ResponseCallback responseCallback, String str2) {
        try {
            Request build = new Request.Builder().url(buildUrl(str, map)).tag(str2).get().build();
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

    public HttpResponse postForm(String str, Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.add(key, value);
            }
        }
        return postBodySync(str, builder.build());
    }

    public void cancelByTag(String str) {
        if (!TextUtils.isEmpty(str)) {
            for (Call next : client.dispatcher().runningCalls()) {
                if (str.equals(next.request().tag())) {
                    next.cancel();
                    StringBuilder builder = new StringBuilder();
                    app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendAndLog(new byte[0], 148, builder, str, TAG);
                }
            }
            for (Call next2 : client.dispatcher().queuedCalls()) {
                if (str.equals(next2.request().tag())) {
                    next2.cancel();
                    LogUtils.log(TAG, NativeStringDecoder.decodeString(new byte[0], 32) + str);
                }
            }
        }
    }

    public HttpResponse getSync(String str) {
        return getStringSyncWithParams(str, null);
    }

    public HttpResponse getSyncResult(String str) {
        return getSyncWithParams(str, null);
    }

    public HttpResponse getStringSyncWithParams(String str, Map<String, String> map) {
        Request build = new Request.Builder().url(buildUrl(str, map)).get().build();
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

    public HttpResponse getSyncWithParams(String str, Map<String, String> map) {
        Request build = new Request.Builder().url(buildUrl(str, map)).get().build();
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

    public HttpResponse postTextBodySync(String str, String str2) {
        return postBodySync(str, RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[0], 219)), str2));
    }

    public HttpResponse postTextSync(String str, String str2) {
        return postBodySync(str, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 219)), str2));
    }

    public HttpResponse postBytesBody(String str, byte[] bArr) {
        return postBytesBodySync(str, RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[0], 120)), bArr));
    }

    public HttpResponse postBytesText(String str, byte[] bArr) {
        return postBodySync(str, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 198)), bArr));
    }

    public HttpResponse postBytesBodySync(String str, RequestBody requestBody) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendUrl(new byte[0], 238, builder, str);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 24)).append(requestBody.toString()).toString());
        Request build = new Request.Builder().url(str).post(requestBody).build();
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

    public HttpResponse postBytesSyncWithHeaders(String str, byte[] bArr, Map<String, String> map) {
        return postSyncWithHeaders(str, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 169)), bArr), map);
    }

    public HttpResponse postBodySync(String str, RequestBody requestBody) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendUrl(new byte[0], 247, builder, str);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 182)).append(requestBody.toString()).toString());
        Request build = new Request.Builder().url(str).post(requestBody).build();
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

    public HttpResponse postSyncWithHeaders(String str, RequestBody requestBody, Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendRequestLabel(new byte[0], 46, builder, str);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 112)).append(requestBody.toString()).toString());
        Request.Builder post = new Request.Builder().url(str).post(requestBody);
        if (!(map == null || map.isEmpty())) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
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
            LogUtils.logToFile(TAG, NativeStringDecoder.decodeString(new byte[0], 87) + e.getMessage());
        }
        return httpResponse;
    }

    public void postTextAsync(String str, String str2, HttpClient.ResponseCallback responseCallback, String str3) {
        enqueuePost(str, RequestBody.create(MediaType.parse(NativeStringDecoder.decodeString(new byte[0], 38)), str2), responseCallback, str3);
    }

    public void postJsonAsync(String str, String str2, HttpClient.ResponseCallback responseCallback, String str3) {
        enqueuePost(str, RequestBody.create(MediaType.parse(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 165)), str2), responseCallback, str3);
    }

    private void enqueuePost(String str, RequestBody requestBody, final HttpClient.ResponseCallback responseCallback, String str2) {
        StringBuilder builder = new StringBuilder();
        app.StringDecoder.StringBuilders.BuilderFactory.StringBuilderHelper.appendRequestLabel(new byte[0], 15, builder, str);
        LogUtils.log(TAG, builder.append(app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder.decode(new byte[0], 1)).append(requestBody.toString()).toString());
        try {
            Request build = new Request.Builder().url(str).post(requestBody).tag(str2).build();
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
