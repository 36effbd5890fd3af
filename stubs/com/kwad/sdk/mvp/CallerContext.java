// Stand-in for CallerContext of the ad SDK (package com.kwad.sdk.mvp), which no registry serves: the state a page's
// presenters share, holding what they set.
package com.kwad.sdk.mvp;

import android.content.Context;
import android.view.View;

import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.sdk.utils.ReportSource;

import org.json.JSONObject;

public class CallerContext extends BaseCallerContext {
    public boolean autoFinish;
    public ClickHandler clickHandler = new ClickHandler();
    public long closeDelay;
    public boolean hasReward;
    public ApkDownloadHelper mApkDownloadHelper;
    public JSONObject mReportExtData;
    public RootContainer mRootContainer = new RootContainer();
    public int mScreenOrientation;
    public boolean playEnded;
    public boolean tkCardActive;
    public boolean iconReady;
    public PlayableSource playableSource;

    public PlayableSource getPlayableSource() {
        return playableSource;
    }

    public boolean isIconReady() {
        return iconReady;
    }

    public void performAdClick(int action, Context context, int clickPosition, int source) {
        clickHandler.handleAdClick();
    }

    public static class ClickHandler {
        public void handleAdClick() {
        }
    }

    public static class RootContainer {
        public View view;
        public ReportSource.ReportSourceType touchCoords;

        public ReportSource.ReportSourceType getTouchCoords() {
            return touchCoords;
        }

        public View findViewById(int id) {
            return view == null ? null : view.findViewById(id);
        }
    }
}
