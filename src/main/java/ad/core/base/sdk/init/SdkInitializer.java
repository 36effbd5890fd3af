/*
 * Shared readiness flag: sharedInstance returns what SingletonBase.getInstance gives for this
 * class, and the volatile field makes setReady visible to other threads.
 */
package ad.core.base.sdk.init;

import app.base3.SingletonBase;

public class SdkInitializer extends SingletonBase {
    private volatile boolean ready;

    public static SdkInitializer sharedInstance() {
        return (SdkInitializer) SingletonBase.getInstance(SdkInitializer.class);
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
