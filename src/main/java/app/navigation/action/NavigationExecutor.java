/*
 * Dispatches an ActionRequest by its numeric type. Type 1 starts an activity, type 4 builds an
 * AdInfo2 and runs an ActivityLauncher inline or through RequestExecutor, and types 3 and 2 build
 * a View or Fragment from the request's extras and store it on the FragmentRequestBuilder. Several
 * paths end by passing the PermissionRequest and a decoded string to AdManager.attachBaseContext.
 * Type values outside 1 to 4 do nothing beyond the opening debug log.
 */
package app.navigation.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Objects;

import app.common.text.encoding.codec.StringDecoder;
import app.navigation.request.ActionRequest;
import app.navigation.util.RequestExecutor;
import app.navigation.util.RequestLogger;

public class NavigationExecutor {

    /**
     * Logs the dispatch first, then switches on action.type; an unknown type leaves the switch
     * with no further effect.
     */
    public static void execute(PermissionRequest pending, ActionRequest action, FragmentRequestBuilder controller, Logger2 callback) {
        RequestLogger.DebugLog.log(NativeStringDecoder.decodeString(new byte[]{}, 53), pending.adContext, action.attachBaseContext());
        AdInfo2 vc;
        switch (action.type) {
            case 1: {
                startActivity(pending, action, controller, callback);
                break;
            }
            case 4: {
                // Unlike type 3, create gets a null context here. A non-null result that is not an
                // AdInfo2 throws ClassCastException at the cast, while a null result is reported
                // through AdManager and nothing is launched.
                vc = action.extras != null ? (AdInfo2) action.extras.create(null) : null;
                if (vc == null) {
                    AdManager.attachBaseContext(pending, NativeStringDecoder.decodeString(new byte[]{}, 192));
                } else {
                    // Any allowSkip value other than 1 or 2, for example 0, runs the launcher
                    // synchronously on the calling thread.
                    int mode = action.allowSkip;
                    ActivityLauncher task = new ActivityLauncher(action, pending, vc, controller, callback);
                    Handler mainHandler = RequestExecutor.mainHandler;
                    // Mode 1 goes through the executor helper; mode 2 runs inline only off the main thread
                    // and off threads whose name carries the marker, otherwise it is submitted.
                    if (mode != 1 && mode != 2) task.run();
                    else if (mode == 1) RequestExecutor.execute(task);
                    else if (Thread.currentThread() == Looper.getMainLooper().getThread() || Thread.currentThread().getName().contains(StringDecoder.decode(new byte[]{}, 165))) {
                        RequestExecutor.executor.submit(task);
                    } else {
                        task.run();
                    }
                }
                break;
            }
            case 3: {
                // A null controller fails here before any view is built, since the view is stored
                // on it.
                Objects.requireNonNull(controller);
                View view = null;
                // The flag defaults to true when the key is absent, so creation is skipped only if
                // the caller explicitly stores false.
                if (pending.arguments.getBoolean(StringDecoder.decode(new byte[]{}, 22), true)) {
                    if (action.extras != null) {
                        Object created = action.extras.create(pending.getContext());
                        // A result that is not a View is dropped and controller.view stays
                        // unchanged.
                        if (created instanceof View) view = (View) created;
                    }
                    if (view != null) {
                        controller.view = view;
                        // The arguments bundle becomes the view's tag, so it travels with the
                        // view.
                        controller.view.setTag(pending.arguments);
                    }
                }
                // Reported whether or not a view was created.
                AdManager.attachBaseContext(pending, NativeStringDecoder.decodeString(new byte[]{}, 253));
                break;
            }
            case 2: {
                Objects.requireNonNull(controller);
                Fragment fragment = null;
                // Same default-true flag as type 3, but the fragment is created without a context.
                if (pending.arguments.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 135), true)) {
                    if (action.extras != null) {
                        Object created = action.extras.create(null);
                        if (created instanceof Fragment) fragment = (Fragment) created;
                    }
                    if (fragment != null) {
                        controller.fragment = fragment;
                        controller.fragment.setArguments(pending.arguments);
                    }
                }
                AdManager.attachBaseContext(pending, StringDecoder.decode(new byte[]{}, 19));
                break;
            }
        }
    }

    /**
     * Uses the supplied Intent or builds one aimed at targetClass, applies flags and extras from
     * the arguments, and starts it by one of three routes. It then applies an optional transition
     * and either hands the request to TabHostActivity or reports it to AdManager.
     */
    private static void startActivity(PermissionRequest pending, ActionRequest action, FragmentRequestBuilder controller, Logger2 callback) {
        Context c = pending.getContext();
        Intent it = action.intent != null ? action.intent : new Intent();
        if (action.intent == null) {
            if (action.targetClass != null) {
                it.setClass(c, action.targetClass);
            } else {
                // With neither an intent nor a target class there is nothing to start, so it
                // reports and returns before touching flags.
                AdManager.attachBaseContext(pending, NativeStringDecoder.decodeString(new byte[]{}, 192));
                return;
            }
        }
        if (pending.arguments.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 168))) {
            // setFlags replaces any flags already on a supplied Intent rather than adding to them.
            it.setFlags(pending.arguments.getInt(StringDecoder.decode(new byte[]{}, 100)));
        }

        boolean rr = c instanceof Activity;
        if (!rr) {
            // A non-Activity context needs NEW_TASK to start an activity; adding it after setFlags
            // keeps it from being overwritten.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putExtra(StringDecoder.decode(new byte[]{}, 224), pending.adContext);
        // putExtras comes after putExtra, so a same-named key in the arguments overrides the value
        // just put.
        it.putExtras(pending.arguments);
        int code = 1024;
        boolean has = pending.arguments.containsKey(StringDecoder.decode(new byte[]{}, 101));
        if (has) code = pending.arguments.getInt(NativeStringDecoder.decodeString(new byte[]{}, 220));
        // An Activity with a ResultCallback goes through ActivityResultHelper. An Activity whose
        // arguments carry a request code uses startActivityForResult. Every other case, including
        // any non-Activity context, uses a plain start.
        if (rr && callback instanceof Logger2.ResultCallback)
            ActivityResultHelper.startActivityForResult((Activity) c, it, code, (Logger2.ResultCallback) callback);
        else if (rr && has)
            ActivityCompat.startActivityForResult((Activity) c, it, code, it.getBundleExtra(StringDecoder.decode(new byte[]{}, 223)));
        else
            ContextCompat.startActivity(c, it, it.getBundleExtra(StringDecoder.decode(new byte[]{}, 200)));
        int[] anims = pending.arguments.getIntArray(NativeStringDecoder.decodeString(new byte[]{}, 24));
        // The transition applies only for an Activity and only with exactly two ids, the enter and
        // exit animations.
        if (rr && anims != null && anims.length == 2) {
            ((Activity) c).overridePendingTransition(anims[0], anims[1]);
        }
        // controller is only null-checked here, after the activity has already started.
        Objects.requireNonNull(controller);
        if (action.finishOnResult && callback != null) {
            RequestLogger.DebugLog.logEvent(StringDecoder.decode(new byte[]{}, 170), pending.adContext);
            TabHostActivity.onRequest(pending);
        } else {
            AdManager.attachBaseContext(pending, StringDecoder.decode(new byte[]{}, 24));
        }
    }
}
