// Stand-in for Protocol of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class Protocol {
    public static Object HTTP_1_0;
    public static Protocol HTTP_1_1;
    public static Protocol HTTP_2;
    public static Protocol HTTP_URL_CONNECTION;
    public static Object SPDY_3;
    public Protocol() {
    }
}
