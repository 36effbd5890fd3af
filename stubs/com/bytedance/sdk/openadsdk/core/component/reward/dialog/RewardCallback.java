// Stand-in for RewardCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoData;

public class RewardCallback {
    public RewardCallback() {
    }
    public void onCancel() {
    }
    public void onClose() {
    }
    public void onClose(RewardVideoData p0) {
    }
    public void onComplete() {
    }
    public void onComplete(RewardVideoData p0) {
    }
    public void onConfirm() {
    }
    public void onContinueWatch() {
    }
    public void onDismiss() {
    }
    public void onError(int p0, Object p1) {
    }
    public void onFinish() {
    }
    public void onNegative() {
    }
    public void onPositive() {
    }
    public void onProgress(int p0) {
    }
    public void onShow() {
    }
    public void onSkip() {
    }
    public void onSwitchNext() {
    }
}
