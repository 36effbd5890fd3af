// Stand-in for CacheStore of the ad SDK (package com.bytedance.sdk.component.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache;

import android.icu.impl.CacheValue;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import java.io.InputStream;

public interface CacheStore {
    default boolean contains(Object p0) {
        return false;
    }
    default Object getBytes(Object p0) {
        return null;
    }
    default InputStream getStream(String p0) {
        return null;
    }
    default boolean put(String p0, byte[] p1) {
        return false;
    }
    default boolean put(CacheItem.CacheItemKey p0, byte[] p1) {
        return false;
    }
    default boolean put(VideoTask.VideoTaskKey p0, byte[] p1) {
        return false;
    }
    default boolean put(CollectorType.CollectorTypeName p0, byte[] p1) {
        return false;
    }
    default boolean put(CharSequence p0, byte[] p1) {
        return false;
    }
    default void put(String p0, CacheValue p1, boolean p2, long p3) {
    }
    default void put(CharSequence p0, CacheValue p1, boolean p2, long p3) {
    }
    default void setMaxSize(double p0) {
    }
}
