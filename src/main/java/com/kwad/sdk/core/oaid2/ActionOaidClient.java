/*
 * Fetches an OAID by binding to a service picked by an action and a package, then asking that
 * service through a binder proxy. getOAID binds, waits for the connection callback to drop the
 * binder into a one-slot queue, reads the id and the tracking-limited flag from the proxy, and
 * unbinds in a finally block. A refused bind or any exception leaves the result as the empty
 * string.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kwad.sdk.core.identity.ipc.TrackingServiceProxy;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

import strcodec.runtime.decrypt.table.lookup.StringDecoder;

/**
 * Reads the OAID from a vendor service that is bound through an action and package.
 */
public final class ActionOaidClient {
    private Context mContext;
    /**
     * Capacity one: each bind is expected to hand over a single binder, and getOAID blocks on this
     * queue until it arrives.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            try {
                // put waits while the single slot is still full; if it is interrupted the
                // exception is swallowed and the binder is never delivered.
                binderQueue.put(service);
            } catch (Exception ex) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public ActionOaidClient(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{}, 190));
            intent.setPackage(NativeStringDecoder.decodeString(new byte[]{}, 250));
            // bindService returns false when no matching service can be bound, so nothing is
            // queued and the empty string is returned without waiting.
            if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                try {
                    // take() has no timeout, so this waits until onServiceConnected runs; since
                    // connection callbacks arrive on the main thread, getOAID must be called from
                    // another thread or it never returns.
                    IBinder service = binderQueue.take();
                    TrackingServiceProxy proxy = new TrackingServiceProxy(service);
                    oaid = proxy.getTrackingId();
                    boolean isLimit = proxy.isTrackingLimited();
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 181)).append(oaid)
                            .append(StringDecoder.decode(new byte[]{}, 66)).append(isLimit);
                } catch (Exception ex) {
                } finally {
                    // Runs whether or not the proxy calls threw, so the binding lasts for this one
                    // query only.
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
