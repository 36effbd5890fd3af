/*
 * A binder interface with client-side plumbing only. Stub.asInterface adapts an IBinder to
 * IEventCallback, and Proxy holds the remote binder but declares no calls of its own.
 */
package com.bytedance.dr.aidl;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public interface IEventCallback
        extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements IEventCallback {

        /**
         * Gives null for a null binder, or the local object when queryLocalInterface finds one.
         * Otherwise it wraps the binder in a new Proxy.
         */
        public static IEventCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}, 85));
            if (((iin != null) && (iin instanceof IEventCallback))) {
                return ((IEventCallback) iin);
            }
            return new IEventCallback.Stub.Proxy(obj);
        }

        public static class Proxy implements IEventCallback {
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
