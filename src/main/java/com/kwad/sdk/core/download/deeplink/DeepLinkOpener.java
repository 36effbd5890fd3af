/*
 * Opens a URI string by building an intent with the parsed URI as data and an action from a
 * decoded string, then starting an activity for it. Launch flags come from the ConfigService for
 * the URI's scheme when that service is registered and returns a positive value; otherwise
 * FLAG_ACTIVITY_NEW_TASK is used. Whether to start is decided by asking the PackageManager for
 * matching activities, with a caller callback able to force a start when none match. The result is
 * an int: 1 started, 0 not started, -1 something threw.
 */
package com.kwad.sdk.core.download.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;

import java.util.List;

import stringguard.generated.runtime.codec.decoder.StringDecoder;

public final class DeepLinkOpener {

    /**
     * Hooks called by launchUri in a fixed order: onPreStart first; then onStart and onSuccess
     * when an activity resolves, or prepareFallback followed by shouldFallback, whose answer
     * decides whether to start anyway; onError receives any Throwable.
     */
    public interface LaunchCallback {
        void onPreStart();

        void prepareFallback();

        boolean shouldFallback();

        void onStart();

        void onSuccess();

        void onError(Throwable t);
    }

    /**
     * NoOpCallback's shouldFallback returns false, so a URI with no matching activity yields 0
     * without any start attempt.
     */
    public static int openScheme(Context context, String uri) {
        return launchUri(context, uri, new NoOpCallback());
    }

    /**
     * Returns 0 for an empty URI or null context before any callback runs; returns -1 after
     * onError when anything in the try throws, including startActivity after onStart has already
     * been called.
     */
    public static int launchUri(Context context, String uriToLaunch,
                                @NonNull LaunchCallback callback) {
        if (TextUtils.isEmpty(uriToLaunch) || context == null) {
            return 0;
        }
        try {
            callback.onPreStart();
            final String logTag = StringDecoder.decodeString(new byte[]{}, 81);
            Logger2.d(logTag,
                    StringDecoder.decodeString(new byte[]{}, 122)
                            + uriToLaunch);
            Uri uri = Uri.parse(uriToLaunch);
            final String scheme = uri.getScheme();
            final ConfigService configService = ServiceProvider.get(ConfigService.class);
            // The -1 default is kept when no ConfigService is registered, and any value of zero or
            // below falls back to FLAG_ACTIVITY_NEW_TASK; for example a configured 0 gives
            // NEW_TASK.
            int flag = -1;
            if (configService != null) {
                flag = configService.getIntentFlags(scheme);
            }
            Intent intent = new Intent();
            intent.setAction(NativeStringDecoder.decodeString(new byte[]{}, 214));
            intent.setData(uri);
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 54),
                    StringDecoder.decodeString(new byte[]{}, 156)
                            + flag);
            // setFlags replaces every flag, so a configured value is used exactly as given.
            if (flag > 0) {
                intent.setFlags(flag);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // MATCH_DEFAULT_ONLY limits results to activities that accept CATEGORY_DEFAULT.
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfos != null && resolveInfos.size() > 0) {
                callback.onStart();
                context.startActivity(intent);
                callback.onSuccess();
                return 1;
            } else {
                callback.prepareFallback();
                // The same unresolved intent is started when the callback allows it; if
                // startActivity throws, the catch below reports it and returns -1 instead of 0.
                if (callback.shouldFallback()) {
                    callback.onStart();
                    context.startActivity(intent);
                    callback.onSuccess();
                    return 1;
                }
                return 0;
            }
        } catch (Throwable e) {
            callback.onError(e);
            return -1;
        }
    }

    /**
     * The three preparation hooks are final and inert; onStart, onSuccess and onError can be
     * overridden by subclasses that only want to observe the outcome.
     */
    public static class NoOpCallback implements LaunchCallback {
        @Override
        public final void onPreStart() {
        }

        @Override
        public final void prepareFallback() {
        }

        @Override
        public final boolean shouldFallback() {
            return false;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Throwable e) {
        }
    }
}
