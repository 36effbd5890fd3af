// Stand-in for TimingListener of the ad SDK (package com.bytedance.sdk.component.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.config;

import com.bytedance.sdk.component.http.client.HttpRequest;
import com.bytedance.sdk.component.http.client.HttpResponse;
import com.bytedance.sdk.component.net.callback.NetworkErrorListener;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

public class TimingListener implements NetworkErrorListener {
    private int configId;
    public TimingListener() {
    }
    public void onError(HttpRequest p0, IOException p1) {
    }
    public void onFailure(HttpRequest p0, InetSocketAddress p1, Proxy p2, HttpResponse p3, IOException p4) {
    }
    public void setConfigId(int configId) {
        this.configId = configId;
    }
}
