/*
 * Enables an APK delegate only when the SDK is initialized, an app ID and a non-null context
 * exist, and the component check passes; it then hands a loader to the SDK executor. loadGDTApk
 * calls made before the delegate is ready are counted in pendingLoads. startInstall forwards to
 * the delegate only once it exists.
 */
package com.qq.e.ads.dfa;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.ComponentChecker;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.atomic.AtomicInteger;

import codec.strings.runtime.internal.decode.StringDecoder;

public class GDTApkManager {
    public boolean enabled = false;
    public DFA apkDelegate;
    public boolean delegateReady = false;
    public AtomicInteger pendingLoads = new AtomicInteger(0);
    public Context context;

    public GDTApkManager(Context context, IGDTApkListener listener) {
        String msg;
        // Any failed check leaves enabled false, so later loadGDTApk calls do nothing.
        if (!SdkManager.getInstance().isInitialized()) {
        } else if (TextUtils.isEmpty(SdkManager.getInstance().getAppId()) || context == null) {
            msg = NativeStringDecoder.decodeString(new byte[]{}, 76);
            GDTLogger.e(msg);
        } else if (!ComponentChecker.checkRequiredComponents(context)) {
            msg = StringDecoder.decode(new byte[]{}, 123);
            GDTLogger.e(msg);
        } else {
            this.enabled = true;
            this.context = context;
            // Delegate creation runs off the calling thread, so the constructor returns before
            // apkDelegate is set.
            SdkManager.executor.execute(new GDTApkDelegateLoader(this, listener));
        }
    }

    public final void loadGDTApk() {
        if (this.enabled) {
            if (!this.delegateReady) {
                // Delegate not created yet; the call is replayed once it is ready.
                this.pendingLoads.incrementAndGet();
            } else if (this.apkDelegate != null) {
                this.apkDelegate.loadGDTApk();
            } else {
                GDTLogger.e(StringDecoder.decode(new byte[]{}, 181));
            }
        }
    }

    public final void startInstall(GDTApk gdtApk) {
        // Before the delegate is set, install requests are dropped silently rather than counted or
        // queued.
        if (this.apkDelegate != null) {
            this.apkDelegate.startInstall(this.context, gdtApk);
        }
    }
}
