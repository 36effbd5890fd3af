/*
 * The client side of a binder service that turns a key into a string. Proxy.resolve writes the
 * interface token and the key, sends transaction 2 and reads the reply string. A static
 * sDefaultImpl, returned by Stub.getDefaultImpl, is used instead when transact returns false.
 */
package com.bytedance.dr.aidl;

import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public interface IStringProvider
        extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements IStringProvider {


        public static IStringProvider getDefaultImpl() {
            return IStringProvider.Stub.Proxy.sDefaultImpl;
        }


        /**
         * Returns null for a null binder and the local IStringProvider when one exists. Otherwise
         * it returns a new Proxy.
         */
        public static IStringProvider asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}, 205));
            if (((iin != null) && (iin instanceof IStringProvider))) {
                return ((IStringProvider) iin);
            }
            return new IStringProvider.Stub.Proxy(obj);
        }

        public static class Proxy implements IStringProvider {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * The parcels come from the pool and are recycled in finally on every path, including
             * the fallback return and exceptions.
             */
            public String resolve(String key) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(NativeStringDecoder.decodeString(new byte[]{}, 92));
                    // The key is written after the token, so the receiving side must read it in
                    // that order.
                    _data.writeString(key);
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    // On a failed transact with a default set, the same key is resolved by the
                    // default, which must be a Proxy because of the cast.
                    if ((!_status && (IStringProvider.Stub.getDefaultImpl() != null))) {
                        return ((Proxy) IStringProvider.Stub.getDefaultImpl()).resolve(key);
                    }
                    // Any exception written by the service is rethrown here before the result is
                    // read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * A single static shared by all proxies; null disables the fallback.
             */
            public static IStringProvider sDefaultImpl;
        }
    }
}
