// Stand-in for LoaderConfig of the ad SDK (package com.bytedance.sdk.component.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader;

import com.bytedance.sdk.component.service.cipher.CacheConfig;
import java.util.concurrent.ExecutorService;

public class LoaderConfig {
    private CacheConfig cacheConfig;
    private ExecutorService executor;
    private Object caller;
    public LoaderConfig() {
    }
    public LoaderConfig(CacheConfig cacheConfig, ExecutorService executor, Object caller) {
        this.cacheConfig = cacheConfig;
        this.executor = executor;
        this.caller = caller;
    }
    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }
    public ExecutorService getExecutor() {
        return executor;
    }
    public Object getCaller() {
        return caller;
    }
}
