// Stand-in for LocalFileWriter of the ad SDK (package com.kwad.sdk.core.local), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.local;

import android.content.Context;

public class LocalFileWriter {
    public LocalFileWriter() {
    }
    public static LocalWriteResult write(Context p0, String p1, byte[] p2, String p3) {
        return null;
    }
}
