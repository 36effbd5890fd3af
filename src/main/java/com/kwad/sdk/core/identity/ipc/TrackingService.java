/*
 * Proxy for a remote tracking service with two calls over the same IBinder. getTrackingId reads
 * back a string, and isTrackingLimited reads back an int flag. Both send only an interface token
 * under transaction code 1, block until the reply arrives and recycle their Parcels in finally.
 * Failures map to null and to false.
 */
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.runtime.codec.support.decoder.StringDecoder;

public interface TrackingService extends IInterface {
    public static final class TrackingServiceProxy implements TrackingService {
        private IBinder remote;

        public TrackingServiceProxy(final IBinder remoteBinder) {
            remote = remoteBinder;
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        public final String getTrackingId() {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 209));
                remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                // This returns null if the reply carried a null string, which is the same result
                // as a caught failure.
                return obtain2.readString();
            } catch (final Exception e) {
                return null;
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        }

        /**
         * The reply int is read inversely: 0 maps to true and any nonzero value maps to false. For
         * example, a reply of 1 returns false and a reply of 0 returns true.
         */
        public final boolean isTrackingLimited() {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(NativeStringDecoder.decodeString(new byte[]{}, 152));
                boolean z = false;
                remote.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                if (obtain2.readInt() == 0) {
                    z = true;
                }
                return z;
            } catch (final Exception e) {
                // A failed call returns false, the same value as a nonzero reply, so callers
                // cannot tell the two apart.
                return false;
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        }
    }
}
