// Stand-in for ByteReader of the ad SDK (package com.bytedance.adsdk.media.format.io), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.media.format.io;

public class ByteReader {
    public ByteReader() {
    }
    public int available() {
        return 0;
    }
    public boolean matches(String p0) {
        return false;
    }
    public int position() {
        return 0;
    }
    public void read(byte[] p0, int p1, int p2) {
    }
    public byte readByte() {
        return 0;
    }
    public int readFourcc() {
        return 0;
    }
    public int readInt() {
        return 0;
    }
    public short readShort() {
        return 0;
    }
    public void skip(int p0) {
    }
}
