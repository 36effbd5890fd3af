// Stand-in for PreloadConfig of the ad SDK (package com.kwad.sdk.download2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.download2;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;

public class PreloadConfig extends JsonParseable {
    public List<ApkDownloadInfo> downloadInfoList;
    public String sceneId;
    public PreloadConfig() {
    }
    public static class DownloadInfoList {
        public DownloadInfoList() {
        }
    }
    public static class SceneId {
        public SceneId() {
        }
    }
}
