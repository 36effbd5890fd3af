// Stand-in for TTAdNative of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public TTAdNative() {
    }
    public static class CSJSplashAdListener {
        public CSJSplashAdListener() {
        }
    }
    public static class FeedAdListener {
        public FeedAdListener() {
        }
    }
    public static class FullScreenVideoAdListener {
        public FullScreenVideoAdListener() {
        }
    }
    public static class NativeAdListener {
        public NativeAdListener() {
        }
    }
    public static class NativeExpressAdListener {
        public NativeExpressAdListener() {
        }
    }
}
