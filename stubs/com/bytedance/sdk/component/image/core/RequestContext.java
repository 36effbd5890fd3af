// Stand-in for RequestContext of the ad SDK (package com.bytedance.sdk.component.image.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image.core;

import android.graphics.Bitmap;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.component.image.Caller;
import com.bytedance.sdk.component.image.core.decode.Decoder;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Each getter returns null except getDecoder, which returns a new default Decoder on every call
 * and ignores its request. The put, submit and release methods do nothing, so a get after a put
 * still returns null.
 */
public class RequestContext {
    public RequestContext() {
    }
    public RequestContext.RequestContextBitmapCache getBitmapCache(com.bytedance.sdk.component.x.flow.RequestOptions p0) {
        return null;
    }
    public RequestContext.RequestContextBitmapCache getBitmapCache(com.bytedance.sdk.component.image.RequestOptions p0) {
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
        return new Decoder();
    }
    public RequestContext.RequestContextDiskCache getDiskCache(com.bytedance.sdk.component.image.RequestOptions p0) {
        return null;
    }
    public RequestContext.RequestContextExecutor getExecutor() {
        return null;
    }
    public com.bytedance.sdk.component.image.Cache2 getMemoryCache(com.bytedance.sdk.component.image.RequestOptions p0) {
        return null;
    }
    public com.bytedance.sdk.component.image.Loader getLoader() {
        return null;
    }
    public static Map getRequestQueue() {
        return null;
    }
    public void release() {
    }
    public static class RequestContextBitmapCache {
        public RequestContextBitmapCache() {
        }
        public static Bitmap get(String p0) {
            return null;
        }
        public static void put(String p0, Bitmap p1) {
        }
        public static void put(CacheItem.CacheItemKey p0, Bitmap p1) {
        }
        public static void put(VideoTask.VideoTaskKey p0, Bitmap p1) {
        }
        public static void put(CollectorType.CollectorTypeName p0, Bitmap p1) {
        }
        public static void put(CharSequence p0, Bitmap p1) {
        }
    }
    public static class RequestContextDiskCache {
        public RequestContextDiskCache() {
        }
        public byte[] get(String p0) {
            return null;
        }
        public void put(String p0, byte[] p1) {
        }
        public void put(CacheItem.CacheItemKey p0, byte[] p1) {
        }
        public void put(VideoTask.VideoTaskKey p0, byte[] p1) {
        }
        public void put(CollectorType.CollectorTypeName p0, byte[] p1) {
        }
        public void put(CharSequence p0, byte[] p1) {
        }
    }
    public static class RequestContextExecutor {
        public RequestContextExecutor() {
        }
        public static void submit(Object p0) {
        }
    }
    public static class RequestContextMemoryCache {
        public RequestContextMemoryCache() {
        }
        public static void put(String p0, byte[] p1) {
        }
        public static void put(CacheItem.CacheItemKey p0, byte[] p1) {
        }
        public static void put(VideoTask.VideoTaskKey p0, byte[] p1) {
        }
        public static void put(CollectorType.CollectorTypeName p0, byte[] p1) {
        }
        public static void put(CharSequence p0, byte[] p1) {
        }
    }
}
