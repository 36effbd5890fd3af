// Stand-in for RequestContext of the ad SDK (package com.bytedance.sdk.component.image.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image.core;

import com.bytedance.sdk.component.bridge.Transport;
import com.bytedance.sdk.component.image.Caller;
import com.bytedance.sdk.component.image.core.decode.Decoder;
import com.bytedance.sdk.openadsdk.webcache.ResourceInterceptor;
import java.util.Collection;

public class RequestContext {
    public RequestContext() {
    }
    public Object getBitmapCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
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
    public RequestContext.RequestContextDiskCache getDiskCache(com.bytedance.sdk.component.image.RequestOptions p0) {
        return null;
    }
    public Transport.TransportExecutor getExecutor() {
        return null;
    }
    public ResourceInterceptor.ResourceInterceptorMemoryCache getMemoryCache(com.bytedance.sdk.component.image.RequestOptions p0) {
        return null;
    }
    public void release() {
    }
    public static class RequestContextDiskCache {
        public RequestContextDiskCache() {
        }
        public static byte[] get(String p0) {
            return null;
        }
        public void put(String p0, byte[] p1) {
        }
    }
}
