/*
 * Downloads an image by URL key, caches a file for it on disk, and hands bitmaps to the callbacks
 * waiting on that key. load first checks whether the key maps to a decodable file and hands off to
 * a DiskLoadTask. Otherwise it joins an existing pending set or registers a new one and enqueues
 * an OkHttp request. The response is measured, downsampled, compressed or written raw through
 * writeToDisk, and then deliverBitmap or deliverFailureToAll posts to the main handler, iterates
 * the key's callback set and removes it. pendingCallbacks is the shared state that lets a later
 * request join an in-flight download.
 */
package app.image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.plugin.ImageLoader;
import app.base3.SingletonBase;
import app.task.TaskExecutor;
import app.storage.HashUtils;
import app.storage.LogUtils;
import app.storage.MainThreadHandler;
import app.text.builder.impl.StringBuilderHelper;
import app.text.codec.impl.decode.StringDecoder;

/**
 * Image loader that downloads images over OkHttp, keeps compressed copies in a disk cache
 * and delivers bitmaps to registered callbacks.
 */
public class ImageLoader2 extends SingletonBase {

    private static final String ENCODED_TEXT = NativeStringDecoder.decodeString(new byte[]{}, 255);
    private static final int SAMPLE_AREA_LIMIT = 65536;   // area threshold used for calculating sample size
    private static final int LARGE_AREA_LIMIT = 262144; // area threshold for large-image downsample calculation
    /**
     * Equals 81920, the literal byte limit that the JPEG quality loop, the PNG check and the size
     * estimate in load compare against.
     */
    private static final int MAX_DISK_BYTES = 80 * 1024;    // max desired bytes on disk after downsize

    /**
     * A single client shared by every download this instance starts.
     */
    public OkHttpClient httpClient = new OkHttpClient();

    /**
     * Zero doubles as "not yet measured", so computeCacheSize queries Runtime only on its first
     * call.
     */
    private float maxMemoryMb = 0;   // cached max memory in MB

    private int cacheSizeMin = 128;  // when memory <= this, use smallest cache
    private int cacheSizeSmall = 256; // when memory <= this, use small cache
    private int cacheSizeMedium = 512; // when memory <= this, use medium cache
    private int cacheSizeLarge = 1024; // when memory <= this, use large cache
    private int cacheSizeMax = 2048; // default when memory > large

    /**
     * Maps a cache key to the absolute path of its file. The default LruCache sizeOf counts each
     * entry as one, so it holds 500 keys, and eviction removes only the mapping.
     */
    private LruCache<String, String> diskPathCache = new LruCache<String, String>(500);

    /**
     * Callbacks waiting on a download, keyed by cache key. A key's presence makes load join rather
     * than start a request, and it is removed after delivery. CopyOnWriteArraySet lets a callback
     * be added while delivery iterates.
     */
    private ConcurrentHashMap<String, CopyOnWriteArraySet<LoadCallback>> pendingCallbacks = new ConcurrentHashMap<String, CopyOnWriteArraySet<LoadCallback>>();

    private LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(500);

    /**
     * Use getDefault() instead.
     */
    @Deprecated public ImageLoader2() {

    }

