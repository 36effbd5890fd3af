/*
 * A Box subclass that decodes a fixed prefix of five ints, two shorts and two bytes, read in the
 * order the fields are declared. parseBody skips any body bytes after them.
 */
package com.bytedance.adsdk.mp4box;

import com.bytedance.adsdk.media.format.io.ByteReader;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;

public class TrackHeaderBox extends Box {
    public static final int boxType = Box.fourccToInt(NativeStringDecoder.decodeString(new byte[]{}, 237));

    public int creationTime;
    public int modificationTime;

    public int trackId;
    public int reserved;
    public int duration;

    public short layer;
    public short alternateGroup;
    public byte volume;
    public byte reserved2;

    @Override
    public void parseFields(ByteReader in) throws IOException {
        creationTime = in.readInt();
        modificationTime = in.readInt();
        trackId = in.readInt();
        reserved = in.readInt();
        duration = in.readInt();
        layer = in.readShort();
        alternateGroup = in.readShort();
        volume = in.readByte();
        reserved2 = in.readByte();
    }
}
