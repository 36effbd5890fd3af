/*
 * Looks up Android resource ids by name inside the app's own package. Each public method passes
 * its own resource type string to one shared lookup. The Resources object and the package name are
 * cached in static fields on first use, so later calls reuse what the first Context supplied,
 * whatever Context they pass.
 */
package com.bytedance.adsdk.ugeno.parse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import com.Oo.oo.OOoO.NativeStringDecoder;

public final class ResourceIds {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static String packageName;
    private static Resources resources;

    public static int getStringId(Context context, String name) {
        return getResourceId(context, name, NativeStringDecoder.decodeString(new byte[]{}, 224));
    }

    public static int getDrawableId(Context context, String name) {
        return getResourceId(context, name, NativeStringDecoder.decodeString(new byte[]{}, 166));
    }

    private static String getPackageName(Context context) {
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    /**
     * Resources.getIdentifier returns 0 when the package has no resource with that name and type,
     * so callers must treat 0 as not found.
     */
    private static int getResourceId(Context context, String name, String type) {
        if (resources == null) {
            resources = context.getResources();
        }
        return resources.getIdentifier(name, type, getPackageName(context));
    }


    public static int getIdByName(Context context, String idName) {
        return getResourceId(context, idName, NativeStringDecoder.decodeString(new byte[]{}, 189));
    }
}
