/*
 * Downloads a URL into an output stream through one HTTP proxy that is chosen lazily and shared
 * across the process. On the first call, the config service decides between the proxy made by
 * ProxyFactory and DefaultHttpProxy, and that choice is kept in a static field for every later
 * call. The proxy does the transfer. Any exception becomes a false return, with its message stored
 * in the caller's result.
 */
package com.kwad.sdk.core.network.http;

import com.kwad.framework.debug.DebugConfig;
import com.kwad.sdk.ProxyFactory;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.core.network.proxy.SecondaryHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.OutputStream;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.text.BuilderFactory.StringBuilderHelper;
import attachBaseContext.diagnostics.errors.support.text.format.ThrowableFormatter;

public final class HttpDownloader {
    /**
     * Set on the first download and never reset, so a later change to the external-proxy setting
     * has no effect for the rest of the process.
     */
    private static AdHttpProxy proxy;

    private static boolean isProxyEnabled() {
        ConfigService config = ServiceProvider.get(ConfigService.class);
        // A missing config service counts as disabled, which selects DefaultHttpProxy.
        return config != null && config.useExternalHttpProxy();
    }

    /**
     * Carries the exception message back to the caller when the download fails; it is left
     * untouched on success.
     */
    public static final class DownloadResult {
        public String msg;
    }

    public static boolean downloadToStream(String url, OutputStream outputStream, DownloadResult result, long sizeLimit,
                                           boolean callDownloadProgressListener, AdHttpResponseListener listener) {
        boolean useExternel = isProxyEnabled();
        // the proxy is chosen once and then reused
        if (proxy == null) {
            String suffix = StringDecoder.decode(new byte[]{}, 94);
            StringBuilderHelper.appendFlag(new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 132)),
                    useExternel, suffix);
            proxy = useExternel ? ProxyFactory.createHttpProxy() : new DefaultHttpProxy();
        }

        if (DebugConfig.isDebug) {
            if (proxy instanceof SecondaryHttpProxy) {
                Logger2.d(NativeStringDecoder.decode(new byte[]{}, 16),
                        StringDecoder.decode(new byte[]{}, 210));
            } else {
                Logger2.d(StringDecoder.decode(new byte[]{}, 120),
                        NativeStringDecoder.decode(new byte[]{}, 254));
            }
        }

        try {
            Logger2.d(NativeStringDecoder.decode(new byte[]{}, 182),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 115)).append(sizeLimit).append(NativeStringDecoder.decode(new byte[]{}, 110)).append(url).toString());
            // The boolean the proxy returns is ignored, so true here only means that no exception
            // was thrown.
            proxy.downloadUrlToStream(url, outputStream, sizeLimit, callDownloadProgressListener, listener);
            return true;
        } catch (Exception e) {
            Logger2.d(NativeStringDecoder.decode(new byte[]{}, 252), ThrowableFormatter.format(e));
            // The caller must pass a non-null result, because it is written only on this failure
            // path.
            result.msg = e.getMessage();
            return false;
        }
    }
}
