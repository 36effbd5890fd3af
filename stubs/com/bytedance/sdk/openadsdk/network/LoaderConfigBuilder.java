// Stand-in for LoaderConfigBuilder of the ad SDK (package com.bytedance.sdk.openadsdk.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.network;

import com.bytedance.sdk.component.imageloader.LoaderConfig;
import com.bytedance.sdk.component.service.cipher.CacheConfig;
import java.util.concurrent.ExecutorService;

public class LoaderConfigBuilder {
    public LoaderConfigBuilder() {
    }
    public LoaderConfig build() {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.network.LoaderConfigBuilder.LoaderConfigBuilderCacheConfig cacheConfig(CacheConfig p0) {
        return null;
    }
    public static class LoaderConfigBuilderCacheConfig {
        public LoaderConfigBuilderCacheConfig() {
        }
        public static com.bytedance.sdk.openadsdk.network.LoaderConfigBuilder.LoaderConfigBuilderExecutor executor(ExecutorService p0) {
            return null;
        }
    }
    public static class LoaderConfigBuilderExecutor {
        public LoaderConfigBuilderExecutor() {
        }
        public static com.bytedance.sdk.component.imageloader.impl.config.LoaderConfigBuilder caller(Object p0) {
            return null;
        }
    }
}
