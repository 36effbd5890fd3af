// Stand-in for ServiceBinder of the ad SDK (package com.bytedance.bdtracker), which no registry serves: binds the given
// service, hands its binder to the callback and unbinds; answers null when the service is absent or slow.
package com.bytedance.bdtracker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ServiceBinder<T, R> {
    public final Context context;
    public final Intent intent;
    public final Callback<T, R> callback;

    public ServiceBinder() {
        this(null, null, null);
    }

    public ServiceBinder(Context context, Intent intent, Callback<T, R> callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    public R fetch() {
        if (context == null || intent == null || callback == null) {
            return null;
        }
        final LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                if (service != null) {
                    queue.offer(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        boolean bound = false;
        try {
            bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            if (!bound) {
                return null;
            }
            IBinder binder = queue.poll(3, TimeUnit.SECONDS);
            return binder == null ? null : callback.call(callback.asInterface(binder));
        } catch (Throwable ignored) {
            return null;
        } finally {
            if (bound) {
                try {
                    context.unbindService(connection);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public interface Callback<T, R> {
        T asInterface(IBinder binder);

        R call(T service) throws RemoteException;
    }
}
