// Stand-in for BackTraceElement of the ad SDK (package com.kwad.sdk.crash.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.response.base.JsonParseable;

public class BackTraceElement extends JsonParseable {
    public String mFileName;
    public int mIndex;
    public String mLine;
    public long mLineNumber;
    public String mMethodName;
    public boolean mNeedClustering;
    public BackTraceElement() {
    }
}
