// Stand-in for LiveEventListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.live.deeplink2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live.deeplink2;

import android.content.Context;
import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.LiveDataListener;
import com.bytedance.sdk.openadsdk.core.live.bridge.BridgeListener;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

/**
 * Every default method here gives false, 0 or null, or does nothing, so in this stub only
 * getExtraJson, getProgress, isSupportedType and onReset need an implementation. AdModel,
 * LiveDataListener, BridgeListener and TypeInfo come from the imports, not from same-named classes
 * in this package, and a bare null as the second getPreFailCode argument is ambiguous without a
 * cast.
 */
public interface LiveEventListener {
    default boolean canHandle(AdModel p0) {
        return false;
    }
    default String getCallbackUrl() {
        return null;
    }
    JSONObject getExtraJson();
    default int getLegacyResult(AdModel p0) {
        return 0;
    }
    default int getLiveState() {
        return 0;
    }
    default int getLiveStatus() {
        return 0;
    }
    default int getPreFailCode(AdModel p0, LiveFailReason p1, String p2) {
        return 0;
    }
    default int getPreFailCode(AdModel p0, ResultListener p1, String p2) {
        return 0;
    }
    default int getPreFailCode(AdModel p0, PreFailReason p1, String p2) {
        return 0;
    }
    long getProgress();
    default int getResultWithDelay(AdModel p0) {
        return 0;
    }
    default long getStartTime() {
        return 0;
    }
    default int getState() {
        return 0;
    }
    default int getStatus() {
        return 0;
    }
    default String getUrl() {
        return null;
    }
    default int handleAd(Context p0, AdModel p1, Map<java.lang.String, java.lang.Object> p2) {
        return 0;
    }
    default boolean isLive() {
        return false;
    }
    default boolean isPluginLoaded() {
        return false;
    }
    boolean isSupportedType(String p0, int p1);
    default boolean isValid(AdModel p0) {
        return false;
    }
    default boolean isReady() {
        return false;
    }
    default void launch() {
    }
    default int loadAd(Context p0, AdModel p1, Map<java.lang.String, java.lang.Object> p2) {
        return 0;
    }
    default void notifyState(String p0, boolean p1) {
    }
    default void onAdEvent(AdModel p0) {
    }
    default void onAdReceived(AdModel p0) {
    }
    default void onError(TypeInfo p0) {
    }
    default void onEvent(String p0, AdModel p1, long p2) {
    }
    void onReset();
    default void onStateChanged(String p0, boolean p1) {
    }
    default int preloadAd(Context p0, AdModel p1, Map<java.lang.String, java.lang.Object> p2) {
        return 0;
    }
    default int registerListener(BridgeListener p0, boolean p1) {
        return 0;
    }
    default void release() {
    }
    default int reportState(LiveDataListener p0, boolean p1) {
        return 0;
    }
    default void requestRefresh() {
    }
    default void setCallback(Function<SparseArray<java.lang.Object>, java.lang.Object> p0) {
    }
    default int setLiveSource(String p0) {
        return 0;
    }
    default void setTypeInfo(TypeInfo p0) {
    }
    default int validateRequest(Context p0, AdModel p1, Map<java.lang.String, java.lang.Object> p2) {
        return 0;
    }
    default int verifyUserId(String p0) {
        return 0;
    }
}
