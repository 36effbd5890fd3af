// Stand-in for NativeVideoEventRegistry of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.status), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.status;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.video.NativeVideoRenderer;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import org.json.JSONObject;

public interface NativeVideoEventRegistry {
    default void bindActivity(Activity p0) {
    }
    default void bindAdJson(JSONObject p0, boolean p1) {
    }
    default void handleClick() {
    }
    default void handleClick(AdSlotHolder p0, boolean p1) {
    }
    default void onFallback(AdSlotHolder p0, boolean p1) {
    }
    default void onRelease() {
    }
    default void register(Object p0) {
    }
    default void register(NativeVideoRenderer p0) {
    }
    default void release() {
    }
    default void resume() {
    }
    default void setActive(boolean p0) {
    }
    default void setActivity(TTBaseVideoActivity p0) {
    }
    default void setDownloadCallback(int p0, Object p1) {
    }
    default void setInteractionType(int p0) {
    }
    default void setStateSource(Object p0) {
    }
    default void setStatusListener(Object p0) {
    }
    default void setVisible(boolean p0) {
    }
}
