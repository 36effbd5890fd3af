/*
 * Loads images through ImageRequests and reports the results to callers. The instance methods
 * build a request from an ImageInfo's url and tag, a size, a cache key and a scale type. They
 * route the request callbacks to dispatchResult, which wraps byte[] or Bitmap data in an
 * ImageResult, or to notifyError. The static factories return ImageLoaderLoad, a small builder
 * that starts a request by url and either forwards the response to a Callback2 or puts the bitmap
 * into an ImageView. openStream opens a local file as a stream.
 */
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

    /**
     * Receives the outcome of the loadImage-style calls. onError is also used when the response
     * holds neither bytes nor a Bitmap.
     */
    public interface LoadListener {

        void onSuccess(ImageResponse response, ImageResult wrapper);

        void onError(int statusCode, String message, Throwable throwable);

    }

    /**
     * Returns a new no-op listener on each call, for callers that need a non-null listener but
     * ignore the results.
     */
    public static EmptyLoadListener newEmptyListener() {
        return new EmptyLoadListener();
    }

    /**
     * Same as loadImageScaled with ScaleType.CENTER_INSIDE.
     */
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

    /**
     * Same as loadImageScaledWithOptions with ScaleType.CENTER_INSIDE.
     */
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

        // impl must be non-null because its url and tag are read before the request starts.
        // Bitmaps are requested as RGB_565, which has no alpha channel. immURL serves as the cache
        // key, and caching is on only when it is non-empty, so a null or empty key never uses the
        // cache.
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
        // finish is called as soon as load returns, without waiting for either callback.
        finish();
    }

    public void loadImageScaledWithOptions(ImageInfo impl, LoadListener listener,
                                           int width, int height,
                                           ImageView.ScaleType scaleType,
                                           String immURL,
                                           int loadType,
                                           ImageLoadListener listener2,
                                           boolean isRoundCorners) {

        // Differs from loadImageScaled only in also passing listener2, the round-corner flag and
        // loadType to the request.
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

    /**
     * A null listener makes this a no-op, and the response data is not read. Example: byte[] data
     * leads to onSuccess with an ImageResult over those bytes. Data of any type other than byte[]
     * or Bitmap, including null, leads to onError with code 0, a decoded message and no throwable.
     */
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

    /**
     * Reads one header value and parses it as an int. A missing header map, a missing or
     * non-String value, or text that Integer.parseInt rejects all give 0. Example: "2048" gives
     * 2048 and "12kb" gives 0. dispatchResult passes the result as ImageResult's second argument.
     */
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

    /**
     * Forwards a failure unchanged to the listener, or drops it when the listener is null.
     */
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

    /**
     * from, load and with are interchangeable; each returns a new builder for the url.
     */
    public static ImageLoaderLoad from(String url) {
        return new ImageLoaderLoad(url);
    }

    public static ImageLoaderLoad load(String url) {
        return new ImageLoaderLoad(url);
    }

    public static ImageLoaderLoad with(String url) {
        return new ImageLoaderLoad(url);
    }

    /**
     * A null extra gives a builder with a null url.
     */
    public static ImageLoaderLoad get(com.bytedance.sdk.openadsdk.core.config.AdExtraItem extra) {
        return new ImageLoaderLoad(extra != null ? extra.getUrl() : null);
    }

    /**
     * Returns an open FileInputStream only when filePath names an existing regular file. A null or
     * empty path, a directory, a missing file or a failure to open gives null. The caller owns the
     * returned stream and must close it.
     */
    public static java.io.InputStream openStream(String url, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        java.io.File file = new java.io.File(filePath);
        try {
            return file.isFile() ? new java.io.FileInputStream(file) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * Fluent request builder whose setters mutate this instance and return it, so settings
     * accumulate on one object. Defaults are ARGB_8888 and mode 0, and mode 0 turns caching off in
     * request.
     */
    public static class ImageLoaderLoad {
        private final String url;
        /**
         * Default bitmap format; unlike ImageLoader's instance methods, this keeps alpha unless
         * config is changed.
         */
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
        /**
         * Read only by request, where any nonzero value turns caching on.
         */
        private int mode;
        private int retryCount;

        ImageLoaderLoad(String url) {
            this.url = url;
        }

        public ImageLoaderLoad mode(int mode) {
            this.mode = mode;
            return this;
        }

        public ImageLoaderLoad setMode(int mode) {
            return mode(mode);
        }

        public ImageLoaderLoad config(Bitmap.Config config) {
            this.bitmapConfig = config;
            return this;
        }

        public ImageLoaderLoad bitmapConfig(Bitmap.Config config) {
            return config(config);
        }

        public ImageLoaderLoad setBitmapConfig(Bitmap.Config config) {
            return config(config);
        }

        public ImageLoaderLoad setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        /**
         * Builds the request from url, bitmapConfig and mode. A successful response's data and
         * headers are wrapped in a NetworkResponse for the callback, and failures pass the status
         * code, message and throwable through. With a null callback the request still runs, and
         * its result is discarded.
         */
        public void request(final com.bytedance.sdk.component.request.callback.Callback2 callback, int loadType) {
            ImageRequests.with(url).bitmapConfig(bitmapConfig).useCache(mode != 0).load(new ImageLoadCallback() {
                @Override
                public void onSuccess(ImageResponse response) {
                    if (callback != null) {
                        callback.onSuccess(new com.bytedance.sdk.component.net.NetworkResponse<Bitmap>(response.getData(), response.getHeaders()));
                    }
                }

                @Override
                public void onFailed(int statusCode, String msg, Throwable throwable) {
                    if (callback != null) {
                        callback.onFailure(statusCode, msg, throwable);
                    }
                }
            }, loadType);
        }

        /**
         * request, execute and enqueue all delegate to request with load type 0.
         */
        public void request(com.bytedance.sdk.component.request.callback.Callback2 callback) {
            request(callback, 0);
        }

        public void execute(com.bytedance.sdk.component.request.callback.Callback2 callback) {
            request(callback, 0);
        }

        public void enqueue(com.bytedance.sdk.component.request.callback.Callback2 callback) {
            request(callback, 0);
        }

        /**
         * Starts a request with no callback and load type 0, so the image is fetched but no result
         * reaches the caller.
         */
        public void load(com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest request) {
            request(null, 0);
        }

        /**
         * Unlike request, this sets no cache choice, so the ImageRequests default applies. The
         * bitmap is shown only when view is non-null and the data is a Bitmap, and failures are
         * ignored.
         */
        public void into(final ImageView view) {
            ImageRequests.with(url).bitmapConfig(bitmapConfig).load(new ImageLoadCallback() {
                @Override
                public void onSuccess(ImageResponse response) {
                    Object data = response.getData();
                    if (view != null && data instanceof Bitmap) {
                        view.setImageBitmap((Bitmap) data);
                    }
                }

                @Override
                public void onFailed(int statusCode, String msg, Throwable throwable) {
                }
            });
        }
    }
}
