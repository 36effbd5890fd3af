// Stand-in for HeyTap push (com.heytap.msp.push), which no registry serves: a push service with nothing to
// deliver; it registers nowhere and receives nothing.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }
}
