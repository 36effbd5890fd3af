/*
 * Runnable that reads the plugin POFactory on whatever thread runs it. It then posts work to the
 * main thread, which asks the factory for an APK delegate bound to the stored listener and stores
 * that delegate in the manager. Once the delegate is stored, the posted work marks the manager
 * ready and replays every load that was counted in pendingLoads. Failures on either thread are
 * caught and logged. When the posted block runs, delegateReady ends up true even if no delegate
 * could be created.
 */
package com.qq.e.ads.dfa;

import android.os.Handler;
import android.os.Looper;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import codec.strings.runtime.internal.decode.StringDecoder;

public class GDTApkDelegateLoader implements Runnable {
    public final GDTApkManager manager;
    public final IGDTApkListener listener;

    public GDTApkDelegateLoader(GDTApkManager manager, IGDTApkListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            final POFactory poFactory = SdkManager.getInstance().getPluginManager().getPOFactory();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (poFactory != null) {
                            // Looks the factory up again instead of reusing poFactory; the earlier
                            // value only decides whether this branch runs.
                            GDTApkDelegateLoader.this.manager.apkDelegate = SdkManager.getInstance().getPluginManager().getPOFactory().getGDTApkDelegate(GDTApkDelegateLoader.this.listener);
                            GDTApkDelegateLoader.this.manager.delegateReady = true;
                            // getAndDecrement returns the old count. A count of 2 runs loadGDTApk
                            // twice: it reads 2, then 1, then reads 0 and stops, which leaves the
                            // counter at -1.
                            while (GDTApkDelegateLoader.this.manager.pendingLoads.getAndDecrement() > 0) {
                                GDTApkDelegateLoader.this.manager.loadGDTApk();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 105), e);
                        } catch (Throwable th) {
                            // Sets the ready flag before rethrowing, so a failure inside the
                            // logger still leaves the manager ready.
                            GDTApkDelegateLoader.this.manager.delegateReady = true;
                            throw th;
                        }
                    }
                    // Reached after a stored delegate, a null factory, or a logged failure, so the
                    // manager becomes ready in each of those cases.
                    GDTApkDelegateLoader.this.manager.delegateReady = true;
                }
            });
        } catch (Throwable e) {
            // Only a failure while obtaining the factory ends up here. In that case nothing is
            // posted to the main thread and delegateReady is left unchanged.
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 166), e);
        }
    }
}
