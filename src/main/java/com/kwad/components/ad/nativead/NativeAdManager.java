/*
 * Runs one shared motion detector and one rotation tracker for many ad views, and routes each
 * sensor event to a single registered listener. The first scroll registration records the screen
 * height and starts a ShakeDetector. On each shake, the visible view nearest the vertical screen
 * middle is chosen, its listener gets the value, and the detector restarts after 500 ms. Rotation
 * listeners live in a separate list. The first rotation registration creates and starts a
 * RotationTracker, later ones only update its RotateInfo, and startSensing and stopSensing toggle
 * it. Both lists are CopyOnWriteArrayList, so the unregister loops walk a snapshot while they
 * remove entries.
 */
package com.kwad.components.ad.nativead;

import android.content.Context;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.sensor.RotationCallback;
import com.kwad.sdk.core.sensor.RotationTracker;
import com.kwad.sdk.core.sensor.ShakeCallback;
import com.kwad.sdk.core.sensor.ShakeDetector;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.utils.ViewVisibilityUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import stringguard.core.runtime.decoder.impl.StringDecoder;

public final class NativeAdManager {
    /**
     * This static timestamp is shared by every caller and is read and written only inside the
     * synchronized method below, under the class lock.
     */
    private static long lastCheckTime;
    private ShakeDetector scrollDetector;
    private RotationTracker rotateDetector;
    /**
     * Holders keep their views through weak references but keep their listeners strongly.
     */
    private CopyOnWriteArrayList<ViewHolder> viewHolders = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<RotateHolder> rotateHolders = new CopyOnWriteArrayList<>();
    /**
     * The screen height is measured only when the scroll detector is first created, using the
     * first registered view's context.
     */
    private int screenHeight;

