// Stand-in for ServiceCall of the ad SDK (package com.bytedance.bdtracker), which no registry serves: binds the given
// service, hands its binder to the callback and unbinds; answers null when the service is absent or slow.
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public class ServiceCall<T, R> {
    public final ServiceBinder<T, R> binder;

    public ServiceCall() {
        this(null, null, null);
    }

    public ServiceCall(Context context, Intent intent, final Callback<T, R> callback) {
        this.binder = new ServiceBinder<>(context, intent, callback == null ? null : new ServiceBinder.Callback<T, R>() {
            @Override
            public T asInterface(IBinder service) {
                return callback.asInterface(service);
            }

            @Override
            public R call(T service) throws RemoteException {
                return callback.call(service);
            }
        });
    }

    public R execute() {
        return binder.fetch();
    }

    public interface Callback<T, R> {
        T asInterface(IBinder binder);

        R call(T service) throws RemoteException;
    }
}
