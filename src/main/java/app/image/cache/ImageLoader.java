/*
 * Image loader singleton that extends ImageLoader2 and forwards loadImage to the inherited load
 * with the same context, url and callback.
 */
package app.image.cache;

import android.content.Context;

import app.base3.SingletonBase;

public class ImageLoader extends ImageLoader2 {

    public interface ImageLoadCallback extends LoadCallback {
    }

    /**
     * Gets the shared object from SingletonBase keyed by this class and casts it; the cast fails
     * if that registry holds something else for ImageLoader.class.
     */
    public static ImageLoader getInstance() {
        return (ImageLoader) SingletonBase.getInstance(ImageLoader.class);
    }

    public void loadImage(Context ctx, String url, ImageLoadCallback callback) {
        load(ctx, url, callback);
    }
}
