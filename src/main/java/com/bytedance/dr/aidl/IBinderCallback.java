/*
 * A binder interface with only the client-side plumbing. Stub.asInterface turns an IBinder into an
 * IBinderCallback, and Proxy just wraps the remote binder without declaring any calls.
 */
package com.bytedance.dr.aidl;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface IBinderCallback
        extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements IBinderCallback {

        /**
         * Returns null for a null binder, or the local object when queryLocalInterface finds one.
         * Otherwise it returns a new Proxy around the binder.
         */
        public static IBinderCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(NativeStringDecoder.decodeString(new byte[]{}, 92));
            if (((iin != null) && (iin instanceof IBinderCallback))) {
                return ((IBinderCallback) iin);
            }
            return new IBinderCallback.Stub.Proxy(obj);
        }

        public static class Proxy implements IBinderCallback {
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
