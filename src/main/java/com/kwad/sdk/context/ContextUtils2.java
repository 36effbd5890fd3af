/*
 * Resolves the host Application and converts contexts between their raw and SDK-wrapped forms, so
 * views are inflated through a wrapped context and callers can get the underlying context back.
 * getApplication and resolveApplication cache the result in a static field that setApplication
 * also fills. wrapContextIfNeed and unwrapContext choose between an ApiContextWrapper path and a
 * ContextUtils path by ApiContextWrapper.useApiWrapper(). Both return the input unchanged when
 * initialization has not finished or ContextService reports wrapping disabled. Unexpected context
 * types are reported through ServiceProvider.reportSdkCaughtException rather than thrown, so
 * callers continue with the context they already hold.
 */
package com.kwad.sdk.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.lifecycle.ActivityCallbackManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.ReflectUtils;

import stringguard.runtime.message.core.StringBuilderHelper;
import stringguard.runtime.decode.core.impl.StringDecoder;

public final class ContextUtils2 {
    /**
     * Filled lazily by resolveApplication or by the first setApplication call; once non-null,
     * resolveApplication returns it without further lookups.
     */
    private static Application application;

    /**
     * On an uninitialized SDK it builds a RuntimeException and reports it without throwing, then
     * returns false; each caller decides whether to stop.
     */
    private static boolean isSdkReady() {
        if (!ContextInitManager.getInstance().isInitialized()) {
            ServiceProvider.reportSdkCaughtException(new RuntimeException(StringDecoder.decodeString(new byte[]{}, 244)));
            return false;
        }
        return true;
    }

    /**
     * The readiness result is ignored, so an uninitialized state is reported but resolution still
     * runs. With the API wrapper on, the cache is overwritten with the wrapped object, and later
     * resolveApplication calls return that cached wrapped instance.
     */
    public static Application getApplication() {
        isSdkReady();
        Application resolveApplication = resolveApplication();
        if (ApiContextWrapper.useApiWrapper()) {
            application = (Application) ApiContextWrapper.wrapContextIfNeed(resolveApplication);
        }
        return application;
    }

