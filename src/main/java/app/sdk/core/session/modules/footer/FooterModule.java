/*
 * Module holding an optional AdRegistry callback. finish invokes it when set and does nothing
 * while it is null. A later setOnFinish replaces the earlier callback.
 */
package app.sdk.core.session.modules.footer;

import app.sdk.core.session.modules.SdkModule;

public abstract class FooterModule extends SdkModule {

    private AdRegistry onFinish;

    public void setOnFinish(AdRegistry onFinish) {
        this.onFinish = onFinish;
    }

    protected void finish() {
        if (onFinish != null) {
            onFinish.onFinish();
        }
    }
}
