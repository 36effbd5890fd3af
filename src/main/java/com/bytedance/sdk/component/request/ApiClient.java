/*
 * Builds an HTTP client configuration from Builder settings and ties it to a reporting client
 * registered in ClientManager. The constructor turns the Builder's timeouts, interceptors, tags,
 * extras and error listener into one RequestConfig, which the four factory methods hand to new
 * request objects. prepare must run before start. prepare records the config id from the callback
 * and configures the ClientManager client. start then loads and starts the reporter stored under
 * that same id, depending on which process it runs in.
 */
package com.bytedance.sdk.component.request;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.component.net.request.Interceptor2;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.callback.ErrorReporter;
import com.bytedance.sdk.component.net.callback.NetworkErrorListener;
import com.bytedance.sdk.component.cache.disk.ByteArrayRequest;
import com.bytedance.sdk.component.cache.disk.CacheFileRequest;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.config.ClientManager;
import com.bytedance.sdk.component.request.config.GlobalConfig;
import com.bytedance.sdk.component.config.TimingListener;
import com.bytedance.sdk.component.request.log.LogConfig;
import com.bytedance.sdk.component.utils.AppUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import strguard.runtime.builder.core.text.StringBuilderHelper;
import strguard.runtime.decoder.core.text.StringDecoder;

public class ApiClient {

    /**
     * Built once in the constructor and shared by every request object that the factory methods
     * create.
     */
    private RequestConfig httpClient;
    /**
     * Stays 0 until prepare copies the callback's id. start and the TimingListener both use it.
     */
    private int configId;
    /**
     * Set only when retryOnFailure was true at build time, so it may be null.
     */
    private TimingListener interceptor;

    /**
     * Each factory method returns a new request object over the same shared RequestConfig.
     */
    public ByteArrayRequest newCallBuilder() {
        return new ByteArrayRequest(this.httpClient);
    }

    public ParamGetRequest newConnectionFactory() {
        return new ParamGetRequest(this.httpClient);
    }

    public CacheFileRequest newCallInterceptor() {
        return new CacheFileRequest(this.httpClient);
    }

    public HttpCall newEventListenerFactory() {
        return new HttpCall(this.httpClient);
    }

