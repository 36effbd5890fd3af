/*
 * A binder interface with client-side plumbing only. Stub.asInterface adapts an IBinder to
 * IHeartbeatCallback, and Proxy keeps the remote binder without declaring any calls.
 */
package com.bytedance.dr.aidl;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public interface IHeartbeatCallback
        extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements IHeartbeatCallback {

        /**
         * A null binder gives null, and a binder whose local interface is already an
         * IHeartbeatCallback is returned as is. Anything else gets a new Proxy.
         */
        public static IHeartbeatCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}, 121));
            if (((iin != null) && (iin instanceof IHeartbeatCallback))) {
                return ((IHeartbeatCallback) iin);
            }
            return new IHeartbeatCallback.Stub.Proxy(obj);
        }

        public static class Proxy implements IHeartbeatCallback {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

        }
    }
}
