// Stand-in for DownloadParams of the ad SDK (package com.kwad.sdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.response.base.JsonParseable;

public class DownloadParams extends JsonParseable {
    public boolean downloadEnablePause;
    public int downloadPlace;
    public String filePath;
    public String mAppIcon;
    public String mAppName;
    public long mAppSize;
    public String mDownloadid;
    public String mFileMd5;
    public String mFileUrl;
    public String mPkgname;
    public String mShortDesc;
    public int mTaskId;
    public String mVersion;
    public String mVersionCode;
    public boolean requestInstallPermission;
    public DownloadParams() {
    }
    public static class FilePath {
        public FilePath() {
        }
    }
    public static class MAppIcon {
        public MAppIcon() {
        }
    }
    public static class MAppName {
        public MAppName() {
        }
    }
    public static class MDownloadid {
        public MDownloadid() {
        }
    }
    public static class MFileMd5 {
        public MFileMd5() {
        }
    }
    public static class MFileUrl {
        public MFileUrl() {
        }
    }
    public static class MPkgname {
        public MPkgname() {
        }
    }
    public static class MShortDesc {
        public MShortDesc() {
        }
    }
    public static class MVersion {
        public MVersion() {
        }
    }
    public static class MVersionCode {
        public MVersionCode() {
        }
    }
}
