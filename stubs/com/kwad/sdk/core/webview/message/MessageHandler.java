// Stand-in for MessageHandler of the ad SDK (package com.kwad.sdk.core.webview.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.message;

public interface MessageHandler {
    String getKey();
    default void handle(String p0, MessageCallback p1) {
    }
    default void handleJsCall(String p0, ResponseCallback p1) {
    }
    default void handleMessage(String p0, MessageCallback p1) {
    }
    void onDestroy();
}
