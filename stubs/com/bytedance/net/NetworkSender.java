// Stand-in for NetworkSender of the ad SDK (package com.bytedance.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.net;

import com.bytedance.sdk.component.net.request.Request2;
import java.util.Map;

public class NetworkSender {
    public static boolean available;
    public NetworkSender() {
    }
    public static Object buildUrl(Map p0) {
        return null;
    }
    public static boolean getRequestType() {
        return false;
    }
    public static boolean getUploadType() {
        return false;
    }
    public static NetworkSender.NetworkSenderPost post(String p0, String p1) {
        return null;
    }
    public static void send(Request2 p0) {
    }
    public static class NetworkSenderPost {
        public NetworkSenderPost() {
        }
        public boolean isSuccess() {
            return false;
        }
    }
}
