// Stand-in for LittleEndianWriter of the ad SDK (package com.bytedance.pangle.util.zip.io), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util.zip.io;

import java.io.ByteArrayOutputStream;
import java.io.RandomAccessFile;

public class LittleEndianWriter {
    public LittleEndianWriter() {
    }
    public static long readInt(RandomAccessFile p0) {
        return 0;
    }
    public static int readShort(RandomAccessFile p0) {
        return 0;
    }
    public void writeInt(ByteArrayOutputStream p0, int p1) {
    }
    public void writeInt(ByteArrayOutputStream p0, String p1) {
    }
    public void writeShort(ByteArrayOutputStream p0, int p1) {
    }
}
