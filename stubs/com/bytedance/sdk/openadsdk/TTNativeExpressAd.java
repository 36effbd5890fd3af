// Stand-in for TTNativeExpressAd of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTNativeExpressAd {
    public TTNativeExpressAd() {
    }
    public static class AdInteractionListener {
        public AdInteractionListener() {
        }
    }
    public static class ExpressAdInteractionListener {
        public ExpressAdInteractionListener() {
        }
        public void onAdClicked(View p0, int p1) {
        }
        public void onAdShow(View p0, int p1) {
        }
        public void onRenderFail(View p0, String p1, int p2) {
        }
        public void onRenderSuccess(View p0, float p1, float p2) {
        }
    }
    public static class ExpressVideoAdListener {
        public ExpressVideoAdListener() {
        }
        public void onClickRetry() {
        }
        public void onProgressUpdate(long p0, long p1) {
        }
        public void onVideoAdComplete() {
        }
        public void onVideoAdContinuePlay() {
        }
        public void onVideoAdPaused() {
        }
        public void onVideoAdStartPlay() {
        }
        public void onVideoError(int p0, int p1) {
        }
        public void onVideoLoad() {
        }
    }
}
