/*
 * Abstract callback with one onFinish method, which FooterModule.finish invokes.
 */
package app.sdk.core.session.modules.footer;

public abstract class AdRegistry {

    public abstract void onFinish();
}
