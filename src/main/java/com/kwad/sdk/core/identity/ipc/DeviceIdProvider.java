/*
 * Proxy that asks a remote Binder service for one identifier string. getID sends only the
 * interface token under transaction code 3 and reads back a single string. Any exception yields
 * null, and both Parcels are recycled in finally.
 */
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.Oo.oo.OOoO.NativeStringDecoder;

public interface DeviceIdProvider extends IInterface {
    public static final class DeviceIdProviderProxy implements DeviceIdProvider {
        private final IBinder remote;

        public DeviceIdProviderProxy(final IBinder remoteBinder) {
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
                obtain.writeInterfaceToken(NativeStringDecoder.decodeString(new byte[]{}, 171));
                // The reply is read as an exception header followed by one string, in that order.
                remote.transact(3, obtain, obtain2, 0);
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
