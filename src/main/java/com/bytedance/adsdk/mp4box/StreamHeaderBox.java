/*
 * A Box subclass with no fields; readBox recognises its type, and parseBody skips its body.
 */
package com.bytedance.adsdk.mp4box;

import com.Oo.oo.OOoO.NativeStringDecoder;

public class StreamHeaderBox extends Box {
    public static final int boxType = Box.fourccToInt(NativeStringDecoder.decodeString(new byte[]{}, 49));
}
