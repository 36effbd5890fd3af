// Stand-in for TTNativeAd of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import com.bytedance.sdk.openadsdk.proxy.nativead.impl.TTNativeAdImpl;
import org.json.JSONObject;

public class TTNativeAd {
    public TTNativeAd() {
    }
    public static class AdInteractionListener {
        public AdInteractionListener() {
        }
        public void onAdClicked(View p0, int p1) {
        }
        public void onAdClicked(View p0, TTNativeAdImpl p1) {
        }
        public void onAdCreativeClick(View p0, TTNativeAdImpl p1) {
        }
        public void onAdDismiss() {
        }
        public void onAdShow(View p0, int p1) {
        }
        public void onAdShow(TTNativeAdImpl p0) {
        }
        public void onRenderFail(View p0, String p1, int p2) {
        }
        public void onRenderSuccess(View p0, float p1, float p2) {
        }
    }
    public static class EasyPlayWidgetListener {
        public EasyPlayWidgetListener() {
        }
        public Object getEstimatedInteractionArea() {
            return null;
        }
        public void onCanRenderFail(JSONObject p0) {
        }
        public void onCanRenderSuccess(JSONObject p0) {
        }
        public void onClose() {
        }
        public void onInfo(JSONObject p0) {
        }
    }
    public interface ExpressRenderListener {
        default void onRenderSuccess(View p0, float p1, float p2, boolean p3) {
        }
    }
}
