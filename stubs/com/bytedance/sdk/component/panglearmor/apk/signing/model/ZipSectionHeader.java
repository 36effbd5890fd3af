// Stand-in for ZipSectionHeader of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk.signing.model), which no registry
// serves: where a zip's central directory starts, how long it is, and where its end record lies.
package com.bytedance.sdk.component.panglearmor.apk.signing.model;

import java.nio.ByteBuffer;

public class ZipSectionHeader {
    private final long offset;
    private final long size;
    private final long endOffset;

    public ZipSectionHeader(long offset, long size, int p2, long endOffset, ByteBuffer p4) {
        this.offset = offset;
        this.size = size;
        this.endOffset = endOffset;
    }
    public long getEndOffset() {
        return endOffset;
    }
    public long getOffset() {
        return offset;
    }
    public long getSize() {
        return size;
    }
}
