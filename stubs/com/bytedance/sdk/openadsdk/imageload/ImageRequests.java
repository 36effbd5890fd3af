// Stand-in for ImageRequests of the ad SDK (package com.bytedance.sdk.openadsdk.imageload), which no registry serves:
// collects an image request; with no image service here, a load reports failure to the caller's callback.
package com.bytedance.sdk.openadsdk.imageload;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.adsdk.ugeno.ImageLoadCallback;
import com.bytedance.sdk.component.image.ImageLoadListener;

/**
 * Each setter only stores its option and returns this for chaining; load ignores every option and
 * the load type and, given a non-null callback, reports failure at once with code 0 and the url,
 * so no image is ever delivered.
 */
public class ImageRequests {
    public final String url;
    public Object tag;
    public int width;
    public int height;
    public String cacheKey;
    public Bitmap.Config bitmapConfig;
    public ImageView.ScaleType scaleType;
    public ImageLoadListener loadListener;
    public boolean roundCorners;
    public boolean useCache;

    private ImageRequests(String url) {
        this.url = url;
    }
    public static ImageRequests with(String url) {
        return new ImageRequests(url);
    }
    public ImageRequests tag(Object tag) {
        this.tag = tag;
        return this;
    }
    public ImageRequests width(int width) {
        this.width = width;
        return this;
    }
    public ImageRequests height(int height) {
        this.height = height;
        return this;
    }
    public ImageRequests cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }
    public ImageRequests bitmapConfig(Bitmap.Config config) {
        this.bitmapConfig = config;
        return this;
    }
    public ImageRequests scaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }
    public ImageRequests loadListener(ImageLoadListener listener) {
        this.loadListener = listener;
        return this;
    }
    public ImageRequests roundCorners(boolean roundCorners) {
        this.roundCorners = roundCorners;
        return this;
    }
    public ImageRequests useCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }
    public void load(ImageLoadCallback callback) {
        load(callback, 0);
    }
    public void load(ImageLoadCallback callback, int loadType) {
        if (callback != null) {
            callback.onFailed(0, url, null);
        }
    }
}
