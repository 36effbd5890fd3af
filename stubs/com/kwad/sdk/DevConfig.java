// Stand-in for DevConfig of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

public class DevConfig {
    public DevConfig() {
    }
    private static final DevConfig INSTANCE = new DevConfig();
    public static DevConfig getInstance() {
        return INSTANCE;
    }
    public static boolean isDebugMode() {
        return false;
    }
    public static class Config {
        public Config() {
        }
        public static Object getThreadPoolCoreSize() {
            return null;
        }
    }
    public static class Context {
        public Context() {
        }
        public static void getSystemService(String p0) {
        }
    }
    public static class Settings {
        public Settings() {
        }
        public static int getVersionCode() {
            return 0;
        }
    }
}
