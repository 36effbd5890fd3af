/*
 * Exchanges flag and configuration answers through ContentResolver.getType instead of query. The
 * static methods are the asking side: each builds a URI from getAuthorityUri plus a path and calls
 * getType on the resolver of SdkContext's context. It then either returns the type string or
 * compares it with a constant to get a boolean. A missing context, a missing resolver or any
 * thrown error becomes null or false. The instance methods implement
 * ProviderBridge.ProviderDelegate and answer getType requests from FeatureFlags and
 * SdkFeatureFlags, while insert, query, update and delete do nothing.
 */
package com.bytedance.sdk.openadsdk.core.multipro.config;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.dispatch.bridge.ProviderBridge;
import com.bytedance.sdk.openadsdk.core.limit.FeatureFlags;
import com.bytedance.sdk.openadsdk.core.limit.SdkFeatureFlags;
import com.bytedance.sdk.openadsdk.core.multipro.ProviderConfig;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class ConfigProvider implements ProviderBridge.ProviderDelegate {
    /**
     * Set by injectContext; getContext prefers it and falls back to SdkContext.getContext() while
     * it is null.
     */
    private Context injectedContext;

    /**
     * Returns the raw type string for authority plus path, or null when there is no SDK context,
     * no resolver, or getType throws; a provider that answers null also yields null.
     */
    public static String getTypeForPath(String path) {
        if (SdkContext.getContext() == null) {
            return null;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver == null) {
                return null;
            }
            return resolver.getType(Uri.parse(getAuthorityUri() + path));
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Asks with a fixed path and reports true only when the answer equals the constant that
     * checkProviderType compares against.
     */
    public static boolean isDefaultEnabled() {
        return checkProviderType(O.o0oooO(new byte[]{}, 140));
    }

    // The third path segment selects which flag or value is answered as the "type".
    @Override
    public String getType(Uri uri) {
        // The URI must have a path that splits into at least three pieces; a null path or a
        // shorter split throws here, and getType does not catch it.
        String path = uri.getPath();
        String pathSegment = path.split(O.o0oooO(new byte[]{}, 150))[2];

        // Each branch compares the segment with a different constant and the first match wins; an
        // unmatched segment falls through to null.
        if (O.o0oooO(new byte[]{}, 93).equals(pathSegment)) {
            // The flag to test comes from a query parameter, so one path segment serves any flag
            // name; FeatureFlags.isAllowed picks which of two constant strings is returned.
            String featureAllow = uri.getQueryParameter(
                    O.o0oooO(new byte[]{}, 252)
            );
            if (FeatureFlags.getInstance().isAllowed(featureAllow)) {
                return o0oooO.o0oooO(new byte[]{}, 253);
            }
            return o0oooO.o0oooO(new byte[]{}, 200);
        }

        if (o0oooO.o0oooO(new byte[]{}, 67).equals(pathSegment)) {
            // Reports whether FeatureFlags as a whole is enabled, again as one of two constant
            // strings.
            if (FeatureFlags.getInstance().isEnabled()) {
                return o0oooO.o0oooO(new byte[]{}, 231);
            }
            return O.o0oooO(new byte[]{}, 124);
        }

        if (o0oooO.o0oooO(new byte[]{}, 159).equals(pathSegment)) {
            // Returns the FeatureFlags value as it is, so the caller receives a free string rather
            // than a yes/no constant.
            return FeatureFlags.getInstance().getValue();
        }

        // Same pattern as the FeatureFlags branches above, but backed by SdkFeatureFlags and read
        // from its own query parameter key.
        if (o0oooO.o0oooO(new byte[]{}, 227).equals(pathSegment)) {
            String sdkFeatureAllow = uri.getQueryParameter(
                    O.o0oooO(new byte[]{}, 39)
            );
            if (SdkFeatureFlags.getInstance().isAllowed(sdkFeatureAllow)) {
                return O.o0oooO(new byte[]{}, 190);
            }
            return o0oooO.o0oooO(new byte[]{}, 199);
        }

        if (o0oooO.o0oooO(new byte[]{}, 46).equals(pathSegment)) {
            if (SdkFeatureFlags.getInstance().isEnabled()) {
                return O.o0oooO(new byte[]{}, 58);
            }
            return o0oooO.o0oooO(new byte[]{}, 254);
        }

        if (o0oooO.o0oooO(new byte[]{}, 87).equals(pathSegment)) {
            return SdkFeatureFlags.getInstance().getValue();
        }

        return null;
    }

    /**
     * Delegates to checkTypeForPath with a fixed section constant; true only when the provider
     * gives the expected answer for flag.
     */
    public static boolean checkEnabled(String flag) {
        return checkTypeForPath(flag, o0oooO.o0oooO(new byte[]{}, 245));
    }

    /**
     * Same as checkEnabled but with a different section constant, so the provider answers a
     * different question about flag.
     */
    public static boolean checkFlag(String flag) {
        return checkTypeForPath(flag, O.o0oooO(new byte[]{}, 210));
    }

    public static String getProviderType() {
        return getTypeForPath(O.o0oooO(new byte[]{}, 151));
    }

    /**
     * Builds the URI as authority, section, a joining constant and flag, with flag appended
     * unencoded. Returns true only when the type equals one constant, and false for no context, no
     * resolver, any other answer, or any thrown error.
     */
    public static boolean checkTypeForPath(String flag, String section) {
        if (SdkContext.getContext() == null) {
            return false;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver == null) {
                return false;
            }
            String type = resolver.getType(
                    Uri.parse(getAuthorityUri() + section + o0oooO.o0oooO(new byte[]{}, 26) + flag)
            );
            return O.o0oooO(new byte[]{}, 1).equals(type);
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Returns null rather than throwing when there is no SDK context or getContentResolver fails;
     * callers treat null as "cannot ask".
     */
    private static ContentResolver getResolver() {
        try {
            if (SdkContext.getContext() != null) {
                return SdkContext.getContext().getContentResolver();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    private Context getContext() {
        return injectedContext == null ? SdkContext.getContext() : injectedContext;
    }

    /**
     * The argument is the path asked about, not the type compared against: the answer must equal a
     * separate fixed constant for this to return true.
     */
    public static boolean checkProviderType(String expectedType) {
        if (SdkContext.getContext() == null) {
            return false;
        }
        try {
            ContentResolver resolver = getResolver();
            if (resolver == null) {
                return false;
            }
            String type = resolver.getType(
                    Uri.parse(getAuthorityUri() + expectedType)
            );
            return o0oooO.o0oooO(new byte[]{}, 27).equals(type);
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean checkFlagEnabled() {
        // Uses checkProviderType with another fixed path.
        return checkProviderType(o0oooO.o0oooO(new byte[]{}, 64));
    }

    /**
     * Every URI the static methods build starts with the string o0OoO0 produces, with argument 7,
     * from a builder preloaded with ProviderConfig.uriPrefix.
     */
    private static String getAuthorityUri() {
        StringBuilder builder = new StringBuilder().append(ProviderConfig.uriPrefix);
        return oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO.o0OoO0(new byte[]{}, 7, builder);
    }

    @Override
    public String getTableName() {
        // Returns a fixed constant as this delegate's table name.
        return o0oooO.o0oooO(new byte[]{}, 126);
    }

    @Override
    public void injectContext(Context context) {
        this.injectedContext = context;
    }

    /**
     * Same as getProviderType but asks with a different fixed path.
     */
    public static String getProviderTypeDefault() {
        return getTypeForPath(o0oooO.o0oooO(new byte[]{}, 204));
    }

    /**
     * The data operations are no-ops: delete and update report zero rows, and insert and query
     * return null, so this delegate serves only getType.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
