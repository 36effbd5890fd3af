/*
 * Network request that carries a string and a list of strings, with the list sent as a JSON array,
 * and sends to the URL given by h_2.Ab(). Its base header and base body come from its own
 * overrides: a debug-only header and a fixed set of version and client fields.
 */
package com.kwad.components.ad.a;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.components.d;
import com.kwad.sdk.core.network.b_2;
import com.kwad.sdk.h_2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.f;

import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;

public final class b extends b_2 {
    public b(String str, List<String> list) {
        putBody(StringDecoder.decode(new byte[]{}, 53), str);
        // Wrapping the list in a JSONArray makes it serialize as a JSON array value rather than as
        // the list's toString text.
        JSONArray jSONArray = new JSONArray(list);
        putBody(StringDecoder.decode(new byte[]{}, 129), jSONArray);
    }

    @Override
    public final String getUrl() {
        return h_2.Ab();
    }

    @Override
    public final void buildBaseHeader() {
        // The header is added only when the mi flag is set. Otherwise this override adds no header
        // at all, since it does not call super.buildBaseHeader().
        if (com.kwad.framework.a.a.mi) {
            d.f(DevelopMangerComponents.class);
            addHeader(StringDecoder.decode(new byte[]{}, 101), NativeStringDecoder.decodeString(new byte[]{}, 18));
        }
    }

    @Override
    public final void buildBaseBody() {
        // The override does not call super.buildBaseBody(), so base body fields come only from
        // these puts.
        putBody(StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 83));
        putBody(StringDecoder.decode(new byte[]{}, 102), NativeStringDecoder.decodeString(new byte[]{}, 229));
        putBody(NativeStringDecoder.decodeString(new byte[]{}, 147), 3037605);
        // Both version values are fetched from the f service at build time, so they reflect that
        // service's values when the request is built.
        putBody(StringDecoder.decode(new byte[]{}, 94), ServiceProvider.get(f.class).getApiVersion());
        putBody(NativeStringDecoder.decodeString(new byte[]{}, 59), ServiceProvider.get(f.class).getApiVersionCode());
        putBody(NativeStringDecoder.decodeString(new byte[]{}, 250), 1);
    }
}
