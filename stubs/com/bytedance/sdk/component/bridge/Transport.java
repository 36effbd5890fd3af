// Stand-in for Transport of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

public class Transport {
    public Transport() {
    }
    public int getCacheSize() {
        return 0;
    }
    public java.util.concurrent.Executor getExecutor() {
        return null;
    }
    public Transport.Observer getObserver() {
        return null;
    }
    public static class Observer {
        public Observer() {
        }
    }
    public static class Serializer extends Transport.UrlFilter {
        public Serializer() {
        }
    }
    public static class TransportExecutor {
        public TransportExecutor() {
        }
        public void submit(Object p0) {
        }
    }
    public static class UrlFilter {
        public UrlFilter() {
        }
        public boolean isExcluded(String p0, Object p1) {
            return false;
        }
        public boolean matches(String p0) {
            return false;
        }
    }
}
