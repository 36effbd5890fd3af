/*
 * Turns a key's disk-cache path back into a bitmap for one callback. doWork fails at once if the
 * mapped file is absent, otherwise decodes it and posts a SuccessNotifier to the main handler.
 * Decode errors are caught and reported directly from doWork, not posted.
 */
package app.image.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;

import app.task.TaskRunnable;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.text.codec.impl.decode.StringDecoder;

/**
 * Task that decodes a bitmap from disk cache and delivers success/failure via the provided callback.
 */
public class DiskLoadTask extends TaskRunnable {

    public final ImageLoader2 imageLoader;
    public final String key;
    public final ImageLoader2.LoadCallback callback;

    public DiskLoadTask(ImageLoader2 loader, String cacheKey, ImageLoader2.LoadCallback cb) {
        super();
        this.imageLoader = loader;
        this.key = cacheKey;
        this.callback = cb;
    }

    @Override public void doWork() {
        if (!new File((String) ImageLoader2.getDiskPathCache(imageLoader).get(key)).exists()) {
            callback.onLoadFail(key, StringDecoder.decode(new byte[]{}, 194));
            return;
        }
        try {
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 74), NativeStringDecoder.decodeString(new byte[]{}, 94) + ((String) ImageLoader2.getDiskPathCache(imageLoader).get(key)));
            Bitmap bmp2 = BitmapFactory.decodeFile((String) ImageLoader2.getDiskPathCache(imageLoader).get(key));
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 167), StringDecoder.decode(new byte[]{}, 253) + (bmp2 == null));
            // If decodeFile returned null, getByteCount throws here and the catch reports failure
            // to the callback.
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decode(new byte[]{}, 79) + bmp2.getByteCount() + StringDecoder.decode(new byte[]{}, 41) + ImageLoader2.formatSize((long) bmp2.getByteCount()));
            // Success goes through the main handler, while both failure paths call the callback
            // directly from doWork.
            MainThreadHandler.getMainHandler().post(new SuccessNotifier(this, bmp2));
        } catch (Throwable th) {
            callback.onLoadFail(key, NativeStringDecoder.decodeString(new byte[]{}, 213));
            th.printStackTrace();
        }
    }
}
