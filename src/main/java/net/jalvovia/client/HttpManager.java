/*
 * Builds and caches OkHttp clients and wraps them in Retrofit services that parse JSON with Gson
 * and return RxJava 3 types subscribed on the io scheduler. init must run first, because
 * createClient puts its disk cache under the stored application context's cache directory.
 * createService normalises the base URL, picks the model adapter, takes one of four cached clients
 * keyed by the redirect and offline flags, and lets an optional customizer change the Retrofit
 * builder. A shared interceptor adds a request header made of a fixed prefix plus an optional
 * suffix.
 */
package net.jalvovia.client;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.google.gson.Gson;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import network.logging.LogLevel;
import network.logging.AdEvent;
import network.logging.TagLogger;

import app.netstate.NetworkHelper;

import app.common.text.codec.impl.StringDecoder;

import app.common.strings.helper.StringHelper;

import app.logging.AdLogger;

/**
 * HTTP 服务管理器。
 *
 * 提供默认配置的 {@link OkHttpClient}、{@link Retrofit} 服务。
 *
 */
public final class HttpManager {

    public static final String presetText = NativeStringDecoder.decode(new byte[]{}, 70);

    private static Context appContext;

    private static ModelAdapter modelAdapter;

    private static ClientCustomizer clientCustomizer;

    public static final int MAX_RETRY_COUNT = 12;

    /**
     * Holds one slot per combination of the two createClient flags, filled on first use. A client
     * stored here is reused from then on, so later changes to debugEnabled or the customizer do
     * not reach it.
     */
    private static OkHttpClient[] clientCache = new OkHttpClient[4];

    /**
     * One instance is shared by every client, so setHeaderSuffix changes the header even on
     * clients already built. The prefix ends with the device's SDK level.
     */
    private static final HeaderInterceptor headerInterceptor = new HeaderInterceptor(
            StringHelper.appendDecoded(new byte[]{-69}, 252,
                    new StringBuilder().append(NativeStringDecoder.decode(new byte[]{}, 73)).append(Build.VERSION.SDK_INT)));

    /**
     * 是否开启调试模式，调试模式下将会记录 HTTP 请求细节。
     */
    public static boolean debugEnabled;

    /**
     * Used when no ModelAdapter is set, and passes both the Gson and RxJava factories through
     * unchanged.
     */
    private static final ModelAdapter identityAdapter = new ModelAdapter() {
        @Override
        public CallAdapter.Factory adaptRequest(CallAdapter.Factory factory) {
            return factory;
        }

        @Override
        public Converter.Factory adaptResponse(Converter.Factory factory) {
            return factory;
        }
    };

