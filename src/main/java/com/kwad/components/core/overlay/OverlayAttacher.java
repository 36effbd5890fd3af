/*
 * Adds a full-size OverlayView over the current activity's content view and later removes it once.
 * attach picks the window (the static windowRef if set, otherwise the activity's own), places the
 * overlay in android.R.id.content, registers an activity-destroy callback and then notifies the
 * listener. release runs at most once and can be triggered by OverlayView through onDetach or by
 * the tracked activity being destroyed. It notifies the listener before removing the view and
 * unregistering the callback.
 */
package com.kwad.components.core.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.kwad.sdk.context.ContextUtils2;
import com.kwad.sdk.core.lifecycle.ActivityCallback;
import com.kwad.sdk.core.lifecycle.ActivityCallbackAdapter;
import com.kwad.sdk.core.lifecycle.ActivityCallbackManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.lang.ref.WeakReference;

import stringcipher.runtime.decryptor.crypt.decoder.StringDecoder;

public final class OverlayAttacher implements OverlayLifecycle {
    /**
     * Shared across all instances; when it is set, attach places the overlay in this window
     * instead of the current activity's.
     */
    private static WeakReference<Window> windowRef = null;

    private ViewGroup container;
    private OverlayView overlay;
    private WeakReference<Activity> activityRef;
    private OverlayListener callback;
    private boolean released;

    private final ActivityCallback<Activity> activityListener = new ActivityCallbackAdapter() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            super.onActivityDestroyed(activity);
            ActivityCallbackManager.getInstance().unregisterCallback(this);
            // The callback unregisters itself on the first destroy event it receives, but it
            // releases only when the destroyed activity is the one attached to.
            if (activity.equals(activityRef.get())) {
                release();
            }
        }
    };

    public static void clearWindow() {
        if (windowRef != null) {
            windowRef.clear();
        }
        windowRef = null;
    }

    public static void setWindow(Window window) {
        windowRef = new WeakReference<>(window);
    }

    /**
     * @return true if attached successfully
     */
    public boolean attach(AdTemplate adTemplate, final OverlayListener listener) {
        try {
            callback = listener;
            Activity activity = ActivityCallbackManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                Logger2.d(StringDecoder.decode(new byte[]{}, 134), StringDecoder.decode(new byte[]{}, 233) + activity);
                return false;
            }
            // If windowRef is set but its window has been collected, getDecorView throws, and the
            // catch below returns false.
            Window window = windowRef != null ? windowRef.get() : activity.getWindow();
            View decorView = window.getDecorView();
            View contentView = decorView.findViewById(android.R.id.content);
            // Without a ViewGroup content view there is nowhere to add the overlay, so attach
            // fails before registering anything.
            if (!(contentView instanceof ViewGroup)) {
                return false;
            }
            activityRef = new WeakReference<>(activity);
            Context context = ContextUtils2.wrapContextIfNeed(activity);
            overlay = new OverlayView(context, adTemplate, this);
            // Registered before the view is added, so an activity destroyed later still triggers
            // release.
            ActivityCallbackManager.getInstance().registerCallback(activityListener);
            container = ((ViewGroup) contentView);
            container.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onAttached();
            return true;
        } catch (Throwable e) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 202) + e);
            Logger2.printStackTrace(e);
            return false;
        }
    }

    @Override
    public void onDetach() {
        release();
    }

    private void release() {
        // The released flag turns repeat calls from onDetach and from the destroy callback into
        // no-ops.
        if (released) {
            return;
        }
        released = true;
        callback.onReleased();
        if (container != null && overlay != null) {
            container.removeView(overlay);
        }
        ActivityCallbackManager.getInstance().unregisterCallback(activityListener);
    }
}
