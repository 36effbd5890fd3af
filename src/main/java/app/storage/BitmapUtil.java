/*
 * Gets bitmaps from raw resources, files and HTTP URLs, shrinks or rescales them, and turns them
 * into PNG bytes or saved files. Each download method starts a single-thread executor, runs the
 * HTTP request on it, and blocks the calling thread on a CountDownLatch until the task ends, so it
 * must be called from a thread that may block. downloadBitmap passes its result back through the
 * static cachedBitmap field via cacheBitmap, and that field is shared by every call. Failures are
 * logged or swallowed, so callers see null or a stale value rather than an exception.
 */
package app.storage;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;

import app.text.builder.StringBuilderHelper;
import app.text.decode.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapUtil {
    /**
     * Size limit used by compressToLimit: 32 << 10 = 32768 bytes of PNG output.
     */
    private static final int maxBytes = 32 << 10;
    /** 下载用的超时时间 */
    private static final int timeoutMillis = 10000;

    private BitmapUtil() {}
    // Resources.openRawResource
    public static Bitmap decodeResource(Resources res, int resId) {
        InputStream inFile = null;
        Bitmap bitmap = null;
        try {
            // Any failure in opening or decoding is swallowed and leaves bitmap null; decodeStream
            // also yields null for data it can't decode.
            inFile = res.openRawResource(resId, new TypedValue());
            bitmap = BitmapFactory.decodeStream(inFile);
        } catch (Exception ignore) {}
        finally {
            try {
                if (inFile != null)
                    inFile.close();
            } catch (IOException ignored) {}
        }

        return bitmap;
    }
    // <editor-fold defaultstate="collapsed" desc="下载图片到内存">
    private static Bitmap cachedBitmap;
    /**
     * The result is read from the static cachedBitmap once the latch opens, so a non-200 response
     * or an exception returns whatever that field held before, which may be another call's bitmap.
     */
    public static Bitmap downloadBitmap(final String httpUrl) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.execute(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                HttpURLConnection con = null;
                try {
                    URL url = new URL(httpUrl);
                    con = (HttpURLConnection) url.openConnection();

                    // con参数
                    con.setReadTimeout(timeoutMillis);
                    con.setConnectTimeout(timeoutMillis);
                    // getResponseCode on the next line is what sends the request and waits for the
                    // status.
                    con.setRequestMethod(NativeStringDecoder.decodeString(new byte[]{}, 77));
                    if (con.getResponseCode() == 200) {
                        is = con.getInputStream();
                        cacheBitmap(BitmapFactory.decodeStream(is));
                    }

                    // The latch is counted down on both the success path and the exception path so
                    // that await can't hang; the finally block runs after this, so disconnect and
                    // close may still be running when the caller resumes.
                    countDownLatch.countDown();
                } catch (Exception e) {
                    e.printStackTrace();
                    countDownLatch.countDown();
                }
                finally {
                    if (con != null)
                        con.disconnect();
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }
        });

        try {
            // The connect and read timeouts bound connecting and each read, not the whole
            // transfer. An interrupt ends the wait early and returns the current cached value.
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return cachedBitmap;
    }
    // </editor-fold>
    private static final float scaleStep = 0.1f;
    private static final int quality = 100;
    /**
     * Shrinks a bitmap until its PNG encoding fits maxBytes. For example, a 131072-byte PNG gives
     * a first scale of sqrt(32768 / 131072) = 0.5.
     */
    public static Bitmap compressToLimit(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        LogUtils.log(
                StringDecoder.decodeString(new byte[]{}, 11),
                StringDecoder.decodeString(new byte[]{}, 167)
        );
                
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        baos.reset();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);

        // 用开根号估计当前长宽的缩放百分比，提高性能
        float scale = (float) Math.sqrt(maxBytes / (double) baos.toByteArray().length);
        // sb starts as the input, so a bitmap already within the limit skips the loop and is
        // returned as the same instance.
        Bitmap sb = bitmap;
        // The size checked comes from the last compress, so the loop ends once a scaled copy fits,
        // or once repeated halving drives scale to zero.
        while (baos.toByteArray().length > maxBytes && scale > 0) {
            // 动态调整缩放系数，不断得到大小适合的图片
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            // Each pass scales the original bitmap, not the previous copy, so scaling losses don't
            // pile up between passes.
            sb = Bitmap.createBitmap(bitmap, 0, 0,
                    width, height, matrix, true);
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decodeString(new byte[]{}, 217));
            builder.append(scale);
            StringBuilderHelper.appendNumber(new byte[]{}, 189, builder, width);
            StringBuilderHelper.appendNumber(new byte[]{}, 227, builder, height);
            String message = builder.append(StringDecoder.decodeString(new byte[]{}, 92))
                    .append(baos.toByteArray().length).toString();
            // baos still holds the previous encoding here, so the logged size is the one that
            // failed the check.
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 185), message);

            baos.reset();
            sb.compress(Bitmap.CompressFormat.PNG, quality, baos);

            // Steps down by 0.1 while above 0.1 and then halves: from 0.5 it goes roughly 0.4,
            // 0.3, 0.2, 0.1, 0.05, 0.025.
            if (scale > scaleStep)
                scale -= scaleStep;
            else scale *= 0.5f;
        }

        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 29), NativeStringDecoder.decodeString(new byte[]{}, 48));

        return sb;
    }
    /**
     * Stretches to exactly the target size with independent x and y factors, so the aspect ratio
     * isn't kept: 200x100 to 100x100 gives factors 0.5 and 1.0.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targettWidth, int targettHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(targettWidth / (float) width, targettHeight / (float) height);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                matrix, true);

        bitmap.getWidth();
        bitmap.getHeight();

        return bitmap;
    }
    /**
     * 下载文件到硬盘
     * @return 文件路径
     */
    public static String downloadFile(final String httpUrl, String saveDiv) {
        // The absolute path is returned whatever the outcome, so only the file's contents show
        // whether the download worked.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        ExecutorService ex = Executors.newSingleThreadExecutor();
        final File file = new File(saveDiv);
        ex.execute(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                HttpURLConnection con = null;
                FileOutputStream fos = null;
                // The output file is opened before the request, which creates or truncates it even
                // if the download later fails.
                try { fos = new FileOutputStream(file); }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                try {
                    URL url = new URL(httpUrl);
                    con = (HttpURLConnection) url.openConnection();

                    // con参数
                    con.setReadTimeout(timeoutMillis);
                    con.setConnectTimeout(timeoutMillis);
                    con.setRequestMethod(NativeStringDecoder.decodeString(new byte[]{}, 191));
                    if (con.getResponseCode() == 200) {
                        is = con.getInputStream();
                        int len;
                        byte[] buf = new byte[1024];
                        // Copies in 1024-byte chunks until read returns -1 at end of stream; a
                        // non-200 response leaves the file empty.
                        while ((len = is.read(buf)) > 0)
                            fos.write(buf, 0, len);
                    }

                    countDownLatch.countDown();
                } catch (Exception e) {
                    e.printStackTrace();
                    countDownLatch.countDown();
                }
                finally {
                    if (con != null)
                        con.disconnect();
                    if (is != null)
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    if (fos != null)
                        try {
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                }
            }
        });

        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return file.getAbsolutePath();
    }

    /**
     * Sets the shared field that downloadBitmap returns, and hands the argument back so it can
     * wrap a decode call inline.
     */
    public static Bitmap cacheBitmap(Bitmap bitmap) {
        cachedBitmap = bitmap;
        return bitmap;
    }

    // 从文件读取图片
    public static Bitmap decodeFile(String pathName) {
        // A null path gives null, as does a missing file (logged) or data that BitmapFactory can't
        // decode.
        if (pathName == null)
            return null;

        FileInputStream fis = null;
        Bitmap bm = null;
        try {
            bm = BitmapFactory.decodeStream(fis = new FileInputStream(pathName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (fis != null)
                    fis.close();
            } catch (IOException ignored) {}
        }

        return bm;
    }
    /**
     * @param recycle 存到内存后回收
     */
    public static byte[] toPngBytes(Bitmap bm, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Encoding has to happen before recycle, because a recycled bitmap's pixels can't be read
        // any more; PNG is lossless, so the quality value has no effect.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (recycle)
            bm.recycle();

        byte[] b = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }

}
