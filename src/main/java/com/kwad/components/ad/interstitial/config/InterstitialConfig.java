/*
 * Declares the interstitial ad settings as static config items, each pairing a key with a default
 * value, and reads one boolean setting through SdkConfigManager. Most items are built in the
 * static block; the click-handling item is built by its own initializer, which runs after that
 * block because it comes later in the class.
 */
package com.kwad.components.ad.interstitial.config;

import com.Oo.oo.OOoO.O;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public final class InterstitialConfig {
    public static IntConfigItem closeButtonDelay;
    public static BooleanConfigItem enableSkip;
    public static IntConfigItem delayTime;
    public static IntConfigItem maxDailyCount;
    public static IntConfigItem maxRetryCount;
    public static IntConfigItem maxShowCount;
    public static IntConfigItem preloadStrategy;
    public static IntConfigItem reportEnabled;
    public static IntConfigItem showIntervalMode;

    static {
        preloadStrategy = new IntConfigItem(o0oooO.o0oooO(new byte[]{}, 102), 0);
        maxRetryCount = new IntConfigItem(O.o0oooO(new byte[]{}, 19), 0);
        showIntervalMode = new IntConfigItem(o0oooO.o0oooO(new byte[]{}, 89), 1);
        delayTime = new IntConfigItem(o0oooO.o0oooO(new byte[]{}, 129), 0);
        // The default of 999 applies when no configured value replaces it.
        maxShowCount = new IntConfigItem(O.o0oooO(new byte[]{}, 96), 999);
        closeButtonDelay = new IntConfigItem(O.o0oooO(new byte[]{}, 179), 0);
        enableSkip = new BooleanConfigItem(O.o0oooO(new byte[]{}, 28), false);
        reportEnabled = new IntConfigItem(o0oooO.o0oooO(new byte[]{}, 17), 0);
        maxDailyCount = new IntConfigItem(O.o0oooO(new byte[]{}, 148), 3);
    }

    /**
     * The default is false, so click handling stays off unless the configuration turns it on.
     */
    public static BooleanConfigItem clickHandleEnabled = new BooleanConfigItem(O.o0oooO(new byte[]{}, 30), false);

    /**
     * Resolves the current value through SdkConfigManager rather than reading the item directly.
     */
    public static boolean isClickHandleEnabled() {
        return SdkConfigManager.getBooleanConfig(clickHandleEnabled);
    }

    /**
     * The body is empty. Calling any static method forces class initialization, so the call
     * creates every config item. The annotation names SdkConfigManager's initConfigList as the
     * caller.
     */
    @InvokeBy(invokerClass = SdkConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
