package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.runtime.codec.support.decoder.StringDecoder;

/**
 * Declares getOaid and a proxy that answers it with one synchronous transaction under code 1 that
 * carries no arguments beyond the interface token. On success it returns the reply's string, and
 * on any exception it returns null.
 */
public interface OaidService extends IInterface {
    String getOaid();

    static final class OaidServiceProxy implements OaidService {
        private IBinder remote;

        public OaidServiceProxy(final IBinder remoteBinder) {
            remote = remoteBinder;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        @Override
        public final String getOaid() {
            // Both Parcels come from a shared pool and must be recycled exactly once; the finally
            // block does this on every path.
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 169));
                remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2.readString();
            } catch (final Exception e) {
                return null;
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }
    }
}
