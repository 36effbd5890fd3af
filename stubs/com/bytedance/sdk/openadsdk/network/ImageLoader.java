// Stand-in for ImageLoader of the ad SDK (package com.bytedance.sdk.openadsdk.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.network;

import android.util.Config;
import android.util.SparseArray;
import android.widget.ImageView;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import java.io.InputStream;

public class ImageLoader {
    public ImageLoader() {
    }
    public static ImageLoader.ImageLoaderFrom from(String p0) {
        return null;
    }
    public static ImageLoader get(AdExtraItem p0) {
        return null;
    }
    public static void into(ImageView p0) {
    }
    public static ImageLoader.ImageLoaderLoad load(String p0) {
        return null;
    }
    public static InputStream openStream(String p0, String p1) {
        return null;
    }
    public static ImageLoader with(String p0) {
        return null;
    }
    public static class ImageLoaderBitmapConfig {
        public ImageLoaderBitmapConfig() {
        }
    }
    public static class ImageLoaderCacheKey {
        public ImageLoaderCacheKey() {
        }
        public static ImageLoader.ImageLoaderBitmapConfig bitmapConfig(Config p0) {
            return null;
        }
    }
    public static class ImageLoaderConfig {
        public ImageLoaderConfig() {
        }
    }
    public static class ImageLoaderFrom {
        public ImageLoaderFrom() {
        }
        public static ImageLoader.ImageLoaderMode mode(int p0) {
            return null;
        }
        public static ImageLoader.ImageLoaderSetActionId setActionId(int p0) {
            return null;
        }
        public ImageLoader.ImageLoaderType type(int p0) {
            return null;
        }
    }
    public static class ImageLoaderHeight {
        public ImageLoaderHeight() {
        }
        public static ImageLoader.ImageLoaderCacheKey cacheKey(String p0) {
            return null;
        }
    }
    public static class ImageLoaderLoad {
        public ImageLoaderLoad() {
        }
        public static ImageLoader.ImageLoaderBitmapConfig bitmapConfig(Config p0) {
            return null;
        }
        public static void enqueue(Object p0) {
        }
        public ImageLoader.ImageLoaderSetRetryCount setRetryCount(int p0) {
            return null;
        }
    }
    public static class ImageLoaderMode {
        public ImageLoaderMode() {
        }
        public static ImageLoader.ImageLoaderConfig config(Config p0) {
            return null;
        }
    }
    public static class ImageLoaderResultType {
        public ImageLoaderResultType() {
        }
        public static SparseArray build() {
            return null;
        }
    }
    public static class ImageLoaderSetActionId {
        public ImageLoaderSetActionId() {
        }
        public static ImageLoader.ImageLoaderSetReturnType setReturnType(Class p0) {
            return null;
        }
    }
    public static class ImageLoaderSetBitmapConfig {
        public ImageLoaderSetBitmapConfig() {
        }
    }
    public static class ImageLoaderSetRetryCount {
        public ImageLoaderSetRetryCount() {
        }
        public static ImageLoader.ImageLoaderSetBitmapConfig setBitmapConfig(Config p0) {
            return null;
        }
    }
    public static class ImageLoaderSetReturnType {
        public ImageLoaderSetReturnType() {
        }
        public static SparseArray build() {
            return null;
        }
    }
    public static class ImageLoaderTag {
        public ImageLoaderTag() {
        }
        public static ImageLoader.ImageLoaderWidth width(int p0) {
            return null;
        }
    }
    public static class ImageLoaderType {
        public ImageLoaderType() {
        }
        public static ImageLoader.ImageLoaderResultType resultType(Class p0) {
            return null;
        }
    }
    public static class ImageLoaderWidth {
        public ImageLoaderWidth() {
        }
        public static ImageLoader.ImageLoaderHeight height(int p0) {
            return null;
        }
    }
    public static class ImageLoaderWith {
        public ImageLoaderWith() {
        }
        public void into(ImageView p0) {
        }
        public static ImageLoader.ImageLoaderTag tag(Object p0) {
            return null;
        }
    }
}
