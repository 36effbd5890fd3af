/*
 * A Box subclass that reads two ints, version and then flags, followed by five raw bytes into
 * payload. The array is created once per instance and refilled by parseFields.
 */
package com.bytedance.adsdk.mp4box;

import com.bytedance.adsdk.media.format.io.ByteReader;

import java.io.IOException;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public class SegmentIndexBox extends Box {
    public static final int boxType = Box.fourccToInt(StringDecoder.decode(new byte[]{}, 63));
    public int version;
    public int flags;
    public byte[] payload = new byte[5];

    @Override
    public void parseFields(ByteReader in) throws IOException {
        version = in.readInt();
        flags = in.readInt();
        in.read(payload, 0, payload.length);
    }
}
