// Stand-in for LogConfig of the ad SDK (package com.bytedance.sdk.component.request.log), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request.log;

public class LogConfig {
    public LogConfig() {
    }
    public static void setLevel(Object p0) {
    }
    public static class Level {
        public static Object DEBUG;
        public Level() {
        }
    }
}
