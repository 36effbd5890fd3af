/*
 * Gets an OAID from a vendor service in two steps. getOaid first starts a service, passing this
 * app's package name and a boolean flag as extras. It then returns whatever the inherited getOaid
 * yields. getIntent describes the service to bind, again carrying the package name. getCallback
 * turns the binder into an INameProvider and asks it for the id string through fetchName.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.INameProvider;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.decode.codec.impl.ByteStringDecoder;

public final class ServiceOaidProvider extends AbstractServiceApi<INameProvider> {
    @Override
    public OaidApi.Result getOaid(@NonNull Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(NativeStringDecoder.decodeString(new byte[]{}, 175), NativeStringDecoder.decodeString(new byte[]{}, 5));
        intent.setAction(NativeStringDecoder.decodeString(new byte[]{}, 107));
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 90), packageName);
        // startService can throw, for example a SecurityException or an IllegalStateException when
        // a start is refused. Such failures are logged and do not stop the lookup.
        try {
            intent.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 243), true);
            context.startService(intent);
        } catch (Exception exception) {
            LoggerImpl.global().error(1, NativeStringDecoder.decodeString(new byte[]{}, 195), exception, new Object[0]);

        }

        // The returned result comes only from the inherited path. Nothing from the started service
        // is read here.
        return super.getOaid(context);
    }


    public ServiceOaidProvider() {
        super(NativeStringDecoder.decodeString(new byte[]{}, 191));
    }

    @Override
    public Intent getIntent(Context context) {
        Intent intent = new Intent();
        // The bind intent uses its own class name and action, separate from the started service,
        // and carries the same package-name extra.
        intent.setClassName(NativeStringDecoder.decodeString(new byte[]{}, 96), NativeStringDecoder.decodeString(new byte[]{}, 203));
        intent.setAction(NativeStringDecoder.decodeString(new byte[]{}, 106));
        String packageName = context.getPackageName();
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, 87), packageName);
        return intent;
    }

    @Override
    public ServiceBinder.Callback<INameProvider, String> getCallback() {
        return new ServiceBinder.Callback<INameProvider, String>() {
            @Override
            public INameProvider asInterface(IBinder binder) {
                return INameProvider.Stub.asInterface(binder);
            }


            @Override
            public String call(INameProvider provider) throws RemoteException {
                // A null provider gives null. Otherwise the cast needs the remote Proxy, and a
                // RemoteException from fetchName propagates to the caller.
                return (provider == null) ? null : ((INameProvider.Stub.Proxy) provider).fetchName();
            }
        };
    }

    @Override
    public String getName() {
        return ByteStringDecoder.decode(new byte[]{}, 165);
    }
}
