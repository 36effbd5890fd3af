/*
 * Client-side Binder proxy that registers or unregisters a ResultCallback with a remote service
 * reached through the wrapped IBinder. Each call writes the interface token and the callback's
 * binder into a request Parcel, transacts synchronously, and then checks the reply for a remote
 * exception. Code 2 registers and code 3 unregisters. Both methods swallow every Throwable, so a
 * caller gets no signal when a call did not reach the remote side.
 */
package com.kwad.sdk.core.identity.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.Oo.oo.OOoO.NativeStringDecoder;

import strings.runtime.codec.support.decoder.StringDecoder;

public interface CallbackRegistry extends IInterface {
    public static final class CallbackRegistryStub extends Binder implements CallbackRegistry {

        /**
         * Every transaction goes to this binder, and asBinder returns it instead of the stub
         * itself.
         */
        private IBinder remote;

        public CallbackRegistryStub(final IBinder remoteBinder) {
            remote = remoteBinder;
        }

        public final void register(final ResultCallback callback) {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 231));
                IBinder iBinder = null;
                if (callback != null) {
                    // The cast accepts only ResultCallbackStub instances; any other implementation
                    // throws ClassCastException, which the catch absorbs before anything is sent.
                    iBinder = (ResultCallback.ResultCallbackStub) callback;
                }
                obtain.writeStrongBinder(iBinder);
                // Flags 0 makes the call synchronous, so this blocks until the remote side fills
                // the reply Parcel.
                remote.transact(2, obtain, obtain2, 0);
                new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 204)).append(remote);
                obtain2.readException();
            } catch (Throwable th) {
            }
            // Recycling sits after the try/catch, so both Parcels go back to the pool whether or
            // not the transaction threw.
            obtain.recycle();
            obtain2.recycle();
        }

        @Override
        public final IBinder asBinder() {
            return remote;
        }

        public final void unregister(final ResultCallback callback) {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, 222));
                IBinder iBinder = null;
                if (callback != null) {
                    iBinder = (ResultCallback.ResultCallbackStub) callback;
                }
                obtain.writeStrongBinder(iBinder);
                remote.transact(3, obtain, obtain2, 0);
                obtain2.readException();
            } catch (Throwable th) {
            }
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
