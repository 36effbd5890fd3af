// Stand-in for ResourceInterceptor of the ad SDK (package com.bytedance.sdk.openadsdk.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.webcache;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public interface ResourceInterceptor {
    void execute(Runnable p0);
    default ResourceInterceptor.ActiveCount getActiveCount() {
        return null;
    }
    HashMap getCache();
    default ResourceInterceptor.MemoryCache getMemoryCache() {
        return null;
    }
    AtomicInteger getPageLoadCount();
    default ResourceInterceptor.RecordCounter getRecordCounter() {
        return null;
    }
    default void runTask(Object p0) {
    }
    public static class ActiveCount {
        public ActiveCount() {
        }
        public static boolean get() {
            return false;
        }
    }
    public static class MemoryCache {
        public MemoryCache() {
        }
        public static void get(String p0) {
        }
        public static void put(String p0, HashMap p1) {
        }
    }
    public static class RecordCounter {
        public RecordCounter() {
        }
        public static int get() {
            return 0;
        }
    }
}
