// Stand-in for CSJSplashAd of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

public class CSJSplashAd {
    public CSJSplashAd() {
    }
    public static class SplashAdListener {
        public SplashAdListener() {
        }
    }
    public static class SplashCardListener {
        public SplashCardListener() {
        }
        public void onSplashCardClick() {
        }
        public void onSplashCardClose() {
        }
    }
}
