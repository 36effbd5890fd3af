// Stand-in for ExecutorConfig of the ad SDK (package com.kwad.library.solder.lib.ext), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext;

import java.util.concurrent.Future;

public class ExecutorConfig {
    public ExecutorConfig() {
    }
    public com.kwad.library.solder.lib.ext.ExecutorConfig.ExecutorService getExecutorService() {
        return null;
    }
    public String getExtractDirName() {
        return null;
    }
    public static String getSuffix() {
        return null;
    }
    public String getTempDirName() {
        return null;
    }
    public static boolean isCacheEnabled() {
        return false;
    }
    public static class ExecutorService {
        public ExecutorService() {
        }
        public static Future submit(Object p0) {
            return null;
        }
    }
}
