// Stand-in for TkLoggerReporter of the ad SDK (package com.kwad.components.offline.api.tk), which no registry serves:
// the template engine's load/download log; nothing is sent.
package com.kwad.components.offline.api.tk;

import org.json.JSONObject;

public class TkLoggerReporter {
    private static final TkLoggerReporter INSTANCE = new TkLoggerReporter();

    public static TkLoggerReporter get() {
        return INSTANCE;
    }

    public void reportTKSODownload(String event, JSONObject msg) {
    }

    public void reportTKSOLoad(String event, JSONObject msg) {
    }
}
