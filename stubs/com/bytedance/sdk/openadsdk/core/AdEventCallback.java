// Stand-in for AdEventCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.os.Bundle;

public interface AdEventCallback extends android.os.IInterface {
    default android.os.IBinder asBinder() {
        return null;
    }
    default void onClick() {
    }
    default void onClose() {
    }
    default void onComplete() {
    }
    default void onDestroy() {
    }
    default void onError() {
    }
    default void onEventData(boolean p0, int p1, String p2, int p3, String p4) {
    }
    default void onExtraData(boolean p0, int p1, Bundle p2) {
    }
    default void onShow() {
    }
    default void onSkip() {
    }
    public static class Stub {
        public Stub() {
        }
        public void onAdClose() throws android.os.RemoteException {
        }
        public void onAdShow() throws android.os.RemoteException {
        }
        public void onAdVideoBarClick() throws android.os.RemoteException {
        }
        public void onDestroy() throws android.os.RemoteException {
        }
        public void onRewardArrived(boolean p0, int p1, Bundle p2) throws android.os.RemoteException {
        }
        public void onRewardVerify(boolean p0, int p1, String p2, int p3, String p4) throws android.os.RemoteException {
        }
        public void onSkippedVideo() throws android.os.RemoteException {
        }
        public void onVideoComplete() throws android.os.RemoteException {
        }
        public void onVideoError() throws android.os.RemoteException {
        }
    }
}
