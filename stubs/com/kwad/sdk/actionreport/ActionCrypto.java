// Stand-in for ActionCrypto of the ad SDK (package com.kwad.sdk.actionreport), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.actionreport;

import java.util.Map;

public class ActionCrypto {
    public ActionCrypto() {
    }
    public static Object encrypt(String p0) {
        return null;
    }
    public static void send(String p0, Map p1, String p2) {
    }
}
