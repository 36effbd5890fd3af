/*
 * Binds to a remote service by explicit package and class, with an action and an extra carrying
 * this app's package name. It then asks the service for an identifier through
 * OaidInfoServiceProxy. The binder passes from the main-thread connection callback to getOAID
 * through a one-slot blocking queue, so getOAID blocks and must not run on the main thread. Each
 * failure, from a refused bind to a remote exception, leaves the empty default.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.identity.ipc.OaidInfoService.OaidInfoServiceProxy;

import java.util.concurrent.LinkedBlockingQueue;

import stringprotect.runtime.decoder.core.impl.StringDecoder;

public final class OaidServiceClient {
    /**
     * Holds at most one binder. The connection puts the binder here and getOAID takes it, so one
     * bind pairs with one take.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                OaidServiceClient.getBinderQueue(OaidServiceClient.this).put(iBinder);
            } catch (Exception unused) {
            }
        }
    };
    public Context mContext;

    /**
     * Static accessor used by the anonymous connection to reach the queue.
     */
    public static LinkedBlockingQueue getBinderQueue(OaidServiceClient oaidServiceClient) {
        return oaidServiceClient.binderQueue;
    }

    public OaidServiceClient(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(NativeStringDecoder.decode(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 230));
            intent.setAction(NativeStringDecoder.decode(new byte[]{}, 174));
            // The extra's value is the caller's own package name, which the service receives with
            // the bind request.
            intent.putExtra(StringDecoder.decode(new byte[]{}, 117), this.mContext.getPackageName());
            // Flag 1 is Context.BIND_AUTO_CREATE. The StringBuilder on the next line only builds a
            // message from the result and is then dropped.
            boolean bindService = this.mContext.bindService(intent, this.connection, 1);
            new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 118)).append(bindService);
            if (bindService) {
                try {
                    // Blocks with no timeout until onServiceConnected delivers the binder.
                    IBinder iBinder = (IBinder) this.binderQueue.take();
                    OaidInfoServiceProxy oaidInfoServiceProxy = new OaidInfoServiceProxy(iBinder);
                    str = oaidInfoServiceProxy.getOAID();
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 214)).append(str);
                } catch (Exception unused) {
                } catch (Throwable th) {
                    // Errors unbind here and are rethrown. Exceptions are caught above and reach
                    // the unbind below, so each successful bind is released once.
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
