// Stand-in for the action report transport of the ad SDK (package com.kwad.sdk.actionreport), which no registry
// serves: the request time goes out as it stands, and nothing is sent from here.
package com.kwad.sdk.actionreport;

import java.util.Map;

public final class ActionCrypto {
    private ActionCrypto() {
    }

    public static String encrypt(String text) {
        return text;
    }

    public static void send(String url, Map<String, String> headers, String body) {
    }
}
