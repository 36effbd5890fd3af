// Stand-in for ResultCallback of the ad SDK (package com.kwad.sdk.core.webview.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.message;

import android.media.internal.exo.DeviceInfo;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;

public interface ResultCallback {
    default void onError(int p0, String p1) {
    }
    default void onSuccess(DeviceInfo p0) {
    }
    default void onSuccess(WebCardGetDataResponse p0) {
    }
    default void onSuccess(DeviceInfoHandler.DeviceInfo p0) {
    }
}