    // Lets at most one call pass every 500 ms.
    public static synchronized boolean isThrottleExpired() {
        // Elapsed realtime is used, so changes to the wall clock do not affect the throttle.
        // Suppose lastCheckTime is 1000: a call at 1400 sees 400, which is not over 500, so it
        // returns false and leaves the timestamp unchanged. A call at 1501 sees 501 and returns
        // true.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastCheckTime <= 500) {
            return false;
        }
        lastCheckTime = elapsedRealtime;
        return true;
    }

    // Forwards the scroll to the visible view closest to the vertical screen center.
    private void notifyCenterView(double d) {
        CopyOnWriteArrayList<ViewHolder> copyOnWriteArrayList = this.viewHolders;
        // The config ratio is turned into a whole percentage. For example, 0.755 becomes 75
        // because the cast truncates. That percentage is the visibility threshold passed to
        // isVisible.
        int enRatio = (int) (SdkConfigManager.getEnRatio() * 100.0f);
        if (!copyOnWriteArrayList.isEmpty()) {
            ViewHolder viewHolder = null;
            int i = Integer.MAX_VALUE;
            ViewHolder viewHolder2 = null;
            for (ViewHolder viewHolder3 : copyOnWriteArrayList) {
                WeakReference viewRef = ViewHolder.getViewRef(viewHolder3);
                if (viewRef != null) {
                    Rect rect = new Rect();
                    if (((View) viewRef.get()).getGlobalVisibleRect(rect) && ViewVisibilityUtils.isVisible((View) viewRef.get(), enRatio)) {
                        int i2 = this.screenHeight / 2;
                        // The distance to the centre uses whichever edge is nearer. With a screen
                        // height of 2000, the centre is 1000, and a view spanning 900 to 1300
                        // scores min(100, 300) = 100.
                        int min = Math.min(Math.abs(rect.top - i2), Math.abs(rect.bottom - i2));
                        if (min < i) {
                            i = min;
                            viewHolder = viewHolder3;
                        } else if (min == i) {
                            viewHolder2 = viewHolder3;
                        }
                    }
                }
            }
            if (viewHolder != null) {
                if (viewHolder2 != null) {
                    Rect rect2 = new Rect();
                    ((View) ViewHolder.getViewRef(viewHolder).get()).getGlobalVisibleRect(rect2);
                    Rect rect3 = new Rect();
                    ((View) ViewHolder.getViewRef(viewHolder2).get()).getGlobalVisibleRect(rect3);
                    // On a tie, the view whose top is lower on screen wins. Tops at 400 and 1600
                    // would select the view at 1600.
                    if (rect2.top < rect3.top) {
                        viewHolder = viewHolder2;
                    }
                }
                // Each scroll value reaches exactly one listener. When no view passes the
                // visibility checks, nobody is notified.
                ViewHolder.getListener(viewHolder).onScroll(d);
            }
        }
    }

    public static NativeAdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The threshold f and the context are used only on the first registration, which creates the
     * detector. Later values of f are ignored. A null view or a view with a null context registers
     * nothing.
     */
    public final void registerScrollListener(float f, View view, ScrollListener scrollListener) {
        if (view != null && view.getContext() != null) {
            if (this.scrollDetector == null) {
                this.screenHeight = ScreenUtils.getScreenHeight(view.getContext());
                initScrollDetector(f, view.getContext());
            }
            // A holder is added on every call, so the same listener can be registered more than
            // once.
            this.viewHolders.add(new ViewHolder(scrollListener, view));
        }
    }

    public final void unregisterScrollListener(ScrollListener scrollListener) {
        for (ViewHolder viewHolder : this.viewHolders) {
            // Listeners are matched by identity, and every holder with that listener is removed,
            // duplicates included.
            if (ViewHolder.getListener(viewHolder) == scrollListener) {
                this.viewHolders.remove(viewHolder);
            }
        }
        Logger2.d(StringDecoder.decode(new byte[]{}, 65), NativeStringDecoder.decode(new byte[]{}, 45) + this.viewHolders.size());
    }

    private void initScrollDetector(final float f, final Context context) {
        this.scrollDetector = new ShakeDetector(f);
        // The holder list is replaced with an empty one before registerScrollListener adds the
        // first holder.
        this.viewHolders = new CopyOnWriteArrayList<>();
        this.scrollDetector.setCallback(new ShakeCallback() {

            @Override // com.kwad.sdk.core.sensor.ShakeCallback
            public final void onShakeStop() {
            }

            @Override // com.kwad.sdk.core.sensor.ShakeCallback
            public final void onShake(double d) {
                if (NativeAdManager.this.viewHolders != null) {
                    NativeAdManager.this.notifyCenterView(d);
                    // After notifying a view, the detector is restarted 500 ms later so that
                    // sensing resumes for the next event.
                    IoUtils.runDelayed(new AsyncTask2() {

                        @Override // com.kwad.sdk.utils.AsyncTask2
                        public final void doTask() {
                            Logger2.d(StringDecoder.decode(new byte[]{}, 197), NativeStringDecoder.decode(new byte[]{}, 185));
                            NativeAdManager.this.scrollDetector.restart();
                        }
                    }, null, 500);
                }
            }
        });
        // The threshold is applied again after construction, before the detector starts listening
        // with this context.
        this.scrollDetector.setThreshold(f);
        this.scrollDetector.start(context);
    }

    /**
     * The first call creates and starts the tracker with this context. Later calls only replace
     * its RotateInfo and ignore the context for starting.
     */
    public final void registerRotateListener(AdMatrixInfo.RotateInfo rotateInfo, Context context, RotateListener rotateListener) {
        if (this.rotateDetector == null) {
            initRotateDetector(rotateInfo, context);
        } else {
            this.rotateDetector.updateRotateInfo(rotateInfo);
        }
        // As with scroll listeners, repeated registration of the same listener adds duplicate
        // holders.
        this.rotateHolders.add(new RotateHolder(rotateListener, context));
    }

    public final void startSensing(Context context) {
        // This does nothing until a rotation listener has been registered. Any Throwable from the
        // tracker is reported instead of being thrown to the caller.
        try {
            if (this.rotateDetector != null) {
                this.rotateDetector.start(context);
            }
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public final void stopSensing(Context context) {
        try {
            if (this.rotateDetector != null) {
                this.rotateDetector.stop(context);
            }
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public final void unregisterRotateListener(RotateListener rotateListener) {
        for (RotateHolder next : this.rotateHolders) {
            // Null holders are skipped, and a listener is matched by identity.
            if (next != null && RotateHolder.getRotateListener(next) == rotateListener) {
                this.rotateHolders.remove(next);
            }
        }
        Logger2.d(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 34) + this.rotateHolders.size());
    }

    private void initRotateDetector(AdMatrixInfo.RotateInfo rotateInfo, Context context) {
        this.rotateDetector = new RotationTracker(rotateInfo);
        this.rotateDetector.setCallback(new RotationCallback() {

            // Only the first registered listener receives the rotation.
            @Override // com.kwad.sdk.core.sensor.RotationCallback
            public final void onRotate(String str) {
                Iterator it2;
                if (NativeAdManager.this.rotateHolders != null) {
                    it2 = NativeAdManager.this.rotateHolders.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        RotateHolder rotateHolder = (RotateHolder) it2.next();
                        if (rotateHolder != null) {
                            if (RotateHolder.getRotateListener(rotateHolder) != null) {
                                // The first holder in registration order that has a non-null
                                // listener receives the event, and the loop stops there.
                                RotateHolder.getRotateListener(rotateHolder).onRotate(str);
                                break;
                            }
                        }
                    }
                }
            }

            @Override // com.kwad.sdk.core.sensor.RotationCallback
            public final void onRotateStop() {
            }
        });
        this.rotateDetector.start(context);
    }

    /**
     * These static accessors expose this instance's detector, lists and scroll routing to code
     * outside the class.
     */
    public static ShakeDetector getScrollDetector(NativeAdManager nativeAdManager) {
        return nativeAdManager.scrollDetector;
    }

    public static CopyOnWriteArrayList getViewHolders(NativeAdManager nativeAdManager) {
        return nativeAdManager.viewHolders;
    }

    public static CopyOnWriteArrayList getRotateHolders(NativeAdManager nativeAdManager) {
        return nativeAdManager.rotateHolders;
    }

    public static void forwardScroll(NativeAdManager nativeAdManager, double d) {
        nativeAdManager.notifyCenterView(d);
    }

    public static final class InstanceHolder {
        /**
         * The instance is created when InstanceHolder is first loaded, which happens on the first
         * getInstance call. Class initialisation ensures there is only one instance.
         */
        private static final NativeAdManager INSTANCE = new NativeAdManager();

        public static NativeAdManager getInstance() {
            return INSTANCE;
        }
    }

    public interface RotateListener {
        void onRotate(String str);
    }

    public interface ScrollListener {
        void onScroll(double d);
    }

    public static final class ViewHolder {
        private final ScrollListener mListener;
        private final WeakReference<View> mViewRef;

        public ViewHolder(ScrollListener scrollListener, View view) {
            this.mViewRef = new WeakReference<>(view);
            this.mListener = scrollListener;
        }

        public static ScrollListener getListener(ViewHolder viewHolder) {
            return viewHolder.mListener;
        }

        public static WeakReference getViewRef(ViewHolder viewHolder) {
            return viewHolder.mViewRef;
        }
    }

    public static final class RotateHolder {
        private Context mContext;
        private RotateListener mListener;

        public RotateHolder(RotateListener rotateListener, Context context) {
            this.mListener = rotateListener;
            this.mContext = context;
        }

        public static RotateListener getRotateListener(RotateHolder rotateHolder) {
            return rotateHolder.mListener;
        }
    }
}
