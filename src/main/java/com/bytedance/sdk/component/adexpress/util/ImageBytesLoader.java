/*
 * Puts image bytes on an ImageView, choosing a path by content. A GifView takes the raw bytes; a
 * header matching one fixed type goes to BufferDrawable; bytes with the animation signature and
 * flag go to ImageDecoder on API 28 and later. Anything else, and each fallback, is decoded into a
 * bitmap. Decoding runs on the caller's thread, and only setting the result on the view is posted
 * to the main thread.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.image.drawable.BufferDrawable;
import com.bytedance.sdk.component.adexpress.widget.GifView;
import com.bytedance.sdk.component.utils.ByteUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.image.core.decode.Decoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import guard.strings.runtime.decode.impl.StringDecoder;

public class ImageBytesLoader {
    /**
     * Built once when the class loads and compared at offset 12 by isAnimatedImage.
     */
    private static final byte[] markerBytes = toBytes(StringDecoder.decodeString(new byte[]{}, 240));

    public static void loadImage(final ImageView view, byte[] bytes, int width, int height) {
        try {
            if (view instanceof GifView) {
                ((GifView) view).setData(bytes, false);
                return;
            }

            // Arrays.copyOfRange pads with zeros when the array is shorter than the header length;
            // a null array throws and is caught below.
            byte[] header = Arrays.copyOfRange(bytes, 0, ByteUtils.getLength());
            String headerType = ByteUtils.decode(header);
            if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 109), headerType)) {
                loadBufferDrawable(view, bytes, width, height);
                return;
            }

            if (isAnimatedImage(bytes, 0)) {
                loadAnimatedImage(view, bytes, width, height);
                return;
            }
            loadBitmap(view, bytes, width, height);
        } catch (Throwable t) {
            // Every failure is swallowed, so the caller gets no signal and the view is left as it
            // was.
            t.getMessage();
        }
    }

    public static void loadAnimatedImage(final ImageView view, byte[] bytes, int width, int height) {
        final ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        // ImageDecoder exists only from API 28; older devices get a static bitmap.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
                final Drawable decoded = ImageDecoder.decodeDrawable(source);
                MainThreadHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // Animated drawables are started before being set so they play on display.
                        if (decoded instanceof AnimatedImageDrawable) {
                            ((AnimatedImageDrawable) decoded).start();
                        }
                        view.setImageDrawable(decoded);
                    }
                });
            } catch (IOException e) {
                // A decode error leaves the view unchanged, with no fallback to a bitmap.
                LogUtils.logError(e);
            }
        } else {
            loadBitmap(view, bytes, width, height);
        }
    }

    public static boolean canUseBufferDrawable(byte[] bytes) {
        // A null or empty array is rejected before BufferDrawableSupport sees it.
        if (bytes != null && bytes.length > 0) {
            return BufferDrawableSupport.canDecode(bytes);
        }
        return false;
    }

    private static void loadBufferDrawable(final ImageView view, byte[] bytes, int width, int height) {
        if (canUseBufferDrawable(bytes)) {
            final BufferDrawable drawable = BufferDrawable.fromBuffer(ByteBuffer.wrap(bytes));
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    view.setImageDrawable(drawable);
                }
            });
            return;
        }
        // Bytes that BufferDrawableSupport cannot decode still get a static bitmap.
        loadBitmap(view, bytes, width, height);
    }

    private static void loadBitmap(final ImageView view, byte[] bytes, int width, int height) {
        // RGB_565 drops alpha and uses 2 bytes per pixel, half of ARGB_8888.
        Decoder bitmapDecoder = new Decoder(width, height, view.getScaleType(), Bitmap.Config.RGB_565, width, height);
        final Bitmap bitmap = bitmapDecoder.decode(bytes);
        // A null decode result leaves the view untouched.
        if (bitmap != null) {
            MainThreadHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    view.setImageBitmap(bitmap);
                }
            });
        }
    }

    private static byte[] toBytes(String s) {
        byte[] bytes = null;
        try {
            bytes = s.getBytes(StringDecoder.decodeString(new byte[]{}, 3));
        } catch (UnsupportedEncodingException e) {
            // The fallback keeps markerBytes non-null, so the class still loads if the charset is
            // unsupported.
            bytes = new byte[1];
        }
        return bytes;
    }

    public static boolean isAnimatedImage(byte[] data, int offset) {
        try {
            // For offset 0, the marker is compared from byte 12 and bit 0x02 must be set in byte
            // 20; both must hold.
            int signatureOffset = offset + 12;
            boolean signatureMatches = matchesAt(data, signatureOffset, markerBytes);
            int flagOffset = offset + 20;
            // The length check keeps a short array from throwing and simply gives false.
            boolean flagSet = data.length > flagOffset && (data[flagOffset] & 2) == 2;
            return signatureMatches && flagSet;
        } catch (Throwable e) {
            LogUtils.logError(e);
            return false;
        }
    }

    private static boolean matchesAt(byte[] data, int offset, byte[] expected) {
        if (expected != null && data != null) {
            // Keeps every index used by the loop inside the data array.
            if (expected.length + offset > data.length) {
                return false;
            }
            for (int i = 0; i < expected.length; i++) {
                if (data[i + offset] != expected[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
