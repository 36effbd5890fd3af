/*
 * Holds one touch's down coordinates and a source string; the constructor sets touchSource from
 * NativeStringDecoder and leaves both coordinates at 0.0.
 */
package com.kwad.sdk.commercial.event2;

import com.Oo.oo.OOoO.NativeStringDecoder;

public class TouchInfo {
    public double downX;
    public double downY;
    public String touchSource;

    public TouchInfo() {
        this.touchSource = NativeStringDecoder.decodeString(new byte[] {}, 7);
    }
}
