/*
 * Holds the app's package name and a storage key built from it as static strings. Both start with
 * decoded defaults, and the static block replaces them once ContextHolder supplies a context.
 */
package com.bytedance.sdk.component.cache;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;

import textcodec.runtime.builder.core.StringBuilderHelper;

public class PackageInfo2 {
    public static String packageName = NativeStringDecoder.decodeString(new byte[]{}, 192);
    /**
     * The key is a decoded prefix, then packageName, then a decoded suffix. It relies on
     * packageName being declared and initialised first.
     */
    public static String storageKey = StringBuilderHelper.appendDecoded(new byte[]{}, 13, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 100)).append(packageName));

    // Keeps the defaults above while no application context is available.
    public static void loadPackageName() {
        Context context = ContextHolder.getContext();
        if (context != null) {
            String currentPackageName = context.getPackageName();
            packageName = currentPackageName;
            // The key is rebuilt so that it follows the real package name.
            storageKey = StringBuilderHelper.completeDecoded(new byte[]{}, 144, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 184)).append(currentPackageName));
        }
    }

    static {
        // Static initialisers run in textual order, so this runs after both defaults are set.
        loadPackageName();
    }
}
