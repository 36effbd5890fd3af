// Stand-in for RequestContext of the ad SDK (package com.bytedance.sdk.component.image.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.image.Caller;
import com.bytedance.sdk.component.image.core.decode.Decoder;
import java.util.Collection;

public class RequestContext {
    public RequestContext() {
    }
    public RequestContext.BitmapCache getBitmapCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
        return null;
    }
    public Collection getBitmapSources() {
        return null;
    }
    public Collection getByteSources() {
        return null;
    }
    public Caller getCaller() {
        return null;
    }
    public Decoder getDecoder(Request2 p0) {
        return null;
    }
    public RequestContext.DiskCache getDiskCache(com.bytedance.sdk.component.image.RequestOptions p0) {
        return null;
    }
    public RequestContext.Executor getExecutor() {
        return null;
    }
    public RequestContext.MemoryCache getMemoryCache(com.bytedance.sdk.component.image.RequestOptions p0) {
        return null;
    }
    public void release() {
    }
    public static class BitmapCache {
        public BitmapCache() {
        }
    }
    public static class DiskCache {
        public DiskCache() {
        }
    }
    public static class Executor {
        public Executor() {
        }
    }
    public static class MemoryCache {
        public MemoryCache() {
        }
        public static void put(String p0, byte[] p1) {
        }
    }
}
