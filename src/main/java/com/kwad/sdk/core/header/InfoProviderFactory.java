/*
 * Hands out one of two lazily created, shared InfoProvider instances chosen by a flag, sets the
 * enabled state on it, and logs both the request and the chosen provider. The enabled flag is
 * written onto the shared instance, so each call also changes it for every earlier holder.
 */
package com.kwad.sdk.core.header;

import com.kwad.sdk.core.log.Logger2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class InfoProviderFactory {
    private static InfoProvider appInstance;
    private static InfoProvider systemInstance;

    public static InfoProvider getProvider(boolean useSystemInfo, boolean enabled) {
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 215), new StringBuilder(StringDecoder.decode(new byte[]{}, 70)).append(useSystemInfo).append(StringDecoder.decode(new byte[]{}, 95)).append(enabled).toString());
        // True picks the SystemInfoProvider, false the AppInfoProvider; each is built on first
        // request and reused afterwards.
        InfoProvider provider = useSystemInfo ? systemInstance == null ? (systemInstance = new SystemInfoProvider()) : systemInstance : appInstance == null ? (appInstance = new AppInfoProvider()) : appInstance;
        provider.setEnabled(enabled);
        Logger2.d(StringDecoder.decode(new byte[]{}, 95), new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 4)).append(provider).toString());
        return provider;
    }
}
