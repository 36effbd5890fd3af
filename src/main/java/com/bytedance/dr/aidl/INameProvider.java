/*
 * The client side of a binder service with a single call. Proxy.fetchName writes the interface
 * token, sends transaction 1 and reads back a string. A static sDefaultImpl, exposed through
 * Stub.getDefaultImpl, acts as a fallback when transact returns false.
 */
package com.bytedance.dr.aidl;

import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public interface INameProvider
        extends android.os.IInterface {
    public static abstract class Stub extends android.os.Binder implements INameProvider {

        public static INameProvider getDefaultImpl() {
            return INameProvider.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Null gives null, and a local INameProvider is returned directly. Any other binder is
         * wrapped in a new Proxy.
         */
        public static INameProvider asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(NativeStringDecoder.decodeString(new byte[]{}, 203));
            if (((iin != null) && (iin instanceof INameProvider))) {
                return ((INameProvider) iin);
            }
            return new INameProvider.Stub.Proxy(obj);
        }

        public static class Proxy implements INameProvider {
            public android.os.IBinder remote;

            public Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * Both parcels are taken from the pool and recycled in finally, even when the fallback
             * returns early or readException throws.
             */
            public String fetchName() throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(StringDecoder.decode(new byte[]{},73));
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    // Falls back only when transact reports failure and a default is set. The
                    // default is cast to Proxy, so sDefaultImpl must hold a Proxy or this line
                    // throws ClassCastException.
                    if ((!_status && (INameProvider.Stub.getDefaultImpl() != null))) {
                        return ((Proxy) INameProvider.Stub.getDefaultImpl()).fetchName();
                    }
                    // readException rethrows any exception the service wrote into the reply before
                    // the string is read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Shared by every proxy; it stays null unless assigned, which turns the fallback off.
             */
            public static INameProvider sDefaultImpl;
        }
    }
}
