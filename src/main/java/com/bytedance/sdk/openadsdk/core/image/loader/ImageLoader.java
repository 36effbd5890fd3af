package com.bytedance.sdk.openadsdk.core.image.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.encoded.strings.table.StringTable;
import com.bytedance.adsdk.ugeno.ImageLoadCallback;
import com.bytedance.sdk.component.image.ImageLoadListener;
import com.bytedance.sdk.component.image.ImageResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.imageload.ImageRequests;
import com.bytedance.sdk.openadsdk.model.ImageInfo;

import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 图片加载器
 */
public class ImageLoader {

    public interface LoadListener {

        void onSuccess(ImageResponse response, ImageResult wrapper);

        void onError(int statusCode, String message, Throwable throwable);

    }

    public static EmptyLoadListener newEmptyListener() {
        return new EmptyLoadListener();
    }

    public void loadImage(ImageInfo impl, LoadListener listener,
                          int width, int height,
                          String immURL) {

        loadImageScaled(
            impl,
            listener,
            width, height,
            ImageView.ScaleType.CENTER_INSIDE,
            immURL
        );
    }

    public void loadImageWithOptions(ImageInfo impl,
                                     LoadListener listener,
                                     int width, int height,
                                     String immURL,
                                     int loadType,
                                     ImageLoadListener listener2,
                                     boolean isRoundCorners) {

        loadImageScaledWithOptions(
            impl,
            listener,
            width, height,
            ImageView.ScaleType.CENTER_INSIDE,
            immURL,
            loadType,
            listener2,
            isRoundCorners
        );
    }

    public void loadImageScaled(ImageInfo impl, LoadListener listener,
                                int width, int height,
                                ImageView.ScaleType scaleType,
                                String immURL) {

        ImageRequests
            .with(impl.url)
            .tag(impl.tag)
            .width(width)
            .height(height)
            .cacheKey(immURL)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .scaleType(scaleType)
            .useCache(!TextUtils.isEmpty(immURL))
            .load(new ImageLoadCallback() {
                @Override
                @ATSMethod(1)
                public void onSuccess(ImageResponse response) {
                    dispatchResult(response, listener);
                }

                @Override
                @ATSMethod(2)
                public void onFailed(int statusCode, String msg, Throwable throwable) {
                    notifyError(statusCode, msg, throwable, listener);
                }
            });
        finish();
    }

    public void loadImageScaledWithOptions(ImageInfo impl, LoadListener listener,
                                           int width, int height,
                                           ImageView.ScaleType scaleType,
                                           String immURL,
                                           int loadType,
                                           ImageLoadListener listener2,
                                           boolean isRoundCorners) {

        ImageRequests
            .with(impl.url)
            .tag(impl.tag)
            .width(width)
            .height(height)
            .cacheKey(immURL)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .scaleType(scaleType)
            .loadListener(listener2)
            .roundCorners(isRoundCorners)
            .useCache(!TextUtils.isEmpty(immURL))
            .load(new ImageLoadCallback() {
                @Override
                @ATSMethod(1)
                public void onSuccess(ImageResponse response) {
                    dispatchResult(response, listener);
                }

                @Override
                @ATSMethod(2)
                public void onFailed(int statusCode, String msg, Throwable throwable) {
                    notifyError(statusCode, msg, throwable, listener);
                }
            }, loadType);
        finish();
    }

    public void dispatchResult(ImageResponse response, LoadListener listener) {
        if (listener != null) {
            Object obj = response.getData();
            int length = parseStatusCode(response);
            if (obj instanceof byte[]) {
                listener.onSuccess(
                    response,
                    new ImageResult((byte[]) obj, length)
                );
            } else if (obj instanceof Bitmap) {
                listener.onSuccess(
                    response,
                    new ImageResult((Bitmap) obj, length)
                );
            } else {
                listener.onError(0, StringTable.decodeString(new byte[]{}, 234), null);
            }
        }
    }

