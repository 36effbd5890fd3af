// Stand-in for AdStateManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

import android.content.Context;
import android.view.View;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdStateManager {
    public AdStateManager() {
    }
    public static int checkLiveState(BaseAdHandler.AdModel p0, Object p1, String p2) {
        return 0;
    }
    public static int checkLiveState(AdModel p0, Object p1, String p2) {
        return 0;
    }
    public static int dispatch(AdModel p0, Object p1, String p2) {
        return 0;
    }
    public static String getCurrentType() {
        return null;
    }
    public static AdStateManager getInstance() {
        return null;
    }
    public static int getLiveState() {
        return 0;
    }
    public static int getLiveStatus(AdModel p0) {
        return 0;
    }
    public static int getLiveSwitch() {
        return 0;
    }
    public static int getLiveType() {
        return 0;
    }
    public static int getState() {
        return 0;
    }
    public static int getState(AdModel p0) {
        return 0;
    }
    public static String getTag() {
        return null;
    }
    public static boolean isLiveAd(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        return false;
    }
    public static boolean isSpecialSlot(RewardControllerBase.RewardControllerBaseAdModel p0) {
        return false;
    }
    public static boolean isSpecialSlot(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isSpecialSlot(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return false;
    }
    public static boolean isSpecialSlot(AdModel p0) {
        return false;
    }
    public static int launch(Context p0, AdModel p1, HashMap p2) {
        return 0;
    }
    public static int lookup(String p0) {
        return 0;
    }
    public static void onTypeInfo(TypeInfo p0) {
    }
    public static void prepareLaunchParams(View p0, int p1, HashMap p2, Map p3) {
    }
    public static void recordAd(Object p0) {
    }
    public static void recordAd(AdModel p0) {
    }
    public static int startLive(Context p0, AdModel p1, HashMap p2) {
        return 0;
    }
    public static int subscribe(Object p0, boolean p1) {
        return 0;
    }
    public int tryOpenLive(Context p0, AdModel p1, HashMap p2) {
        return 0;
    }
    public int tryOpenLive(Context p0, com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p1, HashMap p2) {
        return 0;
    }
    public static AdStateManager.AdStateManagerVf vf() {
        return null;
    }
    public static class AdStateManagerM {
        public AdStateManagerM() {
        }
        public static AdStateManager.AdStateManagerQv qv(String p0) {
            return null;
        }
    }
    public static class AdStateManagerQv {
        public AdStateManagerQv() {
        }
        public static com.bytedance.embedapplog.util.vf vf() {
            return null;
        }
    }
    public static class AdStateManagerS {
        public AdStateManagerS() {
        }
        public static AdStateManager.AdStateManagerM m(String p0) {
            return null;
        }
        public static AdStateManager.AdStateManagerS s(String p0) {
            return null;
        }
        public static com.bytedance.embedapplog.util.vf vf() {
            return null;
        }
    }
    public static class AdStateManagerVf {
        public AdStateManagerVf() {
        }
        public static void m(Object p0) {
        }
        public static AdStateManager.AdStateManagerS s(String[] p0) {
            return null;
        }
        public static AdStateManager.AdStateManagerS s(String p0) {
            return null;
        }
        public boolean vf(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
            return false;
        }
        public AdStateManager.AdStateManagerVf vf(String[] p0) {
            return this;
        }
        public void vf(String p0, Object p1, long p2) {
        }
        public Object vf() {
            return null;
        }
        public void vf(Object p0, ArrayList p1) {
        }
        public void vf(VideoTask.VideoTaskQ p0, Object p1, long p2) {
        }
        public static Object x() {
            return null;
        }
    }
}
