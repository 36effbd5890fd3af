// Stand-in for VideoCacheProxyFactory of the ad SDK (package com.kwad.sdk.core.videocache.factory), which no registry
// serves: hands out the video cache proxy stand-in.
package com.kwad.sdk.core.videocache.factory;

import android.content.Context;

import com.kwad.sdk.core.videocache.VideoCacheProxy;

public class VideoCacheProxyFactory {
    private static final VideoCacheProxy DEFAULT = new VideoCacheProxy();

    public static VideoCacheProxy create(Context context, int type, int mode) {
        return new VideoCacheProxy();
    }

    public static VideoCacheProxy getDefault(Context context) {
        return DEFAULT;
    }
}
