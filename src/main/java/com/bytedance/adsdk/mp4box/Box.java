/*
 * Holds the header fields shared by every parsed box and makes sure that reading a box consumes
 * exactly its declared size. parseBody measures how many bytes a subclass's parseFields read and
 * skips whatever is left, so the next read starts after the box. Subclasses only override
 * parseFields.
 */
package com.bytedance.adsdk.mp4box;

import android.text.TextUtils;

import com.bytedance.adsdk.media.format.io.ByteReader;

import java.io.IOException;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public class Box {
    public int size;
    public int offset;
    public int type;

    public int trailingValue;

    /**
     * The default reads nothing, so parseBody skips the whole declared size of a plain Box.
     */
    public void parseFields(ByteReader in) throws IOException {}

    public void parseBody(ByteReader in) throws IOException {
        // Bytes consumed are measured as the drop in available(): 100 before and 92 after gives 8.
        int start = in.available();
        parseFields(in);
        int readBytes = start - in.available();

        if (readBytes > this.size)
            throw new IOException(StringDecoder.decode(new byte[]{}, 163));

        // Skip whatever the subclass did not consume.
        if (readBytes < this.size)
            in.skip(this.size - readBytes);
    }

    // Packs four characters into a little-endian int.
    public static int fourccToInt(String value) {
        // Null, empty or wrong-length input falls through to the fixed value below.
        if (!TextUtils.isEmpty(value) && value.length() == 4) {
            int mask = 255;
            // Only the low byte of each char is kept, and the first char lands in the lowest byte.
            int a = (value.charAt(0) & mask) << 0;
            int b = (value.charAt(1) & mask) << 8;
            int c = (value.charAt(2) & mask) << 16;
            int d = (value.charAt(3) & mask) << 24;
            int result = a | b | c | d;
            return result;
        }
        return -1159790593;
    }
}
