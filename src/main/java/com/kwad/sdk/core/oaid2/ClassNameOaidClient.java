/*
 * Fetches an OAID by binding to one service named by package and class, then reading the id
 * through a binder proxy. getOAID binds, waits for the connection callback to place the binder in
 * a one-slot queue, queries the proxy and unbinds in a finally block; a refused bind or any
 * exception yields the empty string.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.identity.ipc.OaidServiceProxy;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

import strcodec.runtime.decrypt.table.lookup.StringDecoder;

/**
 * Reads the OAID from a vendor service that is bound through its class name.
 */
public final class ClassNameOaidClient {
    private Context mContext;

    /**
     * Single-slot handoff between onServiceConnected and the blocking take() in getOAID.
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

    public ClassNameOaidClient(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            // setClassName takes the package name first and the class name second, so the bind
            // targets one exact service instead of resolving an action.
            intent.setClassName(StringDecoder.decode(new byte[]{}, 214),
                    NativeStringDecoder.decodeString(new byte[]{}, 153));
            // When this returns false no binder is ever queued, so skipping the wait here keeps
            // getOAID from blocking forever.
            if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                try {
                    // No timeout: the connection callback comes on the main thread, so this method
                    // must run on a different thread.
                    IBinder service = binderQueue.take();
                    OaidServiceProxy proxy = new OaidServiceProxy(service);
                    oaid = proxy.getOaid();
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 189))
                            .append(oaid);
                } catch (Exception ex) {
                } finally {
                    // Unbinds on both the success and the exception path once the binder has been
                    // taken.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
