/*
 * Adapts a disk LRU cache to the CacheStore interface, storing each key's data as one value at
 * index 0, the index every read and write here uses. The constructor opens the cache and remembers
 * the byte limit. If opening fails, the error is logged and the cache field stays null; getBytes,
 * getStream and put check for that and return null or false. Reads go through a snapshot taken
 * from get, and writes go through an editor that is committed and then flushed.
 */
package com.bytedance.sdk.component.cache.disk2;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.processmemory.IoUtils;
import com.bytedance.sdk.component.cache.CacheStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

import stringguard.runtime.decode.core.codec.StringDecoder;

public class DiskCache implements CacheStore {

    private DiskLruCache cache;
    /**
     * Holds the limit given at construction, so each setMaxSize call scales from it rather than
     * from the last scaled value: 1000 with 0.5 gives 500, and a later 0.8 gives 800, not 400.
     */
    private long maxSize = 0;

    public DiskCache(File file, long size, ExecutorService executorService) {
        this.maxSize = size;
        try {
            cache = DiskLruCache.open(file, 20210302, 1, size, executorService);
        } catch (IOException e) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 132), e.toString());
        }
    }

    /**
     * True only when get returns a snapshot; the snapshot is closed in finally, and an IO error is
     * logged and reported as absent.
     */
    public boolean contains(String key) {
        boolean state = false;
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = cache.get(key);
            state = snapshot != null;
        } catch (IOException e) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 247), e.getMessage());
        } finally {
            IoUtils.close(snapshot);
        }
        return state;
    }

    @Override
    public boolean contains(Object key) {
        return contains((String) key);
    }

    @Override
    public Object getBytes(Object key) {
        return getBytes((String) key);
    }

    /**
     * Copies the entry's stream into memory and returns the bytes; a null cache or key, a missing
     * entry or an IO error gives null.
     */
    public byte[] getBytes(String key) {
        if (cache == null || key == null) {
            return null;
        }
        DiskLruCache.Snapshot snapshot = null;
        InputStream iStream = null;
        ByteArrayOutputStream in = null;
        try {
            snapshot = cache.get(key);
            if (snapshot != null) {
                iStream = snapshot.getInputStream(0);
                if (iStream != null) {
                    in = new ByteArrayOutputStream();
                    byte[] bytes = new byte[1024];
                    int i = 0;
                    // read returns -1 at end of stream, and only the i bytes actually read are
                    // written, so a final 300-byte chunk adds 300 bytes, not 1024.
                    while ((i = iStream.read(bytes)) != -1) {
                        in.write(bytes, 0, i);
                    }
                }
                return in.toByteArray();
            }
        } catch (IOException e) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 234), e.toString());
        } finally {
            IoUtils.close(iStream);
            IoUtils.close(in);
        }
        return null;
    }

    @Override
    public InputStream getStream(String key) {
        if (cache == null) {
            return null;
        }
        DiskLruCache.Snapshot snapshot = null;
        try {
            snapshot = cache.get(key);
            if (snapshot != null) {
                return snapshot.getInputStream(0);
            }
        } catch (IOException e) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 21), e.getMessage());
        }
        return null;
    }

    @Override
    public boolean put(String key, byte[] data) {
        if (cache == null || data == null || key == null) {
            return false;
        }
        DiskLruCache.Editor edit = null;
        OutputStream out = null;
        try {
            edit = cache.edit(key);
            // A null editor means no edit could be started for this key; it is logged and nothing
            // is written.
            if (edit == null) {
                LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 113), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 13)).append(key).append(StringDecoder.decodeString(new byte[]{111, 77, 97, 108, 119, 97, 88, 43, 105, 65, 78, 70, 82, 103, 97, 47, 107, 114, 121, 51, 86, 80, 81, 67, 49, 100, 120, 52, 10}, 100)).toString());
                return false;
            }
            out = edit.newOutputStream(0);
            // The sentinel stream is treated as a failed write, so no commit happens.
            if (out == DiskLruCache.NULL_OUTPUT_STREAM) {
                LogUtils.logError(StringDecoder.decodeString(new byte[]{89, 104, 66, 110, 75, 85, 52, 70, 101, 97, 98, 67, 120, 52, 90, 48, 102, 49, 82, 86, 113, 107, 56, 61, 10}, 71), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 182)).append(key).append(NativeStringDecoder.decodeString(new byte[]{-102, -4, -97, -5, -97, -60, -78, 57, 127, 124, 60, -123, -93, -100, -110, 105, -55, 30, -55, -40, 96, 3, -123, 21, 65, -73, -128, -112, 117}, 37)).toString());
                return false;
            }
            out.write(data);
            // Commit publishes the written value, and the flush follows it before success is
            // reported.
            edit.commit();
            cache.flush();
            return true;
        } catch (IOException e) {
            LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 46), e.toString());
            try {
                // Aborting discards the partial write so it never becomes readable; an error from
                // abort itself is ignored because false is returned anyway.
                if (edit != null) {
                    edit.abort();
                }
            } catch (IOException ignored) {
            }
        } finally {
            IoUtils.close(out);
        }
        return false;
    }

    @Override
    public void setMaxSize(double percent) {
        // The cast truncates, so 1000 * 0.333 gives 333.
        cache.setMaxSize((long) (maxSize * percent));
    }
}
