// Stand-in for AdTrackLog of the ad SDK (package com.kwad.sdk.core.track), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.track;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AdTrackLog extends JsonParseable {
    public int adLiveComponentReady;
    public int adLiveSwitch;
    public int adTkLiveSwitch;
    public String apiSdkVersion;
    public int isPlugin;
    public int preLandingPageShowType;
    public int preLandingPageSwitch;
    public int rewardAdvanceSwitch;
    public int rewardDetailCallPositionY;
    public int rewardDetailStatusBarHeight;
    public int rewardSkipShowTime;
    public String sceneId;
    public int screenOrientation;
    public int serverCheckSwitch;
    public String templateId;
    public AdTrackLog() {
    }
    public static class ApiSdkVersion {
        public ApiSdkVersion() {
        }
    }
    public static class SceneId {
        public SceneId() {
        }
    }
    public static class TemplateId {
        public TemplateId() {
        }
    }
}
