/*
 * Declares native entry points that take an id, one of them also taking a width and height; all
 * their logic lives in native code.
 */
package com.bridge;

public final class NativeBridge {

    private NativeBridge() {
    }

    public static native void show(String cid);

    public static native void showAt(String cid, int width, int height);
}
