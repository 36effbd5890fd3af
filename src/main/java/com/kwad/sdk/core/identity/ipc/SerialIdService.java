/*
 * Proxy that requests an identifier from a remote service and passes three caller-supplied
 * strings. The request holds the interface token and then packageName, appId and str in that
 * order, sent under code 1. The reply's string is returned, or null on any exception.
 */
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.runtime.codec.support.decoder.StringDecoder;

public interface SerialIdService extends IInterface {
    String getSerID(final String packageName, final String appId, final String str);

    static final class SerialIdServiceProxy implements SerialIdService {
        private IBinder remote;

        public SerialIdServiceProxy(final IBinder remoteBinder) {
            remote = remoteBinder;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        @Override
        public final String getSerID(final String packageName, final String appId, final String str) {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 115));
                // Parcel values are read back positionally, so this write order must match what
                // the receiver reads; writeString also accepts null.
                obtain.writeString(packageName);
                obtain.writeString(appId);
                obtain.writeString(str);
                remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2.readString();
            } catch (final Exception e) {
                // Because every Exception is caught, callers cannot tell a remote failure from an
                // identifier that came back null.
                return null;
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        }
    }
}
