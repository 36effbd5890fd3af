// Stand-in for RequestEventListener of the ad SDK (package com.bytedance.sdk.component.basenet.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.basenet.client;

public class RequestEventListener {
    public RequestEventListener() {
    }
    public void onConnected() {
    }
    public void onEnqueued() {
    }
    public void onExecuteStart() {
    }
    public void onRequestSent(long p0) {
    }
    public void onRequestStart() {
    }
    public void onResponseReceived(long p0) {
    }
}
