/*
 * Holds the shared state for an asynchronous OAID request that a bound service answers through two
 * callback stubs, one carrying the OAID and one the limit-tracking flag. Each callback stores its
 * value into advertisingIdResult when the result code is 0 and then counts down the shared latch,
 * so a caller waiting on the latch resumes once both have answered. The caller sets mContext and
 * advertisingIdResult before handing the callbacks out; with a null result object the callbacks
 * still count down but store nothing. isAdvertisingIdAvailable lets a caller check first that a
 * matching service is installed.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.kwad.sdk.core.identity.ipc.ResultCallbackStub;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.concurrent.CountDownLatch;

import strcodec.runtime.decrypt.table.lookup.StringDecoder;

/**
 * Collects the OAID and the limit tracking flag delivered by two service callbacks.
 */
public final class AdvertisingIdClient2 {
    public Context mContext;
    public AdvertisingIdResult advertisingIdResult;
    public final OaidCallback oaidCallback = new OaidCallback();
    public final LimitTrackingCallback limitTrackingCallback = new LimitTrackingCallback();
    /**
     * Starts at 2, one count for each callback, so the waiter needs both answers (or its own
     * timeout) to continue.
     */
    public final CountDownLatch latch = new CountDownLatch(2);

    public final class OaidCallback extends ResultCallbackStub {
        @Override
        public final void onResult(int resultCode, Bundle result) {
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 73)).append(resultCode)
                    .append(StringDecoder.decode(new byte[]{}, 184)).append(result);
            // A non-zero code skips the read but still reaches releaseLatch, so a failed answer
            // does not hold up the waiter.
            if (resultCode == 0) {
                try {
                    if (null != advertisingIdResult) {
                        advertisingIdResult.oaid = result.getString(StringDecoder.decode(new byte[]{}, 10));
                    }
                } catch (Throwable th) {
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 20)).append(th.getMessage());
                    // Returning here skips releaseLatch, so a Bundle read that throws leaves one
                    // count on the latch and the waiter can only move on through its own timeout.
                    return;
                }
            }
            releaseLatch(AdvertisingIdClient2.this);
        }
    }

    public final class LimitTrackingCallback extends ResultCallbackStub {
        @Override
        public final void onResult(int resultCode, Bundle result) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 69)).append(resultCode)
                    .append(StringDecoder.decode(new byte[]{}, 189)).append(result);
            if (resultCode == 0) {
                try {
                    if (null != advertisingIdResult) {
                        // Bundle.getBoolean yields false when the key is absent, so a missing flag
                        // is stored as not limited.
                        boolean limitTracking =
                                result.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 70));
                        advertisingIdResult.limitTracking = limitTracking;
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 0)).append(limitTracking);
                    }
                } catch (Throwable th) {
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 120)).append(th.getMessage());
                    // As in OaidCallback, a throw here returns before the latch is counted down.
                    return;
                }
            }
            releaseLatch(AdvertisingIdClient2.this);
        }
    }

    public static final class AdvertisingIdResult {
        public boolean limitTracking;
        public String oaid;
    }

    public static boolean isAdvertisingIdAvailable(Context context) {
        try {
            PackageManager pkgManager = context.getPackageManager();
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 192));
            intent.setPackage(NativeStringDecoder.decodeString(new byte[]{}, 204));
            // queryIntentServices lists services matching both the action and the package; a
            // non-empty list means one is installed, and any exception counts as unavailable.
            if (!pkgManager.queryIntentServices(intent, 0).isEmpty()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Counting a CountDownLatch down past zero has no effect, so repeated or late answers cannot
     * break the latch.
     */
    public static void releaseLatch(AdvertisingIdClient2 client) {
        try {
            client.latch.countDown();
        } catch (Exception ex) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 74)).append(ex.getMessage());
        }
    }
}
