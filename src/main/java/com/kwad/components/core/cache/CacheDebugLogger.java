/*
 * Shows the chosen cache strategy as a toast, but only when both the debug check and the SDK's
 * debug mode allow it.
 */
package com.kwad.components.core.cache;

import com.kwad.sdk.DevConfig;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ToastUtils;

import guard.strings.decoder.core.impl.StringDecoder;

public final class CacheDebugLogger {

    public static boolean isDebugEnabled() {
        if (ComponentManager.get(DevelopMangerComponents.class) == null) {
        }
        return false;
    }

    public static void logCacheStrategy(CacheConfig cacheConfig) {
        int strategy = cacheConfig.getStrategy();
        showDebugToast(StringDecoder.decode(new byte[]{}, 219) + strategy);
    }

    private static void showDebugToast(String string) {
        // Both gates must pass before a toast is shown; either one failing makes this a no-op.
        if (!isDebugEnabled()) {
            return;
        }
        if (DevConfig.getInstance().isDebugMode()) {
            ToastUtils.show(ServiceProvider.getContext(), string);
        }
    }
}
