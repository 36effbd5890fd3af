/*
 * Reads an OAID from a global settings entry first. It falls back to the inherited service path
 * when that entry is empty or unreadable. The constructor's context is kept because the binder
 * callback receives only the service, yet must pass this app's package name to resolve.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.bdtracker.ServiceBinder;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IStringProvider;
import com.Oo.oo.OOoO.NativeStringDecoder;

import textguard.runtime.decode.codec.impl.ByteStringDecoder;

public class SettingsOaidProvider extends AbstractServiceApi<IStringProvider> {
    /**
     * Used only by the callback. getOaid works with its own context parameter instead.
     */
    public final Context context;

    public SettingsOaidProvider(Context context) {
        super(NativeStringDecoder.decodeString(new byte[]{}, 31));
        this.context = context;
    }

    @Override
    public Intent getIntent(Context context) {
        Intent intent = new Intent();
        // Only an explicit component is set, with no action or extras.
        intent.setComponent(new ComponentName(NativeStringDecoder.decodeString(new byte[]{}, 104), ByteStringDecoder.decode(new byte[]{}, 161)));
        return intent;
    }


    @Override
    public ServiceBinder.Callback<IStringProvider, String> getCallback() {
        return new ServiceBinder.Callback<IStringProvider, String>() {


            @Override
            public IStringProvider asInterface(IBinder binder) {
                return IStringProvider.Stub.asInterface(binder);
            }


            @Override
            public String call(IStringProvider service) throws RemoteException {
                if (service == null) {
                    return null;
                }
                String packageName = SettingsOaidProvider.this.context.getPackageName();
                // The cast needs the remote Proxy. resolve sends the package name and returns the
                // remote string, which may be null.
                return ((IStringProvider.Stub.Proxy) service).resolve(packageName);
            }
        };
    }

    @Override
    public String getName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 33);
    }

    @Override
    public OaidApi.Result getOaid(@NonNull Context context) {

        try {
            String value = Settings.Global.getString(context.getContentResolver(), NativeStringDecoder.decodeString(new byte[]{}, 226));
            if (!TextUtils.isEmpty(value)) {
                // Only id is filled on this path. The other Result fields keep their defaults.
                OaidApi.Result result = new OaidApi.Result();
                result.id = value;
                return result;

            }

        } catch (Throwable throwable) {
            // A failure here is printed rather than logged, and the service path below still runs.
            throwable.printStackTrace();

        }
        return super.getOaid(context);
    }
}
