/*
 * Takes a snapshot of the view holding an ad WebView and checks off the UI thread whether the
 * picture is almost entirely white, reporting the ad's ids when it is. A JSON config, built by
 * parse or create, switches the feature on and sets its sampling rate. capture draws the parent
 * view into a reduced bitmap on the calling thread. A background task then shrinks it again,
 * counts white pixels and recycles the bitmaps, while hasEnoughMemory gates the allocation against
 * the device's free memory.
 */
package com.bytedance.sdk.openadsdk.core.web.capture;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.sampling.SampleUtils;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;

import stringguard.runtime.cipher.table.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewCapture {

    /**
     * May be null, in which case isEnabled is false and toString gives an empty string.
     */
    private JSONObject config;

    public boolean isEnabled() {
        if (config == null) {
            return false;
        }

        // optInt yields 0 for a missing key, so the feature must be switched on with a positive
        // value.
        if (config.optInt(StringDecoder.decode(new byte[]{}, 219)) <= 0) {
            return false;
        }

        // Even when switched on, each call is sampled at the configured rate, so only some
        // captures run.
        return SampleUtils.isHit((float) config.optDouble(StringDecoder.decode(new byte[]{}, 52)), false);
    }

    /**
     * Returns null for empty text or malformed JSON, never a disabled instance.
     */
    public static WebViewCapture parse(String conf) {
        if (TextUtils.isEmpty(conf)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(conf);
            return WebViewCapture.create(json);
        } catch (JSONException ignored) {
        }
        return null;
    }

    public static WebViewCapture create(JSONObject json) {
        WebViewCapture capture = new WebViewCapture();
        capture.config = json;
        return capture;
    }

    public void capture(final WebView webView, final AdModel adModel) {
        if (!isEnabled()) {
            return;
        }

        if (webView == null) {
            return;
        }

        try {

            System.currentTimeMillis();
            // Requires Android 9 or later and a hardware-layered WebView; otherwise nothing is
            // drawn.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return;
            }

            if (webView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                return;
            }

            View wrapper = (View) webView.getParent();
            if (wrapper == null) {
                return;
            }

            // The bitmap is 60% of the parent's measured size, e.g. 1080 x 1920 gives 648 x 1152.
            int width = (int) (wrapper.getMeasuredWidth() * 0.6);
            int height = (int) (wrapper.getMeasuredHeight() * 0.6);

            if (!hasEnoughMemory(SdkContext.getContext(), width, height)) {
                return;
            }

            // RGB_565 uses 2 bytes per pixel, the size hasEnoughMemory builds its estimate on.
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            final Canvas bitmapHolder = new Canvas(bitmap);
            // Drawing happens on the caller's thread; only the analysis moves to the background
            // task.
            wrapper.draw(bitmapHolder);

            System.currentTimeMillis();
            TaskExecutor.execute(new DelayedTask("") {
                @Override
                public void run() {
                    try {

                        System.currentTimeMillis();
                        checkBitmap(WebViewCapture.this, bitmap, adModel);

                        System.currentTimeMillis();

                    } catch (Throwable ignored) {
                        ignored.getMessage();
                    } finally {

                        // reportIfMostlyWhite already recycles this bitmap once scaling succeeds,
                        // so the isRecycled check avoids a second recycle; after an earlier
                        // failure this is what frees it.
                        try {
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                        } catch (Throwable ignored) {
                        }

                    }

                }
            });


        } catch (Throwable ignored) {
            ignored.getMessage();
        }
    }

    public static void checkBitmap(WebViewCapture capture, Bitmap bitmap, AdModel adModel) throws JSONException {
        capture.reportIfMostlyWhite(bitmap, adModel);
    }

    private void reportIfMostlyWhite(Bitmap bitmap, AdModel adModel) throws JSONException {

        Matrix matrix = new Matrix();
        // Scaling by 0.4 before the per-pixel loop cuts the work to about 16% of the pixels, e.g.
        // 648 x 1152 to roughly 259 x 461.
        matrix.setScale(0.4f, 0.4f);
        Bitmap nb = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                matrix, true);
        try {
            // The source is freed as soon as the scaled copy exists, leaving only the smaller
            // bitmap in memory.
            bitmap.recycle();
        } catch (Throwable ignore) {
            ignore.getMessage();
        }

        bitmap = nb;
        float whitePixelCount = 0f;
        float totalPixels = bitmap.getWidth() * bitmap.getHeight();
        int color;
        for (int i = 0; i < bitmap.getWidth(); i++) {
            for (int j = 0; j < bitmap.getHeight(); j++) {
                color = bitmap.getPixel(i, j);
                // Only exact opaque white counts; near-white pixels do not.
                if (color == Color.WHITE) {
                    whitePixelCount++;
                }
            }
        }

        try {
            bitmap.recycle();

        } catch (Throwable ignore) {
            ignore.getMessage();
        }

        // Only above 95 percent is reported: 9,600 white of 10,000 gives 96 and reports, 9,500
        // gives 95 and does not.
        float whitePercentage = (whitePixelCount / totalPixels) * 100;
        if (whitePercentage > 95) {
            JSONObject head = new JSONObject();
            // Without a model the event is still reported, with an empty payload.
            if (adModel != null) {
                head.put(StringDecoder.decode(new byte[]{}, 183), adModel.getCreativeId());
                head.put(StringDecoder.decode(new byte[]{}, 220), adModel.getRequestId());
                head.put(StringDecoder.decode(new byte[]{}, 222), adModel.getLogExtra());
            }
            EventReporter.getInstance().reportJsonData(head);
        }
    }

    public boolean hasEnoughMemory(Context context, int width, int height) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 92));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);

            // A device already in a low-memory state never gets a capture.
            if (memoryInfo.lowMemory) {
                return false;
            }

            long total = memoryInfo.totalMem;
            // The requirement is the largest of 2% of total memory, 50 MB and the bitmap estimate;
            // e.g. 4 GB total gives about 85.9 million bytes, above the 52,428,800-byte floor.
            long require = (long) (total * 0.02);
            // 至少50M
            long max = 50 * 1024 * 1024;
            require = Math.max(max, require);
            // 申请的内存
            long bitmapNeedRequire = (long) (width * height * 2 * 2.0f);
            require = Math.max(require, bitmapNeedRequire);

            // Available memory must be strictly greater than the requirement; any exception during
            // the check counts as not enough.
            if (memoryInfo.availMem > require) {
                return true;
            }

        } catch (Exception ignored) {

        }

        return false;
    }

    public String toString() {
        if (config == null) {
            return "";
        }
        return config.toString();
    }

}
