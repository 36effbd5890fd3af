// Stand-in for ImageLoader of the ad SDK (package com.bytedance.sdk.openadsdk.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.network;

import android.graphics.Bitmap;
import android.util.Config;
import android.widget.ImageView;
import com.bytedance.sdk.component.image.ImageLoadListener;
import com.bytedance.sdk.component.net.request.HttpUrl;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.imagecache.BitmapLoadCallback;
import com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest;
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
    public static ImageLoader.ImageLoaderLoad load(PreloadRequest p0) {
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
        public static ImageLoader.ImageLoaderScaleType scaleType(Object p0) {
            return null;
        }
        public static ImageLoader.ImageLoaderSetMode setMode(int p0) {
            return null;
        }
    }
    public static class ImageLoaderCacheKey {
        public ImageLoaderCacheKey() {
        }
        public static ImageLoader.ImageLoaderBitmapConfig bitmapConfig(Config p0) {
            return null;
        }
        public static ImageLoader.ImageLoaderBitmapConfig bitmapConfig(Bitmap.Config p0) {
            return null;
        }
    }
    public static class ImageLoaderConfig {
        public ImageLoaderConfig() {
        }
        public static void request(Object p0, int p1) {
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
    public static class ImageLoaderListener {
        public ImageLoaderListener() {
        }
        public static ImageLoader.ImageLoaderRoundCorners roundCorners(boolean p0) {
            return null;
        }
    }
    public static class ImageLoaderLoad {
        public ImageLoaderLoad() {
        }
        public static ImageLoader.ImageLoaderBitmapConfig bitmapConfig(Config p0) {
            return null;
        }
        public static ImageLoader.ImageLoaderBitmapConfig bitmapConfig(Bitmap.Config p0) {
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
        public static ImageLoader.ImageLoaderConfig config(Bitmap.Config p0) {
            return null;
        }
    }
    public static class ImageLoaderResultType {
        public ImageLoaderResultType() {
        }
        public static HttpUrl build() {
            return null;
        }
    }
    public static class ImageLoaderRoundCorners {
        public ImageLoaderRoundCorners() {
        }
        public static ImageLoader.ImageLoaderUseCache useCache(boolean p0) {
            return null;
        }
    }
    public static class ImageLoaderScaleType {
        public ImageLoaderScaleType() {
        }
        public static ImageLoader.ImageLoaderListener loadListener(ImageLoadListener p0) {
            return null;
        }
        public static ImageLoader.ImageLoaderUseCache useCache(boolean p0) {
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
        public static void execute(Object p0) {
        }
    }
    public static class ImageLoaderSetMode {
        public ImageLoaderSetMode() {
        }
        public static void request(BitmapLoadCallback p0, int p1) {
        }
    }
    public static class ImageLoaderSetRetryCount {
        public ImageLoaderSetRetryCount() {
        }
        public static ImageLoader.ImageLoaderSetBitmapConfig setBitmapConfig(Config p0) {
            return null;
        }
        public static ImageLoader.ImageLoaderSetBitmapConfig setBitmapConfig(Bitmap.Config p0) {
            return null;
        }
    }
    public static class ImageLoaderSetReturnType {
        public ImageLoaderSetReturnType() {
        }
        public static HttpUrl build() {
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
    public static class ImageLoaderUseCache {
        public ImageLoaderUseCache() {
        }
        public static void load(Object p0) {
        }
        public static void load(Object p0, int p1) {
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
