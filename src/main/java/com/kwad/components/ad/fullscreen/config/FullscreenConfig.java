/*
 * Declares three integer config items for fullscreen showing, with defaults 0, 5 and 0. init has
 * no body; calling it from SdkConfigManager's config-list setup loads the class, which creates
 * these static items.
 */
package com.kwad.components.ad.fullscreen.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.strings.codec.impl.StringDecoder;

public final class FullscreenConfig {
    public static IntConfigItem showCountConfig =
            new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 20), 0);
    public static IntConfigItem showIntervalConfig = new IntConfigItem(StringDecoder.decode(new byte[]{}, 245), 5);
    public static IntConfigItem showLimitConfig =
            new IntConfigItem(NativeStringDecoder.decodeString(new byte[]{}, 223), 0);

    @InvokeBy(invokerClass = SdkConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
