// Stand-in for Backtrace of the ad SDK (package com.kwad.sdk.crash.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;

public class Backtrace extends JsonParseable {
    public List<BackTraceElement> mBacktraces;
    public int mFrame;
    public Backtrace() {
    }
    public static class MBacktraces {
        public MBacktraces() {
        }
    }
}
