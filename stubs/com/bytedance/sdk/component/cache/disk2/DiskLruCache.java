// Stand-in for DiskLruCache of the ad SDK (package com.bytedance.sdk.component.cache.disk2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.cache.disk2;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

public class DiskLruCache {
    private long vMaxSize;
    public static Object NULL_OUTPUT_STREAM;
    public DiskLruCache() {
    }
    public DiskLruCache.Editor edit(String p0) {
        return null;
    }
    public void flush() {
    }
    public DiskLruCache.Snapshot get(String p0) {
        return null;
    }
    public static DiskLruCache open(File p0, int p1, int p2, long p3, ExecutorService p4) {
        return null;
    }
    public void setMaxSize(long p0) {
        this.vMaxSize = p0;
    }
    public static class Editor {
        public Editor() {
        }
        public void abort() {
        }
        public void commit() {
        }
        public OutputStream newOutputStream(int p0) {
            return null;
        }
    }
    public static class Snapshot {
        public Snapshot() {
        }
        public InputStream getInputStream(int p0) {
            return null;
        }
    }
}
