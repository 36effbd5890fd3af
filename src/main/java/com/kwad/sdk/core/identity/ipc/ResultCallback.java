/*
 * Receiving side of a Binder callback: subclasses implement onResult, and onTransact unmarshals
 * incoming calls into it. Code 2 reads a result code and an optional Bundle and forwards them to
 * onResult. Code 1 reads and discards a fixed sequence of values. The interface query code is
 * answered with a descriptor string. These stubs are the objects CallbackRegistry sends to the
 * remote service.
 */
package com.kwad.sdk.core.identity.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface ResultCallback extends IInterface {
    public static abstract class ResultCallbackStub extends Binder implements ResultCallback {

        public ResultCallbackStub() {
            // attachInterface lets queryLocalInterface return this object when the caller runs in
            // the same process.
            attachInterface(this, NativeStringDecoder.decodeString(new byte[]{}, 105));
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface(NativeStringDecoder.decodeString(new byte[]{}, 223));
                // These values are read only to consume the Parcel in the order they were written,
                // and none of them reaches onResult.
                data.readInt();
                data.readLong();
                data.readInt();
                data.readFloat();
                data.readDouble();
                data.readString();
                reply.writeNoException();
                return true;
            }
            if (code == 2) {
                data.enforceInterface(NativeStringDecoder.decodeString(new byte[]{}, 80));
                // The int before the Bundle is a presence flag: nonzero means a Bundle follows and
                // is built with its CREATOR, while zero passes null.
                onResult(data.readInt(), 0 != data.readInt() ? Bundle.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            }
            // 1598968902 is IBinder.INTERFACE_TRANSACTION, and any other unknown code falls
            // through to Binder's default handling.
            if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString(NativeStringDecoder.decodeString(new byte[]{}, 135));
            return true;
        }

        /**
         * For calls from another process this runs on a binder thread, so implementations cannot
         * assume they are on the main thread.
         */
        public abstract void onResult(final int resultCode, final Bundle resultData);
    }
}
