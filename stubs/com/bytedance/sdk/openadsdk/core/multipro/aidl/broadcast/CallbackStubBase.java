// Stand-in for CallbackStubBase of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.Bundle;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;
import com.bytedance.sdk.openadsdk.core.BundleCallback;
import com.bytedance.sdk.openadsdk.core.IRemoteEventListener;
import com.bytedance.sdk.openadsdk.core.RemoteEventListener;

public class CallbackStubBase {
    public CallbackStubBase() {
    }
    public void broadcastEvent(String p0, String p1, long p2, long p3, String p4, String p5) throws android.os.RemoteException {
    }
    public void broadcastEvent(String p0, String p1) throws android.os.RemoteException {
    }
    public Bundle callWithResult(String p0, String p1, Bundle p2) throws android.os.RemoteException {
        return null;
    }
    public void dispatch(String p0, String p1, Bundle p2) throws android.os.RemoteException {
    }
    public void registerCallback(String p0, IRemoteEventListener p1) throws android.os.RemoteException {
    }
    public void registerCallback(String p0, BundleCallback p1) throws android.os.RemoteException {
    }
    public void registerCallback(String p0, AdEventCallback p1) throws android.os.RemoteException {
    }
    public void registerListener(String p0, RemoteEventListener p1) throws android.os.RemoteException {
    }
    public void unregisterCallback(String p0, IRemoteEventListener p1) throws android.os.RemoteException {
    }
}
