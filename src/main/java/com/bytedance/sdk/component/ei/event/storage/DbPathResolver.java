/*
 * Keeps a static database path built by appending a package name to a decoded prefix and finishing
 * the text with StringBuilderHelper. A default path is computed at class load. getDbPath replaces
 * it with one based on the app's real package name whenever the SDK context supplies an Android
 * Context.
 */
package com.bytedance.sdk.component.ei.event.storage;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.Builders.BuilderFactory.StringBuilderHelper;

public class DbPathResolver {
    private static String packageName = NativeStringDecoder.decode(new byte[]{}, 179);
    private static String dbPath;

    static {
        // This relies on packageName already being set; its initializer runs first because it
        // appears earlier in the class.
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 148)).append(packageName);
        dbPath = StringBuilderHelper.finishWith(new byte[]{}, 23, builder);
    }

    // Rebuilds the path from the app's package name once a context is available.
    public static String getDbPath(SdkContext sdkContext) {
        // With no Context, the last computed path is returned as is. Each call that has a Context
        // rebuilds and overwrites both static fields.
        if (sdkContext.getContext() != null) {
            packageName = sdkContext.getContext().getPackageName();
            StringBuilder builder = new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 197)).append(packageName);
            dbPath = StringBuilderHelper.completeWith(new byte[]{}, 169, builder);
        }
        return dbPath;
    }
}
