// Stand-in for Plugin of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

import android.content.Context;

public class Plugin {
    private String version;
    private String name;
    private String installPath;
    public Plugin() {
    }
    public String getFilePath() {
        return null;
    }
    public String getId() {
        return null;
    }
    public String getMd5() {
        return null;
    }
    public String getVersion() {
        return version;
    }
    public boolean isLoaded() {
        return false;
    }
    public void load(Context p0, String p1) {
    }
    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setVersion(String version) {
        this.version = version;
    }
}
