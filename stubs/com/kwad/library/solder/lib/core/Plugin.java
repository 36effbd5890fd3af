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
    public void setInstallPath(String p0) {
        this.installPath = p0;
    }
    public void setName(String p0) {
        this.name = p0;
    }
    public void setVersion(String p0) {
        this.version = p0;
    }
}
