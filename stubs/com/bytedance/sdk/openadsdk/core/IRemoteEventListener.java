// Stand-in for IRemoteEventListener of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.multipro.aidl.proxy.RemoteEventListenerProxy;

public class IRemoteEventListener extends RemoteEventListenerProxy implements android.os.IInterface {
    public android.os.IBinder asBinder() {
        return null;
    }
    public IRemoteEventListener() {
    }
    public void onActive(long p0, long p1, String p2, String p3) {
    }
    public void onCompleted(String p0, String p1) {
    }
    public void onFailed(long p0, long p1, String p2, String p3) {
    }
    public void onFinished(long p0, String p1, String p2) {
    }
    public void onIdle() {
    }
    public void onPaused(long p0, long p1, String p2, String p3) {
    }
}
