/*
 * Declares getOAID and a proxy that answers it over Binder. The request Parcel holds only the
 * interface token, code 1 is sent synchronously, and the reply is read as an exception header
 * followed by one string. Any exception, including a remote error rethrown by readException,
 * becomes a null result.
 */
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface OaidInfoService extends IInterface {
    String getOAID();

    public static final class OaidInfoServiceProxy implements OaidInfoService {
        private IBinder remote;

        public OaidInfoServiceProxy(final IBinder remoteBinder) {
            remote = remoteBinder;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        @Override
        public final String getOAID() {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(NativeStringDecoder.decodeString(new byte[]{}, 12));
                remote.transact(1, obtain, obtain2, 0);
                // If the remote side reported an exception, readException throws it here, which
                // sends control to the catch and returns null.
                obtain2.readException();
                return obtain2.readString();
            } catch (final Exception e) {
                return null;
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        }
    }
}
