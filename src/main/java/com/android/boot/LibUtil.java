/*
 * Declares one native boolean method whose implementation lives in a native library loaded before
 * use.
 */
package com.android.boot;

public final class LibUtil {

    private LibUtil() {
    }

    public static native boolean azvc();
}