    /**
     * Tries these sources in order, caching the first hit: the cache, the ServiceProvider context,
     * its application context, an unwrapped form of that context, ActivityCallbackManager's
     * application, a wrapper's base application context, then the reflective fallback.
     */
    private static Application resolveApplication() {
        Application application2 = application;
        if (application2 != null) {
            return application2;
        }
        Context context = ServiceProvider.getContext();
        if (context instanceof Application) {
            application = (Application) context;
            return application;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
            return application;
        }
        // Delegate contexts are unwrapped by ApiContextWrapper and res contexts by ContextUtils.
        // Otherwise getApplicationContext is read again; it already failed the Application test
        // above, so that case falls through to the lookups below.
        Context resolvedContext = isDelegateContext(applicationContext) ? ApiContextWrapper.getAppContext(applicationContext) : ContextUtils.isResContext(applicationContext) ? ContextUtils.getAppContext(applicationContext) : context.getApplicationContext();
        if (resolvedContext instanceof Application) {
            application = (Application) resolvedContext;
        } else {
            // Consulted only when the resolved context is not an Application; the base-context
            // check runs only if this also gives null.
            Application application3 = ActivityCallbackManager.getInstance().getApplication();
            if (application3 != null) {
                application = application3;
            } else if (resolvedContext instanceof ContextWrapper) {
                // Only one level of base context is examined, and its application context is used
                // rather than the base itself.
                Context baseContext = ((ContextWrapper) resolvedContext).getBaseContext();
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext instanceof Application) {
                    application = (Application) baseContext;
                }
            }
        }
        if (application == null) {
            application = getFallbackApplication();
        }
        application = toApplication(application);
        return application;
    }

    /**
     * Reads two static fields by reflection and returns the first non-null value, or null when
     * both are null.
     */
    private static Application getFallbackApplication() {
        Application application2 = (Application) ReflectUtils.getFieldValue(NativeStringDecoder.decodeString(new byte[]{}, 161), NativeStringDecoder.decodeString(new byte[]{}, 209));
        if (application2 != null) {
            return application2;
        }
        Application application3 = (Application) ReflectUtils.getFieldValue(StringDecoder.decodeString(new byte[]{}, 138), StringDecoder.decodeString(new byte[]{}, 232));
        if (application3 != null) {
            return application3;
        }
        return null;
    }

    /**
     * Goes through getLayoutInflater, so the context is wrapped first whenever wrapping is
     * enabled.
     */
    public static View inflateView(Context context, @LayoutRes int layoutId, @Nullable ViewGroup root, boolean attachToRoot) {
        return getLayoutInflater(context).inflate(layoutId, root, attachToRoot);
    }

    private static boolean isDelegateContext(Context context) {
        return context instanceof ContextDelegate;
    }

    /**
     * The inflater comes from the base context of context (context itself when it is not a
     * ContextWrapper) and is cloned into newContext. The same two fields are then cleared as for
     * res-context inflaters in getLayoutInflater.
     */
    public static LayoutInflater createInflater(Context context, Context newContext) {
        LayoutInflater inflater = LayoutInflater.from(getBaseContextOf(context)).cloneInContext(newContext);
        resetInflaterFields(inflater);
        return inflater;
    }

    @Nullable
    public static Activity getActivityFromContext(@Nullable Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        Context unwrapContext = unwrapContext(context);
        if (unwrapContext instanceof Activity) {
            return (Activity) unwrapContext;
        }
        return ActivityCallbackManager.getInstance().getCurrentActivity();
    }

    @NonNull
    private static Context reportWrongContext(Context context) {
        if (ApiContextWrapper.useApiWrapper() && !isDelegateContext(context)) {
            boolean reportFlag = ServiceProvider.get(ContextService.class).getReportFlag();
            StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 97));
            sb.append(context.getClass().getName());
            ServiceProvider.reportSdkCaughtException(new RuntimeException(StringBuilderHelper.buildMessage(new byte[]{}, 87, sb, reportFlag)));
        } else if (!ApiContextWrapper.useApiWrapper() && !ContextUtils.isResContext(context)) {
            boolean reportFlag2 = ServiceProvider.get(ContextService.class).getReportFlag();
            StringBuilder sb2 = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 57));
            sb2.append(context.getClass().getName());
            ServiceProvider.reportSdkCaughtException(new RuntimeException(StringBuilderHelper.buildMessage(new byte[]{}, 255, sb2, reportFlag2)));
        }
        return context;
    }

    @NonNull
    public static Context unwrapContext(Context context) {
        if (!isSdkReady()) {
            return context;
        }
        if (!ServiceProvider.get(ContextService.class).isContextWrapEnabled()) {
            return context;
        }
        if (isRawContext(context)) {
            return context;
        }
        return checkUnwrappedContext(isDelegateContext(context) ? ApiContextWrapper.unwrapContextIfNeed(context) : ContextUtils.unwrapContextIfNeed(context));
    }

    /**
     * A context that is still a res context or a ContextDelegate after unwrapping kept a layer.
     * That is reported, but the context is still returned as is.
     */
    private static Context checkUnwrappedContext(Context context) {
        if (ContextUtils.isResContext(context) || (context instanceof ContextDelegate)) {
            boolean reportFlag = ServiceProvider.get(ContextService.class).getReportFlag();
            StringBuilder sb = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 135));
            sb.append(context.getClass().getName());
            ServiceProvider.reportSdkCaughtException(new RuntimeException(StringBuilderHelper.buildDetailMessage(new byte[]{}, 236, sb, reportFlag)));
        }
        return context;
    }

    private static Application toApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        boolean reportFlag = ServiceProvider.get(ContextService.class).getReportFlag();
        StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 95));
        sb.append(context.getClass().getName());
        StringBuilderHelper.appendMessage(new byte[]{}, 139, sb, reportFlag);
        sb.append(StringDecoder.decodeString(new byte[]{}, 216));
        sb.append(ServiceProvider.get(ContextService.class).isContextWrapEnabled());
        String sb2 = sb.toString();
        ServiceProvider.reportSdkCaughtException(new RuntimeException(sb2));
        return null;
    }

    /**
     * A context counts as raw when it is neither a ContextDelegate nor a res context, so a plain
     * Activity or Application is raw.
     */
    public static boolean isRawContext(Context context) {
        return !isDelegateContext(context) && !ContextUtils.isResContext(context);
    }

    /**
     * Unlike unwrapContext, this ignores SDK readiness and the wrap-enabled flag, and it peels
     * both wrapper kinds repeatedly. Example: a res context around a delegate around an Activity
     * loses both layers in the first pass, isRawContext then holds, and the Activity is returned.
     */
    public static Context unwrapToBaseContext(Context context) {
        try {
            if (ContextUtils.isResContext(context)) {
                context = ContextUtils.getDelegate(context);
            }
            if (context instanceof ContextDelegate) {
                context = ((ContextDelegate) context).getDelegatedContext();
            }
            if (isRawContext(context)) {
                return context;
            }
            // Peel off at most five more wrapper layers
            for (int i = 0; i < 5; i++) {
                if (ContextUtils.isResContext(context)) {
                    context = ContextUtils.getDelegate(context);
                }
                if (context instanceof ContextDelegate) {
                    context = ((ContextDelegate) context).getDelegatedContext();
                }
                if (isRawContext(context)) {
                    return context;
                }
            }
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
        // Reached after six passes that still end in a wrapped context, or after an exception was
        // reported; the furthest context reached is returned.
        return context;
    }

    /**
     * Only res-context inflaters get their fields reset; other inflaters are returned straight
     * from LayoutInflater.from.
     */
    public static LayoutInflater getLayoutInflater(Context context) {
        Context wrapContextIfNeed = wrapContextIfNeed(context);
        if (ContextUtils.isResContext(wrapContextIfNeed)) {
            LayoutInflater from = LayoutInflater.from(wrapContextIfNeed);
            resetInflaterFields(from);
            return from;
        }
        return LayoutInflater.from(wrapContextIfNeed);
    }

    private static Context getBaseContextOf(Context context) {
        return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : context;
    }

    /**
     * The framework ContextThemeWrapper keeps the theme id in a field read by reflection, while
     * the AppCompat class exposes getThemeResId. A result of 0 means the field was absent, null,
     * or the context is neither type.
     */
    public static int getThemeResId(Context context) {
        if (context instanceof ContextThemeWrapper) {
            Object fieldValue = ReflectUtils.getFieldValue(context, StringDecoder.decodeString(new byte[]{}, 244), StringDecoder.decodeString(new byte[]{}, 168));
            if (fieldValue != null) {
                return ((Integer) fieldValue).intValue();
            }
            return 0;
        } else if (context instanceof androidx.appcompat.view.ContextThemeWrapper) {
            return ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId();
        } else {
            return 0;
        }
    }

    public static View inflate(Context context, @LayoutRes int layoutId, @Nullable ViewGroup root) {
        return getLayoutInflater(context).inflate(layoutId, root);
    }

    /**
     * Cleanup for the destroyed activity is left entirely to ContextUtils.onDestroy.
     */
    public static void onActivityDestroy(Activity activity) {
        ContextUtils.onDestroy(activity);
    }

    public static void putSharedFlag(Context context, boolean value) {
        try {
            // Mode 0 is MODE_PRIVATE, and apply() writes to disk asynchronously. Any failure, such
            // as a null context, is only logged.
            context.getSharedPreferences(StringDecoder.decodeString(new byte[]{}, 203), 0).edit().putBoolean(NativeStringDecoder.decodeString(new byte[]{}, 187), value).apply();
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
    }

    @NonNull
    public static Context wrapContextIfNeed(Context context) {
        if (!isSdkReady()) {
            return context;
        }
        if (!ServiceProvider.get(ContextService.class).isContextWrapEnabled()) {
            return context;
        }
        return reportWrongContext(ApiContextWrapper.useApiWrapper() ? ApiContextWrapper.wrapContextIfNeed(context) : ContextUtils.wrapContextIfNeed(context));
    }

    /**
     * The first non-null value wins, and later calls are ignored once a value is cached.
     * getApplication can still replace the cache with a wrapped instance.
     */
    public static void setApplication(Application application2) {
        if (application == null) {
            application = application2;
        }
    }

    // Clears two fields of the inflater by reflection
    private static void resetInflaterFields(LayoutInflater layoutInflater) {
        // Called right after the inflater is obtained and before any inflate call, by both
        // createInflater and getLayoutInflater.
        ReflectUtils.setFieldValue(layoutInflater, StringDecoder.decodeString(new byte[]{}, 251), null);
        ReflectUtils.setFieldValue(layoutInflater, NativeStringDecoder.decodeString(new byte[]{}, 150), null);
    }
}
