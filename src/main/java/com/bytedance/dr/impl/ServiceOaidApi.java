/*
 * Defines an OAID source built on AbstractServiceApi. The constructor passes a decoded string to
 * the base class, and createIntent names the target package and class explicitly. createCallback
 * turns the service's binder into an IVersionProvider and returns its getVersion string as the
 * result.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.bdtracker.ServiceCall;
import com.bytedance.dr.aidl.IVersionProvider;

import stringguard.runtime.java.decoder.impl.StringDecoder;

public final class ServiceOaidApi extends AbstractServiceApi<IVersionProvider> {

    public ServiceOaidApi() {
        super(NativeStringDecoder.decodeString(new byte[]{}, 99));
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(NativeStringDecoder.decodeString(new byte[]{}, 173), NativeStringDecoder.decodeString(new byte[]{}, 64));
        return intent;
    }

    @Override
    public ServiceCall.Callback<IVersionProvider, String> createCallback() {
        return new ServiceCall.Callback<IVersionProvider, String>() {
            @Override
            public IVersionProvider asInterface(IBinder iBinder) {
                return IVersionProvider.Stub.asInterface(iBinder);
            }

            @Override
            public String call(IVersionProvider iVersionProvider) throws RemoteException {
                // The cast assumes a remote service, since asInterface yields a Proxy only for a
                // binder owned by another process.
                return ((IVersionProvider.Stub.Proxy) iVersionProvider).getVersion();
            }
        };
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 192);
    }
}