    /**
     * 无网络时改写响应头，时长为 28 天。
     */
    private static final Interceptor offlineResponseInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());
            // Connectivity is checked against the stored context, so init must have run.
            if (NetworkHelper.isNetworkConnected(getContext())) {
                return originalResponse;
            } else {
                // 60 * 60 * 24 * 28 gives 2,419,200 seconds, which is appended to the returned
                // string to form the header value.
                long offlineSeconds = 60 * 60 * 24L * 28L;
                return originalResponse.newBuilder()
                        .header(NativeStringDecoder.decode(new byte[]{}, 104),
                                StringDecoder.decode(new byte[]{}, 5) + offlineSeconds)
                        .build();
            }
        }
    };

    private HttpManager() {
    }

    public static void setModelAdapter(ModelAdapter adapter) {
        modelAdapter = adapter;
    }

    public static void setHeaderSuffix(String suffix) {
        headerInterceptor.setSuffix(suffix);
    }

    /**
     * 获取按参数组合缓存的客户端实例，不存在时按默认设置创建。
     * 所有客户端均不使用代理，并带有 10 MB 磁盘缓存。
     */
    public static OkHttpClient createClient(boolean allowRedirect, boolean useOfflineInterceptor) {
        // Maps the flags to a slot: allowed redirects give 0 or 1, disallowed give 2 or 3, and the
        // odd slot of each pair is the one with the offline interceptor.
        int index = clientIndex(allowRedirect, useOfflineInterceptor);
        OkHttpClient client = clientCache[index];
        if (client != null) {
            return client;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .proxySelector(new ProxySelector() {
                    @Override
                    public List<Proxy> select(URI uri) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }

                    @Override
                    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                    }
                });
        // Application interceptors run in the order added: the header, then the offline rewrite,
        // then any interceptors from the customizer, then the debug logger. Because of this order,
        // the logger sees the added header.
        builder.addInterceptor(headerInterceptor);
        if (useOfflineInterceptor) {
            builder.addInterceptor(offlineResponseInterceptor);
        }
        // Throws NullPointerException if init has not been called, since getContext then returns
        // null.
        File cacheDir = new File(getContext().getCacheDir(), StringDecoder.decode(new byte[]{}, 39));
        // 10 * 1024 * 1024 is 10,485,760 bytes, and all four clients point at the same directory.
        builder.cache(new Cache(cacheDir, 10 * 1024 * 1024));
        if (clientCustomizer != null) {
            // Runs before the redirect and timeout settings below, so those settings replace any
            // values the customizer gives them.
            clientCustomizer.customize(builder);
        }
        // Read only when the client for this slot is first built.
        if (debugEnabled) {
            AdLogger.Logger2.log(NativeStringDecoder.decode(new byte[]{}, 205));
            builder.addInterceptor(new AdEvent.Builder()
                    .setEnabled(true)
                    .setLevel(LogLevel.BODY)
                    .setType(4)
                    .setLogger(new TagLogger())
                    .setRequestTag(NativeStringDecoder.decode(new byte[]{}, 166))
                    .setResponseTag(StringDecoder.decode(new byte[]{}, 32))
                    .addHeader(NativeStringDecoder.decode(new byte[]{}, 9),
                            NativeStringDecoder.decode(new byte[]{}, 55))
                    .build()
            );
        } else {
            AdLogger.Logger2.log(NativeStringDecoder.decode(new byte[]{}, 163));
        }
        if (!allowRedirect) {
            // Turns off both plain and HTTPS redirects, so a 3xx response goes back to the caller
            // unchanged.
            builder.followRedirects(false);
            builder.followSslRedirects(false);
        }
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        client = builder.build();
        clientCache[index] = client;
        return client;
    }

    private static int clientIndex(boolean allowRedirect, boolean useOfflineInterceptor) {
        if (allowRedirect) {
            return useOfflineInterceptor ? 1 : 0;
        }
        return useOfflineInterceptor ? 3 : 2;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Only the first call stores a context and later calls are ignored. Keeping the application
     * context rather than the passed one avoids holding an activity alive.
     */
    public static void init(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void setClientCustomizer(ClientCustomizer customizer) {
        clientCustomizer = customizer;
    }

    /**
     * 创建 HTTP 请求接口实现。
     *
     * @param service 接口类
     * @param baseUrl 接口根 URL
     * @param allowRedirect 是否允许重定向（包括 HTTP 到 HTTPS）
     * @param useOfflineInterceptor 是否在无网络时改写响应头
     */
    public static <S> S createService(Class<S> service, String baseUrl, boolean allowRedirect, boolean useOfflineInterceptor) {
        // Null becomes empty, and an empty URL skips the step below and goes to Retrofit as it is.
        baseUrl = baseUrl == null ? "" : baseUrl;
        // A URL that does not end in '/' gets a string appended before being handed to Retrofit.
        if (baseUrl.length() > 0 && baseUrl.charAt(baseUrl.length() - 1) != '/') {
            baseUrl = StringHelper.appendDecoded(new byte[]{-59}, 45, StringHelper.builderOf(baseUrl));
        }

        // Read on each call, so setModelAdapter affects services created afterwards but not
        // earlier ones.
        ModelAdapter adapter = modelAdapter == null ? identityAdapter : modelAdapter;

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(adapter.adaptResponse(GsonConverterFactory.create(new Gson())));
        // Calls are subscribed on the io scheduler, so callers need not add subscribeOn.
        builder.addCallAdapterFactory(adapter.adaptRequest(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())));
        OkHttpClient client = createClient(allowRedirect, useOfflineInterceptor);
        builder.client(client);
        // Called after the client and factories are set, so the customizer can replace or add to
        // any of them before build.
        if (clientCustomizer != null) {
            clientCustomizer.onServiceCreate(service, builder);
        }
        Retrofit retrofit = builder.build();
        return retrofit.create(service);
    }

    public interface ModelAdapter {
        CallAdapter.Factory adaptRequest(CallAdapter.Factory factory);

        Converter.Factory adaptResponse(Converter.Factory factory);
    }

    /**
     * 提供对创建的 {@link OkHttpClient} 与 {@link Retrofit} 构建过程进行修改的接口。
     *
     * 默认设置：不使用代理，已添加请求头拦截器，10 MB 缓存，
     * 连接超时 10 秒，读写超时 30 秒。
     */
    public interface ClientCustomizer {
        /**
         * 在 HTTP 客户端创建过程中为用户提供定制机会。
         * @param builder 客户端创建时的 builder
         */
        void customize(OkHttpClient.Builder builder);

        /**
         * 在创建接口实现前为用户提供修改 Retrofit 构建器的机会。
         */
        void onServiceCreate(Class<?> serviceClass, Retrofit.Builder builder);
    }

    /**
     * Adds one header to each request that passes through, unless the current value is empty.
     */
    public static class HeaderInterceptor implements Interceptor {
        private String prefix;
        private String headerValue;

        private HeaderInterceptor(String prefix) {
            this.prefix = prefix;
            this.headerValue = prefix;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request req = chain.request();
            // Read once into a local so that a concurrent setSuffix cannot change the value
            // between the empty check and its use.
            String value = headerValue;
            if (!TextUtils.isEmpty(value)) {
                Request.Builder builder = req.newBuilder();
                builder.header(StringDecoder.decode(new byte[]{}, 85), value);
                builder.method(req.method(), req.body());
                return chain.proceed(builder.build());
            }
            return chain.proceed(req);
        }

        /**
         * A null or empty suffix resets the value to the bare prefix. For example, with prefix P,
         * suffix "x" gives "Px", and then "" gives "P" again.
         */
        public synchronized void setSuffix(String suffix) {
            if (!TextUtils.isEmpty(suffix)) {
                headerValue = prefix + suffix;
            } else {
                headerValue = prefix;
            }
        }
    }
}
