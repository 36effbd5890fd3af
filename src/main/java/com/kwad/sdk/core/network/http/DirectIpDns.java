/*
 * Resolves host names for the shared OkHttp client. It first asks DirectIpManager for an address
 * configured for the host. If there is none, it falls back to the platform resolver, Dns.SYSTEM.
 */
package com.kwad.sdk.core.network.http;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.ip.direct.DirectIpManager;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import stringguard.decode.runtime.codec.core.ByteStringDecoder;

public final class DirectIpDns implements Dns {
    private static final Dns SYSTEM = Dns.SYSTEM;

    @Override // okhttp3.Dns
    public final List<InetAddress> lookup(String str) throws UnknownHostException {
        List<InetAddress> asList;
        // A null or empty result means no direct address is known for this host.
        String ipForHost = DirectIpManager.getIpForHost(str);
        if (!TextUtils.isEmpty(ipForHost)) {
            // getAllByName throws UnknownHostException if the direct string cannot be resolved.
            // That exception reaches OkHttp rather than falling back to the system lookup.
            List<InetAddress> asList2 = Arrays.asList(InetAddress.getAllByName(ipForHost));
            if (asList2 != null && !asList2.isEmpty()) {
                Logger2.d(ByteStringDecoder.decode(new byte[]{}, 76), ByteStringDecoder.decode(new byte[]{}, 180) + asList2);
                return asList2;
            }
            asList = SYSTEM.lookup(str);
        } else {
            Logger2.d(NativeStringDecoder.decodeString(new byte[]{}, 186), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 111)).append(Dns.SYSTEM.lookup(str)).toString());
            asList = SYSTEM.lookup(str);
        }
        return asList;
    }
}
