// Stand-in for VideoCacheProxyFactory of the ad SDK (package com.kwad.sdk.core.videocache.factory), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.videocache.factory;

import android.content.Context;

public class VideoCacheProxyFactory {
    public VideoCacheProxyFactory() {
    }
    public static Object create(Context p0, int p1, int p2) {
        return null;
    }
    public static void getDefault(Context p0) {
    }
}
