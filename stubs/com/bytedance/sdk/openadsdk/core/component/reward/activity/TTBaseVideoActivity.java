// Stand-in for TTBaseVideoActivity of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.activity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.content.res.Resources;
import android.widget.TextView;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardCountdownController;
import com.bytedance.sdk.openadsdk.core.video.player.PlaybackSnapshot;
import java.util.Map;
import org.json.JSONObject;

public class TTBaseVideoActivity {
    public TTBaseVideoActivity() {
    }
    public boolean af() {
        return false;
    }
    public void closeWithStatus(int p0) {
    }
    public void ei(int p0) {
    }
    public void exitWithStatus(int p0) {
    }
    public TextView findViewById(int p0) {
        return null;
    }
    public Object getEventExtras() {
        return null;
    }
    public TTBaseVideoActivity.TTBaseVideoActivityEventParamProvider getEventParamProvider() {
        return null;
    }
    public Object getExtraMap() {
        return null;
    }
    public TTBaseVideoActivity.TTBaseVideoActivityPlayerController getPlayerController() {
        return null;
    }
    public Resources getResources() {
        return null;
    }
    public RewardCountdownController getRewardController() {
        return null;
    }
    public boolean isFinishing() {
        return false;
    }
    public boolean isVideoFinished() {
        return false;
    }
    public void onBack() {
    }
    public void onDownloadStarted(int p0) {
    }
    public void resumeFrom(long p0, boolean p1) {
    }
    public boolean shouldAttachExtra() {
        return false;
    }
    public static class TTBaseVideoActivityEventParamProvider {
        public TTBaseVideoActivityEventParamProvider() {
        }
        public static void fillJson(JSONObject p0) {
        }
        public static void fillMap(Map p0) {
        }
        public static Object getState() {
            return null;
        }
    }
    public static class TTBaseVideoActivityPlayerController {
        public TTBaseVideoActivityPlayerController() {
        }
        public long getCurrentPlayPosition() {
            return 0;
        }
        public static int getVideoDurationSec() {
            return 0;
        }
    }
    public static class TTBaseVideoActivityResources {
        public TTBaseVideoActivityResources() {
        }
    }
    public static class TTBaseVideoActivityRewardController {
        public TTBaseVideoActivityRewardController() {
        }
        public PlaybackSnapshot getSavedPlayState() {
            return null;
        }
    }
}
