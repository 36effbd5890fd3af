// Stand-in for Backtrace of the ad SDK (package com.kwad.sdk.crash.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.message;

import java.util.List;

public class Backtrace {
    public List mBacktraces;
    public int mFrame;
    public Backtrace() {
    }
    public static class MBacktraces {
        public MBacktraces() {
        }
    }
}
