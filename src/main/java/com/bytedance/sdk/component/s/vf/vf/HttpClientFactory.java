/*
 * Holds a lazily created process-wide singleton with an on/off flag, plus static helpers that turn
 * builder objects into RequestConfig instances. getInstance uses double-checked locking on the
 * class object with a volatile field, so the instance is published once. The enabled flag is a
 * static AtomicBoolean shared by every caller and starts as true. fromBuilder and fromDelegate
 * only forward to newHttpCall and fromOldCall. fromBuilder first casts its Object argument to
 * RequestConfig.ConfigBuilder, so any other type throws ClassCastException.
 */
package com.bytedance.sdk.component.s.vf.vf;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.callback.RequestConverter;
import com.bytedance.sdk.component.net.core.client.impl.RequestConfigImpl;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class HttpClientFactory {

    private static volatile HttpClientFactory instance;
    /**
     * Static, so calling setEnabled on the instance changes the value every caller reads.
     */
    private static AtomicBoolean enabled = new AtomicBoolean(true);

    private HttpClientFactory() {
    }

    public static HttpClientFactory getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (HttpClientFactory.class) {
                if (instance == null) {
                    instance = new HttpClientFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 返回是否启用
     * @return 返回是否启用
     */
    public boolean isEnabled() {
        // A missing flag counts as enabled, matching the initial value.
        if (enabled == null) {
            return true;
        }
        return enabled.get();
    }

    /**
     * 设置是否启用
     * @param isEnabled isEnabled
     */
    public void setEnabled(boolean isEnabled) {
        // Logs the requested value before storing it.
        LogUtils.log(O.o0oooO(new byte[]{}, 221), O.o0oooO(new byte[]{}, 30).concat(String.valueOf(isEnabled)));
        HttpClientFactory.enabled.set(isEnabled);
    }


    /**
     * 根据构建器创建 RequestConfig
     *
     * @param builder 构建器
     * @return RequestConfig
     */
    public static RequestConfig newHttpCall(RequestConfig.ConfigBuilder builder) {
        return new RequestConfigImpl(builder);
    }

    /**
     * 将 HttpClient.Builder 转换为 RequestConfig
     * @param oldCall builder
     * @return RequestConfig
     */
    public static RequestConfig fromOldCall(HttpClient.Builder oldCall) {
        return new RequestConverter(oldCall);
    }

    public static com.bytedance.sdk.component.net.request.RequestConfig fromBuilder(Object p0) {
        return newHttpCall((RequestConfig.ConfigBuilder) p0);
    }
    public static com.bytedance.sdk.component.net.request.RequestConfig fromDelegate(com.bytedance.sdk.component.net.request.HttpClient.Builder p0) {
        return fromOldCall(p0);
    }
}
