package com.qq.e.ads.dfa;

import android.os.Handler;
import android.os.Looper;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;

import codec.strings.runtime.internal.decode.StringDecoder;

public class GDTApkManager$1 implements Runnable {
    public final GDTApkManager manager;
    public final IGDTApkListener listener;

    public GDTApkManager$1(GDTApkManager this$0, IGDTApkListener iGDTApkListener) {
        this.manager = this$0;
        this.listener = iGDTApkListener;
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
                            GDTApkManager$1.this.manager.apkDelegate = SdkManager.getInstance().getPluginManager().getPOFactory().getGDTApkDelegate(GDTApkManager$1.this.listener);
                            GDTApkManager$1.this.manager.delegateReady = true;
                            while (GDTApkManager$1.this.manager.pendingLoads.getAndDecrement() > 0) {
                                GDTApkManager$1.this.manager.loadGDTApk();
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            GDTLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 105), e);
                        } catch (Throwable th) {
                            GDTApkManager$1.this.manager.delegateReady = true;
                            throw th;
                        }
                    }
                    GDTApkManager$1.this.manager.delegateReady = true;
                }
            });
        } catch (Throwable e) {
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 166), e);
        }
    }
}
