// Stand-in for PluginDownloader of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

import java.io.File;

public interface PluginDownloader {
    String buildPluginPath(String p0, String p1);
    void checkFreeSpace();
    File createCacheFile(String p0, boolean p1);
    void deleteByName(String p0);
    void deleteFile(String p0, String p1);
    static String download(Plugin p0) {
        return null;
    }
    static String getDownloadPath(String p0, String p1) {
        return null;
    }
    String getPathByName(String p0);
    String installPlugin(Plugin p0);
    static boolean isDownloaded(String p0, String p1, Object p2) {
        return false;
    }
    boolean verifyPlugin(String p0, String p1, String p2);
}
