/*
 * Base class for an ad loader that builds its ad object asynchronously and reports the outcome on
 * the main thread. loadAd validates the context, position ID and optional token, then doLoad
 * checks that the SDK is enabled and the required components exist. It fetches the POFactory on
 * SdkManager.executor and posts createAd to the main handler. A non-null result goes to
 * onAdCreated; every failure path goes through notifyError, which delivers onError on the main
 * thread. A process-wide firstLoad flag lets one instance time its load and write the elapsed time
 * to GlobalSetting.
 */
package com.qq.e.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.ComponentChecker;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import text.codec.build.core.StringBuilderHelper;
import text.codec.decode.core.bytes.StringDecoder;

public abstract class AbstractAD<T> {
    /**
     * Shared by all instances, so only the first unfinished instance whose isFinished call wins
     * the compare-and-set gets a start time.
     */
    public static final AtomicBoolean firstLoad = new AtomicBoolean(true);
    public volatile boolean finished = false;
    public volatile boolean loading;
    /**
     * Set only after the SDK and component checks pass. loading is set before them, so isReady
     * needs both flags.
     */
    public volatile boolean requested = false;
    public T result;
    /**
     * -1 means not timed, and reportLoadTime skips such instances.
     */
    public volatile long startTime = -1L;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void reportLoadTime(AbstractAD abstractAD) {
        // Example: a startTime of 1000 with elapsedRealtime at 1250 stores 250 milliseconds.
        if (abstractAD.startTime > 0) {
            try {
                // Errors while storing the timing are swallowed so they cannot interrupt delivery
                // of the created ad.
                GlobalSetting.getSettings().putOpt(StringDecoder.decodeString(new byte[]{}, 47), SystemClock.elapsedRealtime() - abstractAD.startTime);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Invoked on the main thread with the app ID, position ID and token, in that order; a null
     * return is reported as code 200103.
     */
    public abstract T createAd(Context context, POFactory pOFactory, String str, String str2, String str3);

    public abstract void onAdCreated(T t);

    public abstract void onError(int i);

    public final void loadAd(Context context, String posId) {
        // Rejects bad input with 2001 before any SDK state is touched.
        if (context == null || TextUtils.isEmpty(posId)) {
            GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 45));
            notifyError(2001);
            return;
        }
        // An empty token marks the load without a token.
        doLoad(context, posId, "");
    }

    public final void loadAd(Context context, String posId, String token) {
        if (context == null || TextUtils.isEmpty(posId) || TextUtils.isEmpty(token)) {
            GDTLogger.e(StringDecoder.decodeString(new byte[]{}, 98));
            notifyError(2001);
            return;
        }
        doLoad(context, posId, token);
    }

    public final boolean isFinished() {
        boolean z = false;
        // Querying also has a side effect: the first query across all instances, made while
        // unfinished, records the load start time.
        if (!this.finished && firstLoad.compareAndSet(true, false)) {
            this.startTime = SystemClock.elapsedRealtime();
        }
        if (this.finished) {
            z = true;
        }
        return z;
    }

    public final void doLoad(final Context context, final String posId, final String token) {
        // Set even when the checks below fail, with codes 4002 for missing components and 2003 for
        // a disabled SDK, leaving requested false.
        this.loading = true;
        if (SdkManager.getInstance().isEnabled()) {
            final String appId = SdkManager.getInstance().getAppId();
            if (ComponentChecker.checkRequiredComponents(context)) {
                this.requested = true;
                // The factory is obtained off the main thread, but createAd and the callbacks run
                // on the main looper through mainHandler.
                SdkManager.executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final POFactory pOFactory = SdkManager.getInstance().getConfig().getPOFactory();
                            mainHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        if (pOFactory != null) {
                                            result = createAd(context, pOFactory, appId, posId, token);
                                            // Marked finished before the null check, so isFinished
                                            // turns true whether or not an ad was created.
                                            finished = true;
                                            if (result == null) {
                                                notifyError(200103);
                                            } else {
                                                // Timing is written before onAdCreated, so it is
                                                // recorded even if that callback throws.
                                                AbstractAD.reportLoadTime(AbstractAD.this);
                                                onAdCreated(result);
                                            }
                                            return;
                                        }
                                        finished = true;
                                        notifyError(200102);
                                    } catch (Throwable e) {
                                        GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 42), e);
                                        finished = true;
                                        notifyError(2001);
                                    }
                                }
                            });
                        } catch (Throwable e) {
                            // A failure while fetching the factory gives the same code, 200102, as
                            // a null factory.
                            GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 136), e);
                            finished = true;
                            notifyError(200102);
                        }
                    }
                });
                return;
            }
            GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 239));
            notifyError(4002);
            return;
        }
        notifyError(2003);
    }

    public final void notifyError(final int code) {
        // Calls directly when already on the main thread; otherwise posts, so onError always runs
        // on the main looper.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            onError(code);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    AbstractAD.this.onError(code);
                }
            });
        }
    }

    public final boolean isReady() {
        // Neither flag is ever reset, so this stays true after the load finishes or fails.
        return this.loading && this.requested;
    }

    public final void logError(String customMsg) {
        StringBuilder builder = new StringBuilder();
        // The message starts with the concrete subclass's simple name, followed by customMsg and
        // fixed text.
        builder.append(getClass().getSimpleName());
        StringBuilderHelper.appendDecoded(new byte[]{}, 156, builder, customMsg);
        GDTLogger.e(builder.append(StringDecoder.decodeString(new byte[]{}, 178)).toString());
    }
}
