/*
 * Binds to a service named by an explicit package and class, waits for its binder, and asks it for
 * an identifier through IdServiceProxy. The connection callback hands the binder to getOAID
 * through a one-slot blocking queue. Android delivers onServiceConnected on the main thread, so
 * getOAID must run on another thread, or take() waits for a callback that can never arrive. Any
 * failure yields an empty string.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.identity.ipc.IdService.IdServiceProxy;

import java.util.concurrent.LinkedBlockingQueue;

public final class IdServiceClient {
    /**
     * Capacity one holds the single binder delivered per bind. A binder left over from an earlier
     * bind would make the next put block.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                IdServiceClient.getBinderQueue(IdServiceClient.this).put(iBinder);
            } catch (Exception unused) {
            }
        }
    };
    private Context mContext;

    /**
     * Static accessor the anonymous connection uses to reach the queue.
     */
    public static LinkedBlockingQueue getBinderQueue(IdServiceClient idServiceClient) {
        return idServiceClient.binderQueue;
    }

    public IdServiceClient(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(NativeStringDecoder.decode(new byte[]{}, 237), NativeStringDecoder.decode(new byte[]{}, 111));
            // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed. When
            // bindService returns false, nothing is bound, so the method skips unbinding and
            // returns the empty default.
            if (this.mContext.bindService(intent, this.connection, 1)) {
                try {
                    // take() has no timeout, so the calling thread waits until onServiceConnected
                    // puts a binder.
                    IBinder iBinder = (IBinder) this.binderQueue.take();
                    IdServiceProxy idServiceProxy = new IdServiceProxy(iBinder);
                    str = idServiceProxy.getID();
                    new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 136)).append(str);
                } catch (Exception unused) {
                } catch (Throwable th) {
                    // Only Errors reach this branch; they unbind and propagate. Ordinary
                    // exceptions are swallowed above and fall through to the unbind after the
                    // block.
                    this.mContext.unbindService(this.connection);
                    throw th;
                }
                this.mContext.unbindService(this.connection);
            }
        } catch (Exception unused2) {
        }
        return str;
    }
}
