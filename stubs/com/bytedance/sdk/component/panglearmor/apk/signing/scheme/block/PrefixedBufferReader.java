// Stand-in for PrefixedBufferReader of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk.signing.scheme.block), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk.signing.scheme.block;

import com.bytedance.sdk.component.panglearmor.apk.ByteSource;
import com.bytedance.sdk.component.panglearmor.apk.signing.model.ZipSectionHeader;
import java.nio.ByteBuffer;

public class PrefixedBufferReader {
    public PrefixedBufferReader() {
    }
    public static ByteBuffer readPrefixed(ByteBuffer p0) {
        return null;
    }
    public static byte[] readPrefixedBytes(ByteBuffer p0) {
        return null;
    }
    public static PrefixedBufferReader.PrefixedBufferReaderReadSigningSchemeBlock readSigningSchemeBlock(ByteSource p0, ZipSectionHeader p1, int p2) {
        return null;
    }
    public static class PrefixedBufferReaderReadSigningSchemeBlock {
        public ByteBuffer buffer;
        public PrefixedBufferReaderReadSigningSchemeBlock() {
        }
    }
}
