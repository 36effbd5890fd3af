// Stand-in for CallerContext of the ad SDK (package com.kwad.sdk.mvp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.mvp;

import org.json.JSONObject;

import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public class CallerContext {
    public boolean autoFinish;
    public com.kwad.sdk.mvp.CallerContext.ClickHandler clickHandler;
    public long closeDelay;
    public Object hasReward;
    public static AdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    public JSONObject mReportExtData;
    public com.kwad.sdk.mvp.CallerContext.MRootContainer mRootContainer;
    public int mScreenOrientation;
    public boolean playEnded;
    public CallerContext() {
    }
    public PlayableSource getPlayableSource() {
        return null;
    }
    public boolean isIconReady() {
        return false;
    }
    public static class ClickHandler {
        public ClickHandler() {
        }
        public void handleAdClick() {
        }
    }
    public static class MRootContainer {
        public MRootContainer() {
        }
        public Object getTouchCoords() {
            return null;
        }
    }
}
