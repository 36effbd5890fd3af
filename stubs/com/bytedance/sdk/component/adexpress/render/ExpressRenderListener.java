// Stand-in for ExpressRenderListener of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import android.os.Message;
import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.ugeno.component.recycler.ComponentItem;
import org.json.JSONObject;

/**
 * Every method is a default that does nothing, or returns zero for the playback queries, so an
 * implementer overrides only the callbacks it needs.
 */
public interface ExpressRenderListener {
    default void bindAd(AdSlotHolder p0, BaseWidget p1) {
    }
    default void bindVideoView(BaseWidget<View> p0) {
    }
    default void fill(JSONObject p0) {
    }
    default long getActualPlayDuration() {
        return 0;
    }
    default long getCurrentPosition() {
        return 0;
    }
    default int getPlayProgress() {
        return 0;
    }
    default int getVideoState() {
        return 0;
    }
    default void handleMessage(Message p0) {
    }
    default void onBindView(BaseWidget<View> p0) {
    }
    default void onComponentShow(BaseWidget p0, int p1, View p2, ComponentItem p3) {
    }
    default void onError(int p0, String p1) {
    }
    default void onItemBind(BaseWidget p0) {
    }
    default void onItemShown(boolean p0) {
    }
    default void onItemShown(JSONObject p0) {
    }
    default void onLayoutChanged(float p0, float p1, float p2, float p3, int p4) {
    }
    default void onLoaded(JSONObject p0) {
    }
    default void onMuteChanged(boolean p0) {
    }
    default void onPlayToggle() {
    }
    default void onProgress(float p0) {
    }
    default void onRenderFail(int p0, String p1) {
    }
    default void onRenderSuccess(View p0, RenderInfo p1) {
    }
    default void onScrollStateChanged(RecyclerView p0, int p1) {
    }
    default void onStateChanged(int p0) {
    }
    default void onSurfaceDestroyed() {
    }
    default void onTargetItemShown(BaseWidget p0) {
    }
    default void onVideoCommand(int p0) {
    }
    default void onVideoComplete() {
    }
    default void onVideoPause() {
    }
    default void onVideoPrepared() {
    }
    default void onVideoResume() {
    }
    default void onVideoStart() {
    }
    default void onVideoStop() {
    }
    default void onVisibilityChanged(int p0, int p1) {
    }
    default void onWidgetCreated(BaseWidget p0) {
    }
    default void recycleVideoView(BaseWidget<View> p0) {
    }
    default void setPauseFromExpressView(boolean p0) {
    }
}
