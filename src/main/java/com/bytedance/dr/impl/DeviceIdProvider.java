/*
 * Describes one service-backed backend for AbstractServiceApi. getIntent names the exact service
 * to bind. The callback from getCallback turns the bound binder into an IEventCallback and reads a
 * single string from it with a raw parcel transaction.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.aidl.IEventCallback;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.decode.codec.impl.ByteStringDecoder;

public final class DeviceIdProvider extends AbstractServiceApi<IEventCallback> {
    public DeviceIdProvider() {
        super(ByteStringDecoder.decode(new byte[]{}, 242));
    }

    @Override
    public Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(NativeStringDecoder.decodeString(new byte[]{}, 102));
        // The intent carries both an action and an explicit component, so it resolves to one
        // specific service class.
        intent.setComponent(new ComponentName(ByteStringDecoder.decode(new byte[]{}, 121), ByteStringDecoder.decode(new byte[]{}, 93)));
        return intent;
    }

    @Override
    public ServiceBinder.Callback<IEventCallback, String> getCallback() {
        return new ServiceBinder.Callback<IEventCallback, String>() {

            @Override
            public IEventCallback asInterface(IBinder binder) {
                return IEventCallback.Stub.asInterface(binder);
            }


            @Override
            public String call(IEventCallback service) throws RemoteException {
                if (service == null) {
                    return null;
                }
                // The cast relies on asInterface having returned the remote Proxy, whose raw
                // binder is needed for transact.
                IEventCallback.Stub.Proxy proxy = (IEventCallback.Stub.Proxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Transaction 3 on the remote binder, answered with a single string
                    data.writeInterfaceToken(ByteStringDecoder.decode(new byte[]{}, 143));
                    proxy.remote.transact(3, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply,
                    // before the string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }

    @Override
    public String getName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 164);
    }
}
