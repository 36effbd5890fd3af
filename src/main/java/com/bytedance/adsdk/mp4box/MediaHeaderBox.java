/*
 * A Box subclass whose body starts with two ints, read in order into major and then minor.
 * parseBody skips any further body bytes.
 */
package com.bytedance.adsdk.mp4box;

import com.bytedance.adsdk.media.format.io.ByteReader;

import java.io.IOException;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public class MediaHeaderBox extends Box {
    public static final int boxType = Box.fourccToInt(StringDecoder.decode(new byte[]{}, 130));

    public int major;
    public int minor;

    @Override
    public void parseFields(ByteReader in) throws IOException {
        major = in.readInt();
        minor = in.readInt();
    }
}
