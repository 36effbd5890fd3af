/*
 * Reads the OAID from system settings first and falls back to asking a bound service through
 * callbacks. getOAID checks a Global setting, then a Secure one, and returns the first non-empty
 * value. Only when both are empty or unreadable does it call requestAdvertisingId, which checks
 * that the service is installed, binds, waits for the binder on a one-slot queue, hands the
 * AdvertisingIdClient2 callbacks to the service, waits a bounded time on their shared latch and
 * unbinds. The fallback result may still carry a null OAID if the callbacks have not answered.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;

import com.kwad.sdk.core.identity.ipc.CallbackRegistryStub;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import strcodec.runtime.decrypt.table.lookup.StringDecoder;

/**
 * Reads the OAID from system settings and falls back to a bound advertising id service.
 */
public final class SettingsOaidClient {
    private Context mContext;
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            try {
                new StringBuilder(StringDecoder.decode(new byte[]{}, 220)).append(service);
                binderQueue.put(service);
            } catch (Exception ex) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
        }
    };

    public SettingsOaidClient(Context context) {
        mContext = context;
    }

    /**
     * Returns null when the service is not installed or the bind is refused, because
     * advertisingIdResult is only created after a successful bind; getOAID maps that null to the
     * empty string.
     */
    private AdvertisingIdClient2.AdvertisingIdResult requestAdvertisingId() {
        AdvertisingIdClient2 adClient = new AdvertisingIdClient2();
        adClient.mContext = mContext;
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, 121));
            intent.setPackage(StringDecoder.decode(new byte[]{}, 39));
            // isAdvertisingIdAvailable builds its own Intent for the check, so it does not inspect
            // the Intent built above.
            if (AdvertisingIdClient2.isAdvertisingIdAvailable(mContext)) {
                if (mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // Created before the binder is taken so that callbacks answering after
                        // registration have an object to write into.
                        adClient.advertisingIdResult = new AdvertisingIdClient2.AdvertisingIdResult();
                        // Waits with no timeout for onServiceConnected, so this must run off the
                        // main thread.
                        IBinder service = binderQueue.take();
                        CallbackRegistryStub callbackRegistry =
                                new CallbackRegistryStub(service);
                        callbackRegistry.register(adClient.oaidCallback);
                        callbackRegistry.unregister(adClient.limitTrackingCallback);
                        // both callbacks count the latch down once they have answered
                        adClient.latch.await(3000L, TimeUnit.MICROSECONDS);
                    } catch (Exception ex) {
                    } finally {
                        // Unbinds once the latch wait ends, whether by both answers, timeout or
                        // exception.
                        mContext.unbindService(serviceConnection);
                    }
                }
            }
        } catch (Throwable th) {
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 109)).append(th);
        }
        // Fields not yet set by a callback stay at their defaults: a null OAID and false for the
        // limit flag.
        return adClient.advertisingIdResult;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            oaid = Settings.Global.getString(mContext.getContentResolver(),
                    NativeStringDecoder.decodeString(new byte[]{}, 221));
            // TextUtils.isEmpty is true for both null and "", so the Secure setting is consulted
            // when the Global one is missing or blank.
            if (TextUtils.isEmpty(oaid)) {
                oaid = Settings.Secure.getString(mContext.getContentResolver(),
                        StringDecoder.decode(new byte[]{}, 42));
            }
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 205)).append(oaid);
        } catch (Throwable th) {
        }
        // A value from settings wins; the service round trip only happens when settings give
        // nothing.
        if (oaid != null && !oaid.isEmpty()) {
            return oaid;
        }
        AdvertisingIdClient2.AdvertisingIdResult result = requestAdvertisingId();
        // May return null when the service answered without an OAID or did not answer in time.
        return result != null ? result.oaid : "";
    }
}
