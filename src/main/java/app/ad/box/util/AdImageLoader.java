/*
 * Prepares the image for an ad that AdManager2 has already resolved, and records the image size in
 * that ad's extras. When the resolved object has no image URLs, the width and height of a bitmap
 * it already holds are written into the extras map. Otherwise the first URL is loaded
 * asynchronously through ImageLoader2, and the result is stored on the resolved object. Errors and
 * failures are reported back through the AdData passed in, so callers learn the outcome only from
 * those report calls and the extras, never from a return value.
 */
package app.ad.box.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import ad.core.container.AdActionType;

import java.util.HashMap;

import ad.core.container.AdData;
import ad.core.container.AdManager2;
import app.image.cache.ImageLoader2;
import app.storage.LogUtils;
import app.text.StringBuilderHelper;
import app.text.StringDecoder;

public class AdImageLoader {
    /**
     * A null adData is ignored and nothing is reported. When a download is started, the method
     * returns before it finishes, so the bitmap and size extras appear only once the load callback
     * runs.
     */
    public static void loadAdImage(final AdData adData) {
        if (adData != null) {
            // Looks up the object that holds the URLs, bitmap, view and error state for this ad.
            // Null means nothing is registered for it, and that case is reported as an error.
            final AdActionType actionType = AdManager2.getInstance().getAdObject(adData);
            if (actionType == null) {
                adData.reportError(StringDecoder.decodeString(new byte[0], 32), NativeStringDecoder.decodeString(new byte[0], 229), "", "");
                return;
            }
            // A null URL list and an empty one are handled the same way: no download is possible,
            // so the code falls back to what the object already holds.
            if (actionType.getImageUrls() == null || actionType.getImageUrls().size() <= 0) {
                if (actionType.getBitmap() != null) {
                    AdData cachedAdData = actionType.getAdData();
                    if (cachedAdData != null) {
                        HashMap<String, String> extras = cachedAdData.getExtras();
                        if (extras != null) {
                            // The size goes into the extras of the AdData held by the action
                            // object, which may differ from the argument. Values are decimal
                            // strings, so a 320 by 50 bitmap gives "320" and "50".
                            extras.put(NativeStringDecoder.decodeString(new byte[0], 108), String.valueOf(actionType.getBitmap().getWidth()));
                            extras.put(NativeStringDecoder.decodeString(new byte[0], 34), String.valueOf(actionType.getBitmap().getHeight()));
                        }
                    }
                } else if ((!TextUtils.isEmpty(actionType.getErrorMessage()) || actionType.getAdView() != null) || TextUtils.equals(actionType.getSourceName(), NativeStringDecoder.decodeString(new byte[0], 212)))
                    return;
                else
                    adData.reportFailure(StringDecoder.decodeString(new byte[0], 169), NativeStringDecoder.decodeString(new byte[0], 235), "", "");
            } else {
                // Only the first URL is loaded, and any further URLs are ignored.
                String imagePath1 = actionType.getImageUrls().get(0);
                ImageLoader2.getDefault().load(AdManager2.getInstance().getApplication(), imagePath1, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String path, Bitmap bitmap) {
                        // The null check on the current bitmap keeps the first bitmap that
                        // arrives, so a later or repeated load replaces neither it nor the size
                        // extras.
                        if (bitmap != null && actionType.getBitmap() == null) {
                            actionType.setBitmap(bitmap);
                            AdData cachedAdData = actionType.getAdData();
                            if (cachedAdData != null) {
                                HashMap<String, String> extras = cachedAdData.getExtras();
                                if (extras != null) {
                                    extras.put(StringDecoder.decodeString(new byte[0], 226), String.valueOf(bitmap.getWidth()));
                                    extras.put(NativeStringDecoder.decodeString(new byte[0], 53), String.valueOf(bitmap.getHeight()));
                                    // These log lines run only when the extras map exists.
                                    LogUtils.log(NativeStringDecoder.decodeString(new byte[0], 252), StringDecoder.decodeString(new byte[0], 216) + adData.getType() + StringDecoder.decodeString(new byte[0], 249) + adData.getSlotId());
                                    LogUtils.log(StringDecoder.decodeString(new byte[0], 82), NativeStringDecoder.decodeString(new byte[0], 56) + bitmap.getWidth() + NativeStringDecoder.decodeString(new byte[0], 210) + bitmap.getHeight());
                                }
                            }
                        }
                    }

                    @Override
                    public void onLoadFail(String path, String message) {
                        // The failure message combines the path and the loader's message before it
                        // is reported through the original adData.
                        StringBuilder builder = new StringBuilder();
                        StringBuilderHelper.appendToBuilder(new byte[0], 78, builder, path);
                        adData.reportFailure(StringDecoder.decodeString(new byte[0], 180), StringBuilderHelper.decodeWithBuilder(new byte[0], 70, builder, message), "", "");
                    }
                });
            }
        }
    }
}
