/*
 * Builds a header string from the app's package name and version name, led by a decoded prefix and
 * joined by a decoded separator; the prefix and user agent come back empty, and the enabled flag
 * changes nothing here.
 */
package com.kwad.sdk.core.header;

import android.content.Context;

import com.kwad.sdk.utils.DisplayUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class AppInfoProvider implements InfoProvider {
    @Override
    public final String getHeaders(Context context) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 199));
        sb.append(context.getPackageName());
        sb.append(NativeStringDecoder.decode(new byte[]{117}, 13));
        sb.append(DisplayUtils.getAppVersionName(context));
        return sb.toString();
    }

    @Override
    public final String getPrefix() {
        return "";
    }

    @Override
    public final String getUserAgent(Context context) {
        return "";
    }

    /**
     * Ignored: this provider's output is the same whatever flag is passed.
     */
    @Override
    public final void setEnabled(boolean z) {
    }
}
