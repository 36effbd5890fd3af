/*
 * Declares two static native methods that return int, and the private constructor prevents
 * instances.
 */
package com.jalnerex.device;

public final class nmbelg {

    private nmbelg() {}

    public static native int THBHAg();

    public static native int oo0o0o0o();
}