    /**
     * Deliver a copy of the bitmap to all pending callbacks for the given key, then recycle the source.
     * @param cacheKey key used to identify the image request
     * @param sourceBitmap source bitmap (will be copied for delivery)
     */
    private void deliverBitmap(final String cacheKey, final Bitmap sourceBitmap) {
        // When no callbacks are registered, nothing is posted and the source bitmap is not
        // recycled.
        if (!pendingCallbacks.containsKey(cacheKey)) {
            return;
        }
        MainThreadHandler.getMainHandler().post(new Runnable() {
            public void run() {
                // The set is read again inside run because callbacks can join between the
                // containsKey check and the main handler running this.
                CopyOnWriteArraySet<LoadCallback> callbacks = pendingCallbacks.get(cacheKey);
                if (callbacks != null && callbacks.size() > 0) {
                    Iterator<LoadCallback> it = callbacks.iterator();
                    while (it.hasNext()) {
                        LoadCallback cb = it.next();
                        try {
                            // Each callback receives its own mutable RGB_565 copy, so recycling
                            // the source after the loop leaves delivered bitmaps valid. A null
                            // copy or an exception fails only that callback, and the loop
                            // continues.
                            Bitmap copy = sourceBitmap.copy(Bitmap.Config.RGB_565, true);
                            if (copy != null) {
                                cb.onLoadSuccess(cacheKey, copy);
                            } else {
                                cb.onLoadFail(cacheKey, StringDecoder.decode(new byte[]{}, 94));
                            }
                        } catch (Exception ex) {
                            cb.onLoadFail(cacheKey, NativeStringDecoder.decodeString(new byte[]{}, 107));
                        }
                    }
                    callbacks.clear();
                    // The source is recycled only after every callback in the set has been
                    // handled.
                    if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
                        sourceBitmap.recycle();
                    }
                }
                // Runs even for an empty set, so the next load for this key starts a fresh
                // download.
                removePendingCallbacks(cacheKey);
            }
        });
    }

    public static ConcurrentHashMap getPendingCallbacks(ImageLoader2 imageLoader2) {
        return imageLoader2.pendingCallbacks;
    }

    /**
     * Rounds the raw sample up to a power of two up to 8, and to a multiple of 8 above that. For
     * example, 3 becomes 4, 5 becomes 8, 10 becomes 16 and 17 becomes 24. Values of 1 or less give
     * 1 because p starts at 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int pixelArea, int byteArea) {
        int sample = computeSampleSize(options, pixelArea, byteArea);
        if (sample <= 8) {
            // round up to next power of two
            int p = 1;
            while (p < sample) {
                p <<= 1;
            }
            return p;
        } else {
            // round up to next multiple of 8
            return 8 * ((sample + 7) / 8);
        }
    }

    public static void clearPending(ImageLoader2 imageLoader2, String cacheKey) {
        imageLoader2.removePendingCallbacks(cacheKey);
    }

    /**
     * Creates the directory on first use. If the directory already exists while the path map is
     * empty, every file in it is deleted, so files that no key maps to are cleared. Once one write
     * registers a path the map is non-empty and later calls skip the wipe.
     */
    private void prepareCacheDir(File cacheDir) {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
            return;
        }
        if (this.diskPathCache.size() == 0) {
            File[] files = cacheDir.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    public static String formatSize(long value) {
        return formatByteCount(value);
    }

    /**
     * Compute appropriate sample size for decoding bitmap given a minimum side length
     * and a maximum pixel count (-1 means no limit).
     */
    private static int computeSampleSize(BitmapFactory.Options options, int minArea, int maxArea) {
        int width = options.outWidth;
        int height = options.outHeight;
        double w = ((double) width);
        double h = ((double) height);
        // Divides the pixel count by maxArea and takes the ceiling of the square root, so each
        // side shrinks by that factor. For example, 2000x1500 with 262144 gives ceil(sqrt(11.44))
        // = 4.
        int sampleA = maxArea == -1 ? 1 : ((int) Math.ceil(Math.sqrt(w * h / maxArea)));
        // With minArea -1 this is fixed at 128, so the method returns sampleA either at the first
        // check or at the last line.
        int minSamplePixels = minArea == -1 ? 128 : ((int) Math.min(Math.floor(w / minArea), Math.floor(h / minArea)));
        if (minSamplePixels < sampleA) {
            return sampleA;
        }
        if (minArea == -1 && maxArea == -1) {
            return 1;
        }
        return minArea == -1 ? sampleA : minSamplePixels;
    }

    public static LruCache getDiskPathCache(ImageLoader2 imageLoader2) {
        return imageLoader2.diskPathCache;
    }

    /**
     * Compress bitmap towards the size limit and write the result to disk.
     * Returns bitmap (may be same instance or re-decoded).
     */
    private Bitmap compressBitmap(Context ctx, int quality, String cacheKey, Bitmap sourceBitmap) {
        Bitmap result = sourceBitmap;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Opaque bitmaps become JPEG with falling quality. Bitmaps with alpha stay PNG, whose
            // quality setting Android ignores, so their only reduction is decoding at a lower
            // resolution.
            if (!sourceBitmap.hasAlpha()) {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 227), NativeStringDecoder.decodeString(new byte[]{}, 26));
                // compresses once at quality 90, then keeps lowering the quality while the output is too large
                for (; bos.toByteArray().length > 81920 && quality > 5 || quality == 90; quality -= 5) {
                    bos.reset();
                    sourceBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                }
            } else {
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 252), StringDecoder.decode(new byte[]{}, 84));
                sourceBitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
                if (bos.toByteArray().length > 81920) {
                    LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decode(new byte[]{}, 138) + formatByteCount(bos.toByteArray().length));
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new ByteArrayInputStream(bos.toByteArray()), null, opts);
                    // Targets about 65536 pixels. For example, a 1024x768 PNG gives
                    // ceil(sqrt(786432/65536)) = 4 and decodes to 256x192.
                    opts.inSampleSize = calculateInSampleSize(opts, -1, SAMPLE_AREA_LIMIT);
                    opts.inJustDecodeBounds = false;
                    opts.inPreferredConfig = Bitmap.Config.RGB_565;
                    // result now refers to the smaller bitmap, which is what the method returns.
                    // The source bitmap is left untouched.
                    result = BitmapFactory.decodeStream(new ByteArrayInputStream(bos.toByteArray()), null, opts);
                    bos.reset();
                    // The smaller PNG is written without a second size check, so one downsample is
                    // the whole reduction for alpha images.
                    result.compress(Bitmap.CompressFormat.PNG, quality, bos);
                }
            }
            // writeToDisk catches its own IOException and maps the key only after a successful
            // write, so a failed write still returns result with no mapping.
            writeToDisk(ctx, cacheKey, bos.toByteArray());
            bos.close();
            return result;
        } catch (IOException e) {
            e.printStackTrace();
            return result;
        }
    }

    /**
     * Deliver a bitmap to all pending callbacks for the given key.
     */
    public static void deliverBitmapTo(ImageLoader2 imageLoader2, String cacheKey, Bitmap bitmap) {
        imageLoader2.deliverBitmap(cacheKey, bitmap);
    }

    public static Bitmap decodeBytes(byte[] decodeBytes) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Full-size decode. BitmapFactory yields null for bytes it cannot decode, and that null is
        // returned as is.
        opts.inSampleSize = 1;
        ByteArrayInputStream bais = new ByteArrayInputStream(decodeBytes);
        SoftReference<Bitmap> refBmp = new SoftReference<Bitmap>(BitmapFactory.decodeStream(bais, null, opts));
        Bitmap bmpResult = refBmp.get();
        try {
            bais.close();
            return bmpResult;
        } catch (IOException e) {
            e.printStackTrace();
            return bmpResult;
        }
    }

    /**
     * Deliver failure message to all pending callbacks.
     */
    public static void deliverFailure(ImageLoader2 imageLoader2, String cacheKey, String failMsg) {
        imageLoader2.deliverFailureToAll(cacheKey, failMsg);
    }

    /**
     * Load bitmap from disk cache using a background task. Calls callback with result.
     */
    private void loadFromDisk(String cacheKey, LoadCallback callback) {
        // A missing mapping fails the callback synchronously on the caller's thread, without
        // touching pendingCallbacks.
        if (this.diskPathCache == null || this.diskPathCache.get(cacheKey) == null) {
            callback.onLoadFail(cacheKey, NativeStringDecoder.decodeString(new byte[]{}, 2));
            return;
        }
        // The callback is handed to the task rather than added to pendingCallbacks, so it receives
        // only the disk result.
        TaskExecutor.getInstance().organizeOnCache(new DiskLoadTask(this, cacheKey, callback));
    }

    private void removePendingCallbacks(String cacheKey) {
        pendingCallbacks.remove(cacheKey);
    }

    private static String formatByteCount(long size) {
        // Bands: below 1024 the value is formatted as is, below 1048576 it is divided by 1024, at
        // or above 1073741824 (2^30) by 2^30, and otherwise by 1048576. For example, 81920 formats
        // as 80 with the second band's suffix. Zero keeps the initial result.
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(new byte[]{}, 159));
        String result = StringDecoder.decode(new byte[]{}, 2);
        if (size != 0) {
            if (size >= 1024) {
                if (size < 1048576) {
                    StringBuilder builder = new StringBuilder(String.valueOf(df.format(((double) size) / 1024.0))).append(StringDecoder.decode(new byte[]{}, 135));
                    result = builder.toString();
                } else if (size >= 1073741824) {
                    StringBuilder builder = new StringBuilder(String.valueOf(df.format(((double) size) / 1.073741824E9d))).append(StringDecoder.decode(new byte[]{}, 156));
                    result = builder.toString();
                } else {
                    StringBuilder builder = new StringBuilder(String.valueOf(df.format(((double) size) / 1048576.0d))).append(NativeStringDecoder.decodeString(new byte[]{}, 143));
                    result = builder.toString();
                }
            } else {
                StringBuilder builder = new StringBuilder(String.valueOf(df.format((double) size))).append(NativeStringDecoder.decodeString(new byte[]{}, 202));
                result = builder.toString();
            }
        }
        return result;
    }

    private boolean isDiskCached(String cacheKey) {
        // A key counts as cached only while its file still decodes, so a deleted or unreadable
        // file sends load down the download path. The check decodes the whole file at full size on
        // the calling thread.
        return diskPathCache.get(cacheKey) != null && BitmapFactory.decodeFile(diskPathCache.get(cacheKey)) != null;
    }

    public static ImageLoader2 getDefault() {
        return ((ImageLoader2) SingletonBase.getInstance(ImageLoader2.class));
    }

    private void deliverFailureToAll(final String cacheKey, final String message) {
        // Uses the same main-handler pattern as deliverBitmap. Every waiting callback gets
        // message, and then the key is removed so a later load tries the download again.
        if (!pendingCallbacks.containsKey(cacheKey)) {
            return;
        }
        MainThreadHandler.getMainHandler().post(new Runnable() {
            public void run() {
                CopyOnWriteArraySet<LoadCallback> callbacks = (CopyOnWriteArraySet<LoadCallback>) getPendingCallbacks(ImageLoader2.this).get(cacheKey);
                if (callbacks != null && callbacks.size() > 0) {
                    Iterator<LoadCallback> it = callbacks.iterator();
                    while (it.hasNext()) {
                        LoadCallback cb = it.next();
                        cb.onLoadFail(cacheKey, message);
                    }
                    callbacks.clear();
                }
                removePendingCallbacks(cacheKey);
            }
        });
    }

    public static Bitmap compressBitmapFor(ImageLoader2 imageLoader2, Context ctx, int quality, String cacheKey, Bitmap sourceBitmap) {
        return imageLoader2.compressBitmap(ctx, quality, cacheKey, sourceBitmap);
    }

    private int computeCacheSize() {
        // Returns the first tier at least as large as the heap limit in MB. For example, a 384 MB
        // heap is above 256 but at most 512, giving 512, and anything above 1024 gives 2048.
        if (maxMemoryMb == 0) {
            maxMemoryMb = (float) (((double) Runtime.getRuntime().maxMemory()) * 1.0d / 1048576.0d);
        }
        if (maxMemoryMb <= cacheSizeMin) {
            return cacheSizeMin;
        }
        if (maxMemoryMb <= cacheSizeSmall) {
            return cacheSizeSmall;
        }
        if (maxMemoryMb <= cacheSizeMedium) {
            return cacheSizeMedium;
        }
        if (maxMemoryMb <= cacheSizeLarge) {
            return cacheSizeLarge;
        }
        return cacheSizeMax;
    }

    /**
     * Write byte array to disk cache file and register path into diskPathCache.
     */
    private void writeToDisk(Context context, String cacheKey, byte[] diskContent) {
        // Mode 0 is Context.MODE_PRIVATE, so the directory is private to the app.
        File diskCacheDir = context.getDir(NativeStringDecoder.decodeString(new byte[]{}, 137), 0);
        prepareCacheDir(diskCacheDir);
        try {
            String safeName = HashUtils.digestHex(cacheKey);
            File cacheFile = new File(diskCacheDir.getAbsolutePath(), safeName);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 11), NativeStringDecoder.decodeString(new byte[]{}, 208) + cacheFile.getAbsolutePath());
            FileOutputStream fos = new FileOutputStream(cacheFile);
            fos.write(diskContent);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 129) + formatByteCount(cacheFile.length()));
            fos.flush();
            fos.close();
            // Reached only after write, flush and close succeed, so isDiskCached sees a key only
            // once its file is complete.
            this.diskPathCache.put(cacheKey, cacheFile.getAbsolutePath());
        } catch (IOException e) {
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 108) + e.getMessage());
        }
    }

    public static void writeToDiskFor(ImageLoader2 imageLoader2, Context ctx, String cacheKey, byte[] data) {
        imageLoader2.writeToDisk(ctx, cacheKey, data);
    }

    /**
     * Main load entry: try disk cache first, then memory-queued pending, otherwise download
     * and process the image via OkHttp, decode and deliver bitmap.
     */
    public void load(final Context ctx, final String cacheKey, final LoadCallback callback) {
        // Disk hits bypass pendingCallbacks entirely and are served by a DiskLoadTask.
        if (isDiskCached(cacheKey)) {
            StringBuilder builder = new StringBuilder();
            String message = StringBuilderHelper.appendDecoded(new byte[]{}, 134, builder, cacheKey);
            LogUtils.log(StringDecoder.decode(new byte[]{}, 117), message);
            this.loadFromDisk(cacheKey, callback);
            return;
        }
        // already queued
        if (pendingCallbacks.containsKey(cacheKey)) {
            StringBuilder builder = new StringBuilder();
            String message = StringBuilderHelper.appendDecoded(new byte[]{}, 83, builder, cacheKey);
            LogUtils.log(StringDecoder.decode(new byte[]{}, 254), message);
            // Adding to the existing set lets deliverBitmap reach this callback when the running
            // download finishes.
            CopyOnWriteArraySet<LoadCallback> cset = pendingCallbacks.get(cacheKey);
            if (cset == null) {
                cset = new CopyOnWriteArraySet<LoadCallback>();
            }
            cset.add(callback);
            return;
        }
        try {
            String baseUrl = cacheKey;
            // Everything after the last occurrence of the separator is treated as the file name.
            // lastIndexOf gives -1 when the separator is absent, so nameStart is 0 and the key is
            // used unchanged.
            int nameStart = cacheKey.lastIndexOf(StringDecoder.decode(new byte[]{}, 247)) + 1;
            if (nameStart > 0) {
                String namePart = cacheKey.substring(nameStart);
                String encodedName = namePart;
                // Only the name part is URL-encoded, and only when needsEncoding finds a match;
                // the prefix is kept verbatim.
                if (needsEncoding(namePart)) {
                    encodedName = URLEncoder.encode(namePart, NativeStringDecoder.decodeString(new byte[]{}, 37));
                }
                baseUrl = cacheKey.substring(0, nameStart) + encodedName;
            }
            // OkHttp's url throws for a malformed URL, which lands in the outer catch, and that
            // catch fails the callback through the main handler.
            Request req = new Request.Builder().get().url(baseUrl).build();
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 136), StringDecoder.decode(new byte[]{}, 1) + cacheKey);
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 8), NativeStringDecoder.decodeString(new byte[]{}, 104) + baseUrl);
            CopyOnWriteArraySet<LoadCallback> cbs = new CopyOnWriteArraySet<LoadCallback>();
            cbs.add(callback);
            // The set is registered before enqueue, so a load for the same key arriving while the
            // call is in flight joins it instead of starting a second request.
            pendingCallbacks.put(cacheKey, cbs);
            httpClient.newCall(req).enqueue(new Callback() {
                public void onFailure(Call call, IOException ex) {
                    // Network errors fail every callback waiting on this key and clear its pending
                    // entry.
                    ImageLoader2.this.deliverFailure(ImageLoader2.this, cacheKey, StringDecoder.decode(new byte[]{}, 81) + ex.getMessage());
                }

                public void onResponse(Call call, Response response) {
                    try {
                        byte[] respBytes = response.body().bytes();
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // A bounds-only decode fills outWidth and outHeight without allocating
                        // pixels, which feeds calculateInSampleSize.
                        opts.inJustDecodeBounds = true;
                        ByteArrayInputStream bais = new ByteArrayInputStream(respBytes);
                        BitmapFactory.decodeStream(bais, null, opts);
                        bais.close();

                        // Estimates how many 81920-byte units past the first the body fills,
                        // divided by sampleSize squared when sampling. For example, 400000 bytes
                        // with sample 1 gives 4 - 1 = 3, and with sample 2 gives 100000/81920 - 1
                        // = 0. Bodies under 81920 bytes with sample 1 give -1.
                        int approxSize = respBytes.length / 81920 - 1;
                        // Targets about 262144 pixels; for example, 2000x1500 gives sample 4 and
                        // decodes to 500x375.
                        int sampleSize = calculateInSampleSize(opts, -1, LARGE_AREA_LIMIT);
                        opts.inSampleSize = sampleSize;
                        if (sampleSize > 1) {
                            approxSize = respBytes.length / (sampleSize * sampleSize) / 81920 - 1;
                        }
                        LogUtils.log(StringDecoder.decode(new byte[]{}, 12), StringDecoder.decode(new byte[]{}, 206) + formatSize((long) respBytes.length));
                        if (approxSize > 1) {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 241), NativeStringDecoder.decodeString(new byte[]{}, 227) + opts.inSampleSize);
                        }

                        opts.inJustDecodeBounds = false;
                        // Sampled images, or bodies of at least 81920 bytes, are decoded,
                        // compressed and written. A small image needing no sampling is written to
                        // disk byte for byte.
                        if (sampleSize >= 2 || approxSize >= 0) {
                            ByteArrayInputStream bais2 = new ByteArrayInputStream(respBytes);
                            Bitmap decodedBitmap = BitmapFactory.decodeStream(bais2, null, opts);
                            bais2.close();
                            // A null decode skips this block and reaches the generic failure
                            // below.
                            if (decodedBitmap != null) {
                                LogUtils.log(StringDecoder.decode(new byte[]{}, 179), StringDecoder.decode(new byte[]{}, 222));

                                // The disk copy is written first, then decodedBitmap itself is
                                // delivered. deliverBitmap copies it for each callback and
                                // recycles it afterwards.
                                ImageLoader2.this.compressBitmapFor(ImageLoader2.this, ctx, 90, cacheKey, decodedBitmap);
                                ImageLoader2.this.deliverBitmapTo(ImageLoader2.this, cacheKey, decodedBitmap);
                                return;
                            }
                        } else {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 181));
                            ImageLoader2.this.writeToDiskFor(ImageLoader2.this, ctx, cacheKey, respBytes);
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 169), NativeStringDecoder.decodeString(new byte[]{}, 118) + ((String) ImageLoader2.getDiskPathCache(ImageLoader2.this).get(cacheKey)));
                            File targetFile = new File((String) ImageLoader2.getDiskPathCache(ImageLoader2.this).get(cacheKey));
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 57), targetFile.exists() + StringDecoder.decode(new byte[]{}, 125) + ((String) ImageLoader2.getDiskPathCache(ImageLoader2.this).get(cacheKey)) + StringDecoder.decode(new byte[]{}, 33) + targetFile.getTotalSpace());
                            if (BitmapFactory.decodeFile((String) ImageLoader2.getDiskPathCache(ImageLoader2.this).get(cacheKey)) == null) {
                                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 124));
                                ImageLoader2.decodeBytes(respBytes);
                            }
                            ByteArrayInputStream bais3 = new ByteArrayInputStream(respBytes);
                            // Decodes again at full size with default options; this bitmap is what
                            // gets delivered.
                            Bitmap secondaryDecode = BitmapFactory.decodeStream(bais3);
                            bais3.close();
                            if (secondaryDecode != null) {
                                ImageLoader2.this.deliverBitmapTo(ImageLoader2.this, cacheKey, secondaryDecode);
                                return;
                            }
                            // Reached when BitmapFactory cannot decode the bytes. get() blocks
                            // this OkHttp callback thread until app.plugin.ImageLoader finishes or
                            // throws, and a thrown error leaves futureBitmap null.
                            Future bitmapFuture = ImageLoader.with(ctx).asBitmap().load(cacheKey).submit();
                            Bitmap futureBitmap = null;
                            try {
                                futureBitmap = (Bitmap) bitmapFuture.get();
                            } catch (Throwable futErr) {
                                futErr.printStackTrace();
                            }
                            if (futureBitmap != null) {
                                ImageLoader2.this.deliverBitmapTo(ImageLoader2.this, cacheKey, futureBitmap);
                                return;
                            }
                        }
                        // Reached when the sampled decode returns null or when every attempt in
                        // the small-body branch yields no bitmap.
                        ImageLoader2.this.deliverFailure(ImageLoader2.this, cacheKey, StringDecoder.decode(new byte[]{}, 70));
                    } catch (Throwable t) {
                        t.printStackTrace();
                        // Any throwable, including a null body or an out-of-memory error, fails
                        // all callbacks waiting on the key.
                        ImageLoader2.this.deliverFailure(ImageLoader2.this, cacheKey, NativeStringDecoder.decodeString(new byte[]{}, 210) + t.getMessage());
                    }
                }
            });
        } catch (Throwable t) {
            // putIfAbsent reuses the set if it was registered before the exception and creates one
            // otherwise, so deliverFailureToAll finds this callback.
            pendingCallbacks.putIfAbsent(cacheKey, new CopyOnWriteArraySet<LoadCallback>());
            pendingCallbacks.get(cacheKey).add(callback);
            deliverFailureToAll(cacheKey, NativeStringDecoder.decodeString(new byte[]{}, 231) + t.getMessage());
        }
    }

    public boolean needsEncoding(String value) {
        // Uses find, so a match anywhere in value counts. The pattern is compiled on every call.
        if (Pattern.compile(NativeStringDecoder.decodeString(new byte[]{}, 249)).matcher(value).find()) {
            return true;
        }
        return false;
    }

    /**
     * Load with an extra int parameter that is ignored; delegates to load(...).
     */
    public void loadScaled(Context ctx, String cacheKey, int scaleType, LoadCallback callback) {
        this.load(ctx, cacheKey, callback);
    }

    /**
     * Convenience loader with a default scale type.
     */
    public void loadDefault(Context ctx, String cacheKey, LoadCallback callback) {
        this.loadScaled(ctx, cacheKey, 2, callback);
    }

    /**
     * Callback for image load results.
     */
    public static interface LoadCallback {
        /**
         * Download failures arrive via the main handler. A loadFromDisk miss and DiskLoadTask
         * failures are called directly on the thread running that code.
         */
        void onLoadFail(String key, String message);

        /**
         * Download successes pass a separate RGB_565 copy to each callback; disk-cache successes
         * pass the bitmap DiskLoadTask decoded.
         */
        void onLoadSuccess(String key, Bitmap bitmap);
    }
}
