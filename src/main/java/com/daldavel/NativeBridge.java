package com.daldavel;

/**
 * Entry points implemented in native code
 */
public final class NativeBridge {

    private NativeBridge() {
    }

    public static native void TzJXnhPYypsgnSRoF();

    public static native void o0oooO(int errCode, int domain, int result, String msg);

}
