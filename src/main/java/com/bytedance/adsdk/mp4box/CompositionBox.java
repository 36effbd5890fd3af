/*
 * A Box subclass whose body is a single int, stored in value; readBox picks it when the type
 * matches boxType.
 */
package com.bytedance.adsdk.mp4box;

import com.bytedance.adsdk.media.format.io.ByteReader;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;

public class CompositionBox extends Box {
    public static final int boxType = Box.fourccToInt(NativeStringDecoder.decodeString(new byte[]{}, 132));

    public int value;

    @Override
    public void parseFields(ByteReader in) throws IOException {
        value = in.readInt();
    }
}
