/*
 * Static entry points into the SDK, all synchronized on this class, so initialize, session lookup
 * and release never run at the same time.
 */
package app.sdk.core.bridge;

import android.content.Context;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

public final class SdkBridge {

    public static synchronized boolean initialize(Context context, RequestConfig config) {
        return n0.o0OOooo(context, config.source);
    }

    public static synchronized RequestCallback getSession(String seedKey) {
        m0 internal = n0.o0oooO(seedKey);

        // A missing session yields null, not a wrapper, so callers must check.
        if (internal != null) {
            return new RequestCallback(internal);
        }
        return null;
    }
    public static synchronized void release(String seedKey) {
        n0.oooO0oo0(seedKey);
    }
}
