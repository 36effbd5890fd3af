package com.bytedance.dr.aidl;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface IRegistrationCallback
        extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements IRegistrationCallback {

        public static IRegistrationCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(NativeStringDecoder.decodeString(new byte[]{}, 247));
            if (((iin != null) && (iin instanceof IRegistrationCallback))) {
                return ((IRegistrationCallback) iin);
            }
            return new IRegistrationCallback.Stub.Proxy(obj);
        }

        public static class Proxy implements IRegistrationCallback {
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
