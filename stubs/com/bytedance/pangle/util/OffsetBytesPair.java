// Stand-in for OffsetBytesPair of the ad SDK (package com.bytedance.pangle.util), which no registry serves: a pair of
// two values, the first read as an offset, the second as the data found there.
package com.bytedance.pangle.util;

public class OffsetBytesPair<T, U> {
    public final T offset;
    public final U data;

    public OffsetBytesPair(T offset, U data) {
        this.offset = offset;
        this.data = data;
    }
}
