// Stand-in for RendererFactory of the ad SDK (package com.bytedance.sdk.openadsdk.core.imagecache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.imagecache;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.download.api.DownloadTaskHandler;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;

public class RendererFactory {
    public RendererFactory() {
    }
    public static NativeVideoEventRegistry create(Context p0, com.bytedance.sdk.openadsdk.core.ugeno.view.AdModel p1, String p2, boolean p3) {
        return null;
    }
    public static NativeVideoEventRegistry create(Context p0, com.bytedance.sdk.openadsdk.core.component.splash.view.AdModel p1, String p2, boolean p3) {
        return null;
    }
    public static NativeVideoEventRegistry create(TTBaseVideoActivity p0, com.bytedance.sdk.openadsdk.core.component.reward.interaction.AdModel p1, String p2, boolean p3) {
        return null;
    }
    public static NativeVideoEventRegistry create(TTBaseVideoActivity p0, String p1, com.bytedance.sdk.openadsdk.core.component.reward.interaction.AdModel p2, String p3) {
        return null;
    }
    public static NativeVideoEventRegistry create(Context p0, AdModel p1, String p2, boolean p3) {
        return null;
    }
    public static NativeVideoEventRegistry create(TTBaseVideoActivity p0, AdModel p1, String p2, boolean p3) {
        return null;
    }
    public static NativeVideoEventRegistry create(TTBaseVideoActivity p0, String p1, AdModel p2, String p3) {
        return null;
    }
    public static DownloadTaskHandler createHandler(Context p0, AdModel p1, String p2, boolean p3) {
        return null;
    }
}
