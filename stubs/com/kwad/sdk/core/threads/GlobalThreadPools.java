// Stand-in for GlobalThreadPools of the ad SDK (package com.kwad.sdk.core.threads), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.threads;

public class GlobalThreadPools {
    public GlobalThreadPools() {
    }
    public static com.kwad.sdk.core.threads.GlobalThreadPools.DefaultExecutor getDefaultExecutor() {
        return null;
    }
    public static com.kwad.sdk.core.threads.GlobalThreadPools.Executor getExecutor() {
        return null;
    }
    public static class DefaultExecutor {
        public DefaultExecutor() {
        }
        public static void execute(Object p0) {
        }
    }
    public static class Executor {
        public Executor() {
        }
        public static void execute(Object p0) {
        }
        public static void submit(Object p0) {
        }
    }
}
