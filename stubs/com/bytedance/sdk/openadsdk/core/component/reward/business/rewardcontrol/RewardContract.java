// Stand-in for RewardContract of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.business.rewardcontrol), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.business.rewardcontrol;

import android.content.Context;

public interface RewardContract {
    String getRequestId();
    String getUserData();
    boolean handleAction(int p0);
    boolean isCompleted();
    boolean isControllerReady();
    boolean isReady();
    void restoreFromJson(String p0);
    void setCompleted(boolean p0);
    void setEnabled(boolean p0);
    void setPlayCount(int p0);
    void setRequestId(String p0);
    void setRewardAmount(int p0);
    void setUserData(String p0);
    void stop();
    void syncState();
    String toJson();
    interface RewardHost {
        android.app.Activity getActivity();
        Object getAdId();
        com.bytedance.sdk.openadsdk.core.config.AdModel getMaterialMeta();
        void onAgainAdReady();
        void onDialogCancel();
        void onDialogShow();
        void updateAgainButton(boolean p0, String p1, String p2);
        void updateLoadingView(int p0, Object p1);
    }
}
