/*
 * Reads a text block stored at the very end of a file, laid out as text bytes, then a two-byte
 * little-endian length, then the marker bytes held in a. The public method checks the marker
 * first, reads the length in front of it, then reads that many bytes in front of the length and
 * turns them into a String. It returns "" when the marker does not match or the length is not
 * positive. It returns null when any exception is thrown, such as a file shorter than the marker
 * or a length reaching past the start of the file.
 */
package com.bytedance.hume.readapk.a;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class a {
    public static final byte[] a = {};

    // Reads the text stored in front of the trailing magic bytes; its length is a
    // little-endian short placed directly before the magic.
    public static String a(File file) {
        String comment = null;
        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(file, NativeStringDecoder.decodeString(new byte[]{}, 255));
            long offset = raf.length();
            byte[] buffer = new byte[a.length];
            // For a 100-byte file and an n-byte marker, the marker is read starting at offset 100
            // - n.
            offset -= (long) buffer.length;
            raf.seek(offset);
            raf.readFully(buffer);
            if (!a(buffer)) {
                return "";
            }

            // Step back two bytes so the next read takes the short just in front of the marker.
            --offset;
            --offset;
            raf.seek(offset);
            short length = a(raf);
            // The value is signed, so bytes 0x00 0x80 read as -32768 and give "" just like a zero
            // length.
            if (length <= 0) {
                return "";
            }

            // With the marker at 100 - n and a length of 20, the text is read from offset 78 - n
            // up to the length field.
            raf.seek(offset - (long) length);
            buffer = new byte[length];
            raf.readFully(buffer);
            comment = new String(buffer, NativeStringDecoder.decodeString(new byte[]{}, 137));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return comment;
    }

    /**
     * Puts the low byte first, so bytes 0x14 0x00 give 20.
     */
    private static short a(DataInput input) throws IOException {
        byte[] bytes = new byte[2];
        input.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * A length mismatch fails before any byte is compared, and the first differing byte ends the
     * loop.
     */
    private static boolean a(byte[] bytes) {
        if (bytes.length != a.length) {
            return false;
        } else {
            for (int i = 0; i < a.length; ++i) {
                if (bytes[i] != a[i]) {
                    return false;
                }
            }

            return true;
        }
    }
}
