// Stand-in for AppInfoHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AppInfoHandler {
    public AppInfoHandler() {
    }
    public static class AppInfo extends JsonParseable {
        public String appId;
        public String appName;
        public boolean autoLaunch;
        public String channel;
        public String description;
        public String icon;
        public String md5;
        public int mode;
        public long packageSize;
        public String pkgName;
        public boolean silent;
        public String source;
        public String summary;
        public int type;
        public String url;
        public String version;
        public int versionCode;
        public boolean visible;
        public AppInfo() {
        }
    }
    public static class AppName {
        public AppName() {
        }
    }
    public static class Description {
        public Description() {
        }
    }
    public static class Icon {
        public Icon() {
        }
    }
    public static class Md5 {
        public Md5() {
        }
    }
    public static class PkgName {
        public PkgName() {
        }
    }
    public static class Url {
        public Url() {
        }
    }
    public static class Version {
        public Version() {
        }
    }
}
