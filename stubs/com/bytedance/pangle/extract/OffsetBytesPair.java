// Stand-in for OffsetBytesPair of the ad SDK (package com.bytedance.pangle.extract), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.extract;

public class OffsetBytesPair<T, U> {
    public OffsetBytesPair() {
    }
}
