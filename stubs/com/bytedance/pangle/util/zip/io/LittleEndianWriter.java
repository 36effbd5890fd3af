// Stand-in for the SDK's little-endian number reader/writer of its zip tools, which no registry serves.
package com.bytedance.pangle.util.zip.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class LittleEndianWriter {
    public long readInt(RandomAccessFile raf) throws IOException {
        byte[] b = new byte[4];
        raf.readFully(b);
        return (b[0] & 0xFFL) | (b[1] & 0xFFL) << 8 | (b[2] & 0xFFL) << 16 | (b[3] & 0xFFL) << 24;
    }

    public int readShort(RandomAccessFile raf) throws IOException {
        byte[] b = new byte[2];
        raf.readFully(b);
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8;
    }

    public void writeInt(OutputStream out, int value) throws IOException {
        out.write(new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)});
    }

    public void writeShort(OutputStream out, int value) throws IOException {
        out.write(new byte[]{(byte) value, (byte) (value >> 8)});
    }

    public void writeShort(RandomAccessFile raf, int value) throws IOException {
        raf.write(new byte[]{(byte) value, (byte) (value >> 8)});
    }
}
