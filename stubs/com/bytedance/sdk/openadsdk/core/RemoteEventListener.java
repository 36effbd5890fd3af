// Stand-in for RemoteEventListener of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class RemoteEventListener implements android.os.IInterface {
    public android.os.IBinder asBinder() {
        return null;
    }
    public RemoteEventListener() {
    }
    public void onAdClick() {
    }
    public void onAdClose() {
    }
    public void onAdShow() {
    }
    public void onSkippedVideo() {
    }
    public void onVideoComplete() {
    }
    public void onVideoError() {
    }
}
