// Stand-in for ParamBuilder of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import android.content.Context;
import android.net.Uri;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import org.json.JSONObject;

public class ParamBuilder<T, U> {
    public ParamBuilder() {
    }
    public static Object addParam(String p0, Uri p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, String p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, Integer p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, Boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, Context p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, Object p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, int p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, String p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, Integer p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, Boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, Context p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, Object p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, int p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, String p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, Integer p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, Boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, Context p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, Object p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, int p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, String p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, Integer p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, Boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, Context p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, Object p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, int p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, String p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, Integer p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, Boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, Context p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, Object p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, int p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, boolean p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(String p0, JSONObject p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CacheItem.CacheItemKey p0, JSONObject p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(VideoTask.VideoTaskKey p0, JSONObject p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CollectorType.CollectorTypeName p0, JSONObject p1) {
        return null;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder.ParamBuilderPut put(CharSequence p0, JSONObject p1) {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.device2.ParamBuilder with(String p0, Object p1) {
        return null;
    }
    public com.bytedance.sdk.component.net.core.ParamBuilder with(String p0, String p1) {
        return this;
    }
    public static com.bytedance.sdk.component.net.core.ParamBuilder with(String p0, boolean p1) {
        return null;
    }
    public static class ParamBuilderPut {
        public ParamBuilderPut() {
        }
    }
}
