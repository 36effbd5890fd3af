// Stand-in for LoaderConfigBuilder of the ad SDK (package com.bytedance.sdk.component.imageloader.impl.config), which no registry serves: holds the settings handed in.
package com.bytedance.sdk.component.imageloader.impl.config;

import com.bytedance.sdk.component.image.Caller;
import com.bytedance.sdk.component.imageloader.LoaderConfig;
import com.bytedance.sdk.component.service.cipher.CacheConfig;
import java.util.concurrent.ExecutorService;

/**
 * Setters store their values and return this; build hands them, null where unset, to a new
 * LoaderConfig.
 */
public class LoaderConfigBuilder {
    private CacheConfig cacheConfig;
    private ExecutorService executor;
    private Caller caller;

    public LoaderConfigBuilder cacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
        return this;
    }
    public LoaderConfigBuilder executor(ExecutorService executor) {
        this.executor = executor;
        return this;
    }
    public LoaderConfigBuilder caller(Caller caller) {
        this.caller = caller;
        return this;
    }
    public LoaderConfig build() {
        return new LoaderConfig(cacheConfig, executor, caller);
    }
}
