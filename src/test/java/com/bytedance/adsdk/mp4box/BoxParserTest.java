/*
 * Checks BoxParser.parseBoxes on hand-built input and Box.fourccToInt's packing of a four-letter
 * name. Each box is written as a body size, a type, the body and then one trailing int. The size
 * counts only the body, and the parser reads the fields it knows, skips the rest of the body and
 * keeps the trailer. A body too short for its fields is rejected with IOException.
 */
package com.bytedance.adsdk.mp4box;

import static org.junit.Assert.assertEquals;

import com.bytedance.adsdk.media.format.io.ByteReader;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import org.junit.Test;

public class BoxParserTest {
    /** Reads a big-endian byte array, as the parser's input. */
    static class Bytes extends ByteReader {
        final ByteBuffer buf;
        /**
         * flip makes the buffer readable from 0 up to the last byte written, so available counts
         * only written bytes, not all 64 allocated.
         */
        Bytes(ByteBuffer buf) { this.buf = buf; buf.flip(); }
        @Override public int available() { return buf.remaining(); }
        /**
         * Always true, so any signature check the parser makes always passes here.
         */
        @Override public boolean matches(String p) { return true; }
        @Override public int position() { return buf.position(); }
        @Override public int readInt() { return buf.getInt(); }
        /**
         * Types are written with putInt and read back with getInt, so they round-trip whatever
         * order fourccToInt packs them in.
         */
        @Override public int readFourcc() { return buf.getInt(); }
        @Override public short readShort() { return buf.getShort(); }
        @Override public byte readByte() { return buf.get(); }
        @Override public void read(byte[] b, int off, int len) { buf.get(b, off, len); }
        @Override public void skip(int n) { buf.position(buf.position() + n); }
    }

    @Test
    public void readsHeaderFieldsSkipsTheRestOfTheBodyAndKeepsTheTrailer() throws IOException {
        ByteBuffer b = ByteBuffer.allocate(64);
        // First box: a body size of 12 covers major 3, minor 4 and the skipped 0xEEEE; 77 comes
        // after the body and is the trailer.
        b.putInt(12).putInt(MediaHeaderBox.boxType).putInt(3).putInt(4).putInt(0xEEEE).putInt(77);
        // Second box: a 2-byte body (one short) under a type one above the packed value of free,
        // then trailer 88; it starts at byte 24, after the first box's six ints.
        b.putInt(2).putInt(Box.fourccToInt("free") + 1).putShort((short) 0).putInt(88);
        List<Box> boxes = BoxParser.parseBoxes(new Bytes(b));
        assertEquals(2, boxes.size());
        MediaHeaderBox media = (MediaHeaderBox) boxes.get(0);
        assertEquals(3, media.major);
        assertEquals(4, media.minor);
        assertEquals(77, media.trailingValue);
        assertEquals(24, boxes.get(1).offset);
        assertEquals(88, boxes.get(1).trailingValue);
    }

    @Test(expected = IOException.class)
    public void bodyShorterThanItsFieldsIsRejected() throws IOException {
        ByteBuffer b = ByteBuffer.allocate(32);
        // The body is declared as 4 bytes, but the two fields the parser reads need 8.
        b.putInt(4).putInt(MediaHeaderBox.boxType).putInt(1).putInt(2).putInt(0);
        BoxParser.parseBoxes(new Bytes(b));
    }

    @Test
    public void fourccPacksLittleEndianAndFallsBackForOtherLengths() {
        // a (0x61) ends up in the lowest byte, so the letters pack little-endian.
        assertEquals(0x64636261, Box.fourccToInt("abcd"));
        // For a length other than four, the result is a fallback value rather than packed letters.
        assertEquals(-1159790593, Box.fourccToInt("abc"));
    }
}
