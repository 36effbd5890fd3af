// Stand-in for DiskLruCache of the ad SDK (package com.bytedance.sdk.component.cache.disk2), which no registry serves: a
// journaled LRU cache of files in a directory, kept by Glide's disklrucache (com.bumptech.glide.disklrucache); entries are
// read and written as streams.
package com.bytedance.sdk.component.cache.disk2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

public class DiskLruCache {
    public static final OutputStream NULL_OUTPUT_STREAM = OutputStream.nullOutputStream();
    private final com.bumptech.glide.disklrucache.DiskLruCache cache;

    private DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache cache) {
        this.cache = cache;
    }
    /**
     * The executor argument is ignored here, because Glide's cache runs its own background
     * trimming.
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize, ExecutorService executor) throws IOException {
        return new DiskLruCache(com.bumptech.glide.disklrucache.DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }
    public DiskLruCache.Editor edit(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Editor(editor);
    }
    public void flush() throws IOException {
        cache.flush();
    }
    public DiskLruCache.Snapshot get(String key) throws IOException {
        com.bumptech.glide.disklrucache.DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new Snapshot(value);
    }
    public void setMaxSize(long maxSize) {
        cache.setMaxSize(maxSize);
    }
    public static class Editor {
        private final com.bumptech.glide.disklrucache.DiskLruCache.Editor editor;

        Editor(com.bumptech.glide.disklrucache.DiskLruCache.Editor editor) {
            this.editor = editor;
        }
        public void abort() throws IOException {
            editor.abort();
        }
        public void commit() throws IOException {
            editor.commit();
        }
        /**
         * Writes straight into the file Glide's editor hands out for this index; the data becomes
         * the entry's value only after commit().
         */
        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(editor.getFile(index));
        }
    }
    public static class Snapshot implements Closeable {
        private final com.bumptech.glide.disklrucache.DiskLruCache.Value value;
        private InputStream in;

        Snapshot(com.bumptech.glide.disklrucache.DiskLruCache.Value value) {
            this.value = value;
        }
        public InputStream getInputStream(int index) throws IOException {
            in = new FileInputStream(value.getFile(index));
            return in;
        }
        public void close() throws IOException {
            if (in != null) {
                in.close();
            }
        }
    }
}
