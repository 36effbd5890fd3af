/*
 * Proxy over an IBinder that fetches one identifier string from a remote service using transaction
 * code 1. The request carries only the interface token, and the reply is checked for a remote
 * exception before it is read as a string.
 */
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface IdService extends IInterface {
    public static final class IdServiceProxy implements IdService {
        private IBinder remote;

        public IdServiceProxy(final IBinder remoteBinder) {
            remote = remoteBinder;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        public final String getID() {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(NativeStringDecoder.decodeString(new byte[]{}, 211));
                remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                // readString can itself return null, so callers see null both for that case and
                // for any failure caught below.
                return obtain2.readString();
            } catch (final Exception e) {
                return null;
            } finally {
                // finally runs after the return value has been read, so recycling here cannot
                // affect the returned String.
                obtain2.recycle();
                obtain.recycle();
            }
        }
    }
}
