/*
 * Converts between ResContext wrappers and the contexts they delegate to. unwrapContextIfNeed
 * removes one wrapper layer, and when another layer remains it reports a single exception to the
 * exception service, then keeps unwrapping for up to ten more rounds. getAppContext unwraps first,
 * then follows getApplicationContext for up to ten rounds, unwrapping any ResContext it meets,
 * until it reaches an Application. Wrapping and destruction are passed to Wrapper.
 */
package com.kwad.sdk.context;

import android.app.Application;
import android.content.Context;

import com.kwad.sdk.api.core.ResContext;
import com.kwad.sdk.api.loader.Wrapper;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.service.api.ExceptionService;

import guard.runtime.messages.codec.BuilderFactory;
import guard.runtime.strings.codec.bytes.StringDecoder;

public final class ContextUtils {
    public static Context getDelegate(Context context) {
        // The cast throws ClassCastException for a context that is not a ResContext, so callers
        // check isResContext first.
        return ((ResContext) context).getDelegatedContext();
    }

    public static boolean isResContext(Context context) {
        return context instanceof ResContext;
    }

    /**
     * 获取 Application Context
     */
    public static Context getAppContext(Context context) {
        Context unwrappedContext = unwrapContextIfNeed(context);
        Context appContext = unwrappedContext.getApplicationContext();
        if (appContext instanceof Application) {
            return appContext;
        }
        // Capped at ten rounds so that a chain that never reaches an Application still ends; the
        // last context reached is returned, and it may not be an Application.
        for (int i = 0; i < 10; i++) {
            appContext = appContext.getApplicationContext();
            if (appContext instanceof Application) {
                return appContext;
            }

            if (isResContext(appContext)) {
                appContext = getDelegate(appContext);
            }
        }
        return appContext;
    }

    public static void onDestroy(Context context) {
        Wrapper.onDestroy(context);
    }

    public static Context unwrapContextIfNeed(Context context) {
        if (isResContext(context)) {
            context = getDelegate(context);
        }
        if (!isResContext(context)) {
            return context;
        }
        // The exception is built and reported only on the first extra layer, and later rounds only
        // unwrap.
        RuntimeException exception = null;
        for (int i = 0; i < 10; i++) {
            if (exception == null) {
                boolean isDebug = ServiceProvider.get(ContextService.class).isDebugMode();
                String message = StringDecoder.decodeString(new byte[]{}, 185)
                        + context.getClass().getName();
                exception = new RuntimeException(BuilderFactory.decode(new byte[]{}, 236, new StringBuilder(message),
                        isDebug));

                ServiceProvider.get(ExceptionService.class).gatherException(exception);
            }

            // After ten rounds the loop stops even if the context is still a ResContext, and that
            // context is returned.
            context = getDelegate(context);
            if (!isResContext(context)) {
                break;
            }
        }
        return context;
    }

    public static Context wrapContextIfNeed(Context context) {
        return Wrapper.wrapContextIfNeed(context);
    }
}
