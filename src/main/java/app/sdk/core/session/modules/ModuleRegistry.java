/*
 * Non-instantiable registry of public static module slots, each null until assigned. footer has
 * the type FooterModule so callers can set its finish callback.
 */
package app.sdk.core.session.modules;

import app.sdk.core.session.modules.footer.FooterModule;

public final class ModuleRegistry {

    public static SdkModule listener;
    public static SdkModule extras;
    public static SdkModule overrides;
    public static SdkModule moduleName;
    public static SdkModule activityHooks;
    public static SdkModule lifecycleHooks;
    public static SdkModule appKey;
    public static FooterModule footer;

    private ModuleRegistry() {
    }
}
