/*
 * Non-instantiable holder of a static SdkModule that overrides nothing, so every hook does
 * nothing.
 */
package app.sdk.core.session.modules;

public final class AdItem {

    public static SdkModule moduleName = new SdkModule() {
    };

    private AdItem() {
    }
}
