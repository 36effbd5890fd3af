/*
 * Request that adds the current time in milliseconds to its body under an encoded key and sends to
 * the URL returned by h_2.Aa().
 */
package com.kwad.components.ad.a;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.h_2;

public final class a extends com.kwad.components.core.request.a {
    public a(com.kwad.components.core.request.model.a model) {
        super(model);
        putBody(NativeStringDecoder.decodeString(new byte[]{}, 100), System.currentTimeMillis());
    }

    @Override
    public final String getUrl() {
        return h_2.Aa();
    }
}