    public void prepare(Context context, final boolean needGson, Callback2 callback2) {
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 184));
        }
        if (callback2 == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 178));
        }
        configId = callback2.getId();
        // The listener was built before the id was known, so it receives the id here.
        if (this.interceptor != null) {
            this.interceptor.setConfigId(configId);
        }

        // The same ClientManager client for configId is fetched for each step. needGson and the
        // callback config are set before init, which also receives whether AppUtils sees this as
        // the main process.
        ClientManager.getInstance().getClient(configId).setNeedGson(needGson);
        ClientManager.getInstance().getClient(configId).setConfig(callback2);
        ClientManager.getInstance().getClient(configId).init(context, AppUtils.isMainProcess(context));

    }

    public RequestConfig getHttpClient() {
        return this.httpClient;
    }


    private ApiClient(Builder builder) {
        RequestConfig okHttpClient;
        RequestConfig.ConfigBuilder OkBuilder = new RequestConfig.ConfigBuilder();

        // Builder timeouts are ints in milliseconds and are widened to long here; with the
        // defaults each of the three is 10000 ms.
        long l = builder.connectTimeout;
        long l1 = builder.writeTimeout;
        long l2 = builder.readTimeout;
        RequestConfig.ConfigBuilder okHttpClien2 =
                OkBuilder
                        .connectTimeout(l, TimeUnit.MILLISECONDS)
                        .writeTimeout(l1, TimeUnit.MILLISECONDS)
                        .readTimeout(l2, TimeUnit.MILLISECONDS);

        // With retry on, the TimingListener is kept in the field and registered through
        // client(...). client(...) is called again below with the error listener.
        if (builder.retryOnFailure) {
            interceptor = new TimingListener();
            okHttpClien2.client(interceptor);
        }

        if (builder.interceptors != null && builder.interceptors.size() > 0) {
            for (Interceptor2 interceptor1 : builder.interceptors) {
                okHttpClien2.addInterceptor(interceptor1);
            }
        }


        // extras and the header listener are private and read through the Builder's static
        // accessors. Tags are passed on even when null.
        if (Builder.extrasOf(builder) != null) {
            okHttpClien2.extras(Builder.extrasOf(builder));
        }
        okHttpClien2.trustedHosts(Builder.tagsOf(builder));
        // When no header listener was set, a new ErrorReporter is registered instead.
        if (Builder.headerInterceptorOf(builder) == null) {
            okHttpClien2.client(new ErrorReporter());
        } else {
            okHttpClien2.client(Builder.headerInterceptorOf(builder));
        }
        okHttpClient = okHttpClien2.build();
        this.httpClient = okHttpClient;

    }

    /**
     * GlobalConfig is enabled before any process check, so it stays on even when no reporter
     * starts.
     */
    public void start(Context context, boolean allowOtherProcess) {
        GlobalConfig.setEnabled(true);
        // Start in the matching processes, or in any other process when allowed
        if (isMainProcess(context) || !AppUtils.isMainProcess(context) && allowOtherProcess) {
            ClientManager.getInstance().getReporter(configId, context).load();
            ClientManager.getInstance().getReporter(configId, context).start();
        }
        // Past this point only the AppUtils main process continues. It calls load and start again
        // even if the branch above already did.
        if (!AppUtils.isMainProcess(context)) {
            return;
        }
        ClientManager.getInstance().getReporter(configId, context).load();
        ClientManager.getInstance().getReporter(configId, context).start();
    }

    public static final class Builder {
        /**
         * Defaults are retry on, no interceptors and 10000 ms for each timeout. The public fields
         * can also be written directly, which skips toValidMillis.
         */
        public boolean retryOnFailure = true;
        public final List<Interceptor2> interceptors = new ArrayList();
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
        public int writeTimeout = 10000;
        private NetworkErrorListener headerInterceptor;
        private Set<String> tags;
        private Bundle extras;

        public static NetworkErrorListener headerInterceptorOf(Builder builder) {
            return builder.headerInterceptor;
        }

        public static Set tagsOf(Builder builder) {
            return builder.tags;
        }

        public static Bundle extrasOf(Builder builder) {
            return builder.extras;
        }

        /**
         * Each timeout setter validates through toValidMillis and passes a label that is used in
         * the exception message.
         */
        public Builder setWriteTimeout(long j, TimeUnit timeUnit) {
            this.writeTimeout = toValidMillis(StringDecoder.decode(new byte[]{}, 93), j, timeUnit);
            return this;
        }

        public Builder setReadTimeout(long j, TimeUnit timeUnit) {
            this.readTimeout = toValidMillis(NativeStringDecoder.decodeString(new byte[]{}, 2), j, timeUnit);
            return this;
        }

        public Builder setConnectTimeout(long j, TimeUnit timeUnit) {
            this.connectTimeout = toValidMillis(NativeStringDecoder.decodeString(new byte[]{}, 76), j, timeUnit);
            return this;
        }

        public Builder setRetryOnFailure(boolean z) {
            this.retryOnFailure = z;
            return this;
        }

        public Builder addInterceptor(Interceptor2 interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder setTags(Set<String> set) {
            this.tags = set;
            return this;
        }

        /**
         * Converts j in the given unit to milliseconds, or throws. A negative j is checked first
         * and gives IllegalArgumentException even with a null unit; a null unit gives
         * NullPointerException; a result above Integer.MAX_VALUE gives IllegalArgumentException. A
         * positive value that rounds down to 0 ms is also rejected, while 0 itself is allowed.
         * Examples: 5 SECONDS gives 5000; 1 NANOSECONDS gives 0 ms with j above 0 and throws;
         * 3000000 SECONDS gives 3000000000, which is over the limit, and throws.
         */
        private static int toValidMillis(String str, long j, TimeUnit timeUnit) {
            if (j < 0) {
                throw new IllegalArgumentException(StringBuilderHelper.concatDecoded(new byte[]{}, 202, StringBuilderHelper.newBuilder(str)));
            } else if (timeUnit != null) {
                long millis = timeUnit.toMillis(j);
                if (millis > 2147483647L) {
                    throw new IllegalArgumentException(StringBuilderHelper.appendDecoded(new byte[]{}, 195, StringBuilderHelper.newBuilder(str)));
                } else if (millis != 0 || j <= 0) {
                    return (int) millis;
                } else {
                    throw new IllegalArgumentException(StringBuilderHelper.appendDecoded(new byte[]{}, 250, StringBuilderHelper.newBuilder(str)));
                }
            } else {
                throw new NullPointerException(NativeStringDecoder.decodeString(new byte[]{}, 173));
            }
        }

        /**
         * Each call makes a new ApiClient, and with it a new RequestConfig, from the Builder's
         * current values.
         */
        public ApiClient build() {
            return new ApiClient(this);
        }
    }


    /**
     * Sets the LogConfig level to DEBUG globally; enableDebug below only forwards here.
     */
    public static void enableDebugLog() {
        LogConfig.setLevel(LogConfig.Level.DEBUG);
    }

    /**
     * Unlike AppUtils.isMainProcess, this checks the current process name against two fixed
     * suffixes and returns false when the name is null.
     */
    private static boolean isMainProcess(Context context) {
        String processName = AppUtils.getProcessName(context);
        return processName != null && (processName.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 195)) || processName.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 47)));
    }

    public static void enableDebug() {
        enableDebugLog();
    }
}
