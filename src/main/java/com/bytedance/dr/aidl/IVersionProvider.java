/*
 * The client side of a binder service with one call. Proxy.getVersion writes the interface token,
 * sends transaction 1 and reads a string from the reply. Stub.asInterface picks between a local
 * object and a new Proxy.
 */
package com.bytedance.dr.aidl;

import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface IVersionProvider
        extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements IVersionProvider {

        /**
         * Null maps to null, and a local IVersionProvider is returned directly. Anything else is
         * wrapped in a Proxy.
         */
        public static IVersionProvider asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(NativeStringDecoder.decodeString(new byte[]{}, 200));
            if (((iin != null) && (iin instanceof IVersionProvider))) {
                return ((IVersionProvider) iin);
            }
            return new IVersionProvider.Stub.Proxy(obj);
        }

        public static class Proxy implements IVersionProvider {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * The parcels are obtained from the pool and recycled in finally whether the call
             * succeeds or throws.
             */
            public String getVersion() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(NativeStringDecoder.decodeString(new byte[]{}, 247));
                    // The boolean returned by transact is not checked, and this interface has no
                    // default implementation, so readException and readString always run on the
                    // reply.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
