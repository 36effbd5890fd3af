// Stand-in for NetworkErrorListener of the ad SDK (package com.bytedance.sdk.component.net.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.callback;

import com.bytedance.sdk.component.http.client.HttpRequest;
import com.bytedance.sdk.component.http.client.HttpResponse;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

public interface NetworkErrorListener {
    void onError(HttpRequest p0, IOException p1);
    void onFailure(HttpRequest p0, InetSocketAddress p1, Proxy p2, HttpResponse p3, IOException p4);
}
