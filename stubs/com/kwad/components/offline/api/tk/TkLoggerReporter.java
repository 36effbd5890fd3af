// Stand-in for TkLoggerReporter of the ad SDK (package com.kwad.components.offline.api.tk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.tk;

import org.json.JSONObject;

public class TkLoggerReporter {
    public TkLoggerReporter() {
    }
    public static com.kwad.components.offline.api.tk.TkLoggerReporter.Get get() {
        return null;
    }
    public static class Get {
        public Get() {
        }
        public static void reportTKSODownload(String p0, JSONObject p1) {
        }
    }
}
