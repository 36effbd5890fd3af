// Stand-in for the ad SDK's short-named main-thread handler (package com.kwad.sdk.utils), which no registry serves:
// hands each message to its owner.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ca extends Handler {
    private final a owner;

    public ca(a owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.a(msg);
    }

    public interface a {
        void a(Message message);
    }
}
