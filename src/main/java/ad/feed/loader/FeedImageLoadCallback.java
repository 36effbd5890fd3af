/*
 * Bridges an image load result to NativeSplashAd. A loaded bitmap is bound with the stored
 * Activity and TTNativeAd. Any failure ends the splash with false, and neither the url nor the
 * error text is passed on.
 */
package ad.feed.loader;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.image.cache.ImageLoader;

public class FeedImageLoadCallback implements ImageLoader.ImageLoadCallback {
    public final NativeSplashAd callback;
    public final Activity activity;
    public final TTNativeAd bean;

    public FeedImageLoadCallback(NativeSplashAd callback, Activity activity, TTNativeAd bean) {
        this.callback = callback;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        callback.bindAd(activity, bean, bitmap);
    }

    @Override
    public void onLoadFail(String url, String error) {
        callback.finishSplash(false);
    }
}
