/*
 * Reads a flat run of boxes from a ByteReader after checking two leading markers. parseBoxes
 * checks the markers, then calls readBox until no bytes remain. readBox reads a size and a
 * four-character type, then picks a subclass by comparing the type with each subclass's boxType.
 * It fills in the header fields, lets parseBody consume the body, and then reads one more int into
 * trailingValue.
 */
package com.bytedance.adsdk.mp4box;

import com.bytedance.adsdk.media.format.io.ByteReader;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stringcrypt.runtime.text.codec.decode.StringDecoder;

public class BoxParser {

    /**
     * Thrown by parseBoxes when either leading marker check fails.
     */
    public static class BoxParseException extends IOException {
        public BoxParseException() {
            super(NativeStringDecoder.decodeString(new byte[]{}, 153));
        }
    }


    private static Box readBox(ByteReader in) throws IOException {
        int offset = in.position();

        int size = in.readInt();
        int type = in.readFourcc();

        Box box;

        // Any type that matches no subclass still yields a plain Box, so the body is skipped
        // rather than rejected.
        if (type == MediaHeaderBox.boxType) {
            box = new MediaHeaderBox();
        } else if (type == TrackHeaderBox.boxType) {
            box = new TrackHeaderBox();
        } else if (type == CompositionBox.boxType) {
            box = new CompositionBox();
        } else if (type == StreamHeaderBox.boxType) {
            box = new StreamHeaderBox();
        } else if (type == FreeSpaceBox.boxType) {
            box = new FreeSpaceBox();
        } else if (type == SegmentIndexBox.boxType) {
            box = new SegmentIndexBox();
        }  else {
            box = new Box();
        }

        box.offset = offset;
        box.type = type;
        box.size = size;

        // The header fields must be set first, because parseBody uses size to decide how much to
        // skip.
        box.parseBody(in);

        box.trailingValue = in.readInt();
        return box;
    }

    public static List<Box> parseBoxes(ByteReader in) throws IOException {
        // Both checks must pass; the second one runs only after the first succeeds.
        if (!in.matches(StringDecoder.decode(new byte[]{},165)) ||
                !in.matches(NativeStringDecoder.decodeString(new byte[]{}, 247)))
            throw new BoxParseException();
        ArrayList<Box> boxes = new ArrayList<Box>();

        while (in.available() > 0)
            boxes.add(BoxParser.readBox(in));

        return boxes;
    }
}