    private int parseStatusCode(ImageResponse response) {

        Map map = response.getHeaders();
        int v = 0;
        if (map != null) {
            try {
                Object obj = map.get(StringDecoder.decodeString(new byte[]{}, 150));
                if (obj != null && obj instanceof String) {
                    v = Integer.parseInt(String.valueOf(obj));
                }
            } catch (Throwable th) {
            }
        }
        return v;
    }

    public void notifyError(int statusCode, String msg,
                            Throwable throwable,
                            LoadListener listener) {
        if (listener != null) {
            listener.onError(statusCode, msg, throwable);
        }
    }

    public void finish() {
    }

    public static class EmptyLoadListener implements LoadListener {

        @Override
        public void onSuccess(ImageResponse response, ImageResult wrapper) {

        }

        @Override
        public void onError(int statusCode, String msg, Throwable throwable) {

        }
    }

    public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderFrom from(String p0) {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader get(com.bytedance.sdk.openadsdk.core.config.AdExtraItem p0) {
        return null;
    }
    public static void into(android.widget.ImageView p0) {
    }
    public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderLoad load(String p0) {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderLoad load(com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest p0) {
        return null;
    }
    public static java.io.InputStream openStream(String p0, String p1) {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader with(String p0) {
        return null;
    }
    public static class ImageLoaderBitmapConfig {
        public ImageLoaderBitmapConfig() {
        }
        public void request(com.bytedance.sdk.openadsdk.core.imagecache.BitmapLoadCallback p0, int p1) {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderScaleType scaleType(Object p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderBitmapConfig setMode(int p0) {
            return null;
        }
    }
    public static class ImageLoaderCacheKey {
        public ImageLoaderCacheKey() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderBitmapConfig bitmapConfig(android.util.Config p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderBitmapConfig bitmapConfig(android.graphics.Bitmap.Config p0) {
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
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderMode mode(int p0) {
            return null;
        }
    }
    public static class ImageLoaderHeight {
        public ImageLoaderHeight() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderCacheKey cacheKey(String p0) {
            return null;
        }
    }
    public static class ImageLoaderListener {
        public ImageLoaderListener() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderRoundCorners roundCorners(boolean p0) {
            return null;
        }
    }
    public static class ImageLoaderLoad {
        public ImageLoaderLoad() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderBitmapConfig bitmapConfig(android.util.Config p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderBitmapConfig bitmapConfig(android.graphics.Bitmap.Config p0) {
            return null;
        }
        public static void enqueue(Object p0) {
        }
        public com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderSetRetryCount setBitmapConfig(android.util.Config p0) {
            return null;
        }
        public com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderSetRetryCount setBitmapConfig(android.graphics.Bitmap.Config p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderLoad setRetryCount(int p0) {
            return null;
        }
    }
    public static class ImageLoaderMode {
        public ImageLoaderMode() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderConfig config(android.util.Config p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderConfig config(android.graphics.Bitmap.Config p0) {
            return null;
        }
    }
    public static class ImageLoaderRoundCorners {
        public ImageLoaderRoundCorners() {
        }
    }
    public static class ImageLoaderScaleType {
        public ImageLoaderScaleType() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderListener loadListener(com.bytedance.sdk.component.image.ImageLoadListener p0) {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderUseCache useCache(boolean p0) {
            return null;
        }
    }
    public static class ImageLoaderSetRetryCount {
        public ImageLoaderSetRetryCount() {
        }
        public static void execute(Object p0) {
        }
    }
    public static class ImageLoaderTag {
        public ImageLoaderTag() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderWidth width(int p0) {
            return null;
        }
    }
    public static class ImageLoaderUseCache {
        public ImageLoaderUseCache() {
        }
        public static void load(Object p0) {
        }
    }
    public static class ImageLoaderWidth {
        public ImageLoaderWidth() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderHeight height(int p0) {
            return null;
        }
    }
    public static class ImageLoaderWith {
        public ImageLoaderWith() {
        }
        public static com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader.ImageLoaderTag tag(Object p0) {
            return null;
        }
    }
}
