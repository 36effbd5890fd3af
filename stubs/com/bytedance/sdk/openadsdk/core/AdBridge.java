// Stand-in for AdBridge of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.os.Bundle;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.PermissionCallbackWrapper;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.RemoteStatusListener;

public class AdBridge {
    public AdBridge() {
    }
    public Bundle call(Object p0, String p1, Bundle p2) {
        return null;
    }
    public void call(Object p0, String p1, Object p2) {
    }
    public static void invoke(String p0, String p1, long p2, long p3, String p4, String p5) {
    }
    public static void notifyPermissionResult(String p0, Object p1) {
    }
    public static void notifyPermissionResult(String p0, String p1) {
    }
    public void registerListener(String p0, AdEventListener p1) throws android.os.RemoteException {
    }
    public static void registerPermissionListener(String p0, PermissionCallbackWrapper p1) {
    }
    public void registerStatusListener(String p0, RemoteStatusListener p1) throws android.os.RemoteException {
    }
    public static void reportClick(String p0, String p1, long p2, long p3, String p4, String p5) {
    }
    public static class Factory {
        public Factory() {
        }
        public static AdBridge create(Object p0) {
            return null;
        }
    }
    public static class Proxy {
        public Proxy() {
        }
        public static AdBridge fromBinder(Object p0) {
            return null;
        }
    }
    public static class Stub {
        public Stub() {
        }
        public static AdBridge asInterface(Object p0) {
            return null;
        }
    }
}
