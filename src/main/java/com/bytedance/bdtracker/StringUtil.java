/*
 * Groups string helpers with nested builder-style types. builder seeds a StringBuilder and concat
 * joins two strings. StringUtilBuilder, StringUtilPut and StringUtilSetTag declare chained put,
 * setTag, setValue and setExtra calls, with put overloads for several key types and either string
 * or JSON values.
 */
package com.bytedance.bdtracker;

public final class StringUtil {

    private StringUtil() {
    }

    public static StringBuilder builder(String text) {
        // Null text throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(text);
    }
    public static String concat(String p0, String p1) {
        // String concatenation turns a null argument into the text "null", so concat(null, "x")
        // gives "nullx".
        return p0 + p1;
    }
    public static class StringUtilAppend {
        public StringUtilAppend() {
        }
    }
    public static class StringUtilBuilder {
        public StringUtilBuilder() {
        }
        public com.bytedance.bdtracker.StringUtil.StringUtilAppend append(boolean p0) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(String p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(String p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem.CacheItemKey p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem.CacheItemKey p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bykv.vk.openvk.component.video.api.model.VideoTask.VideoTaskKey p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bykv.vk.openvk.component.video.api.model.VideoTask.VideoTaskKey p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.report.core.CollectorType.CollectorTypeName p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.report.core.CollectorType.CollectorTypeName p0, org.json.JSONObject p1) {
            return null;
        }
        /**
         * Accepts any character sequence as the key. A String key still resolves to put(String,
         * String), because Java picks the more specific overload.
         */
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(CharSequence p0, String p1) {
            return null;
        }
        /**
         * With a JSONObject value, a String key likewise resolves to put(String, JSONObject)
         * rather than this CharSequence form.
         */
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(CharSequence p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilBuilder setTag(com.ss.android.vf.vf.cy.qv.qvS p0) {
            return null;
        }
        public com.bytedance.bdtracker.StringUtil.StringUtilSetTag setValue(Object p0) {
            return null;
        }
    }
    public static class StringUtilPut {
        public StringUtilPut() {
        }
        public static android.util.SparseArray build() {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(String p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(String p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem.CacheItemKey p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem.CacheItemKey p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bykv.vk.openvk.component.video.api.model.VideoTask.VideoTaskKey p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bykv.vk.openvk.component.video.api.model.VideoTask.VideoTaskKey p0, org.json.JSONObject p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.report.core.CollectorType.CollectorTypeName p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(com.bytedance.report.core.CollectorType.CollectorTypeName p0, org.json.JSONObject p1) {
            return null;
        }
        /**
         * Overload resolution is the same as in StringUtilBuilder: a String key selects the String
         * overload over this CharSequence one.
         */
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(CharSequence p0, String p1) {
            return null;
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilPut put(CharSequence p0, org.json.JSONObject p1) {
            return null;
        }
    }
    public static class StringUtilSetTag {
        public StringUtilSetTag() {
        }
        public static com.bytedance.bdtracker.StringUtil.StringUtilSetTag setExtra(org.json.JSONObject p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.download.DownloadTask setValue(Object p0) {
            return null;
        }
    }
}
