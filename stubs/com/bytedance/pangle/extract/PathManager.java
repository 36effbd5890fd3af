// Stand-in for PathManager of the ad SDK (package com.bytedance.pangle.extract), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.extract;

import android.content.Context;

import com.bytedance.pangle.Zeus;

import java.io.File;

import stringcrypt.runtime.decoder.core.StringDecoder;

public class PathManager {
    public PathManager() {
    }
    public static boolean fileExists(String p0, int p1) {
        return false;
    }
    public static String getBaseDir(String p0, int p1) {
        String base = getBasePathFor(p0);
        if (base == null) {
            return null;
        }
        File dir = new File(base, StringDecoder.decode(new byte[]{}, 112) + p1);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
    public static String getBasePathFor(String p0) {
        Context app = Zeus.getAppApplication();
        return app == null ? null : new File(app.getFilesDir(), p0).getAbsolutePath();
    }
    public static String getDownloadFilePath(String p0, int p1) {
        return null;
    }
    public static String getFilePath(String p0, int p1) {
        return null;
    }
    public static String getFilePathIn(String p0, int p1, String p2) {
        return null;
    }
    public static String getOptimizedDirPath(String p0, int p1) {
        return null;
    }
    public static File[] listApkFiles(String p0, int p1) {
        return null;
    }
}
