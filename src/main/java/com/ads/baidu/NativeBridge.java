/*
 * Declares static native methods whose bodies live in a native library, which must be loaded
 * before any of them is called.
 */
package com.ads.baidu;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static native String encodeId(String adId);

    public static native String buildAdKey(String adId, int width, int height, int posX, int posY, int format);

    public static native boolean checkFlag(String value);
}
