/*
 * Fetches an OAID by binding to a service named by an explicit component, then reading the id
 * through a binder proxy. getOAID binds, waits on a one-slot queue that onServiceConnected fills,
 * calls the proxy once and unbinds in a finally block. A refused bind or any exception leaves the
 * empty string as the result, and the blocking wait means callers must stay off the main thread.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.identity.ipc.DeviceIdProviderProxy;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

import strcodec.runtime.decrypt.table.lookup.StringDecoder;

/**
 * Reads the OAID from a vendor service that is bound through an explicit component.
 */
public final class ComponentOaidClient {
    private Context mContext;
    /**
     * Capacity one, matching the single binder each bind delivers to onServiceConnected.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            try {
                binderQueue.put(service);
            } catch (Exception ex) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public ComponentOaidClient(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            // The explicit component set next decides which service is bound; the action is still
            // carried in the Intent that the service receives.
            intent.setAction(StringDecoder.decode(new byte[]{}, 173));
            intent.setComponent(new ComponentName(NativeStringDecoder.decodeString(new byte[]{}, 29),
                    StringDecoder.decode(new byte[]{}, 107)));
            // false means the service could not be bound, and the method returns the empty string
            // without waiting.
            if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                try {
                    // blocks until the service delivers its binder
                    IBinder service = binderQueue.take();
                    DeviceIdProviderProxy proxy = new DeviceIdProviderProxy(service);
                    oaid = proxy.getID();
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 53)).append(oaid);
                } catch (Exception ex) {
                } finally {
                    // Runs after the proxy call succeeds or throws, so no binding is left open.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
