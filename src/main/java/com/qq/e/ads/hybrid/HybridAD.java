/*
 * Wraps a hybrid ad instance supplied by the factory in createAd, and forwards loadUrl calls to it
 * once loading has ended. The constructor stores the setting and listener and then starts loading.
 * onAdCreated and onError both release loadLatch. If loading is still in progress, loadUrl waits
 * on that latch in a background thread for up to 30 seconds before it forwards the URL or reports
 * error 2001.
 */
package com.qq.e.ads.hybrid;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.qq.e.ads.AbstractAD;
import com.qq.e.comm.pi.HADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class HybridAD extends AbstractAD<HADI> implements HADI {
    public static final int DEFAULT_CODE = 0;
    public HybridADSetting setting;
    public HybridADListener listener;
    public CountDownLatch loadLatch = new CountDownLatch(1); // 广告实例创建完成或出错后释放，loadUrl 在此等待

    @Override
    public HADI createAd(Context context, POFactory poFactory,
                         String securityToken, String posId, String placementId) {
        // Reads the setting and listener fields, which the constructor assigns before it calls
        // loadAd.
        return poFactory.getHybridAD(setting, listener);
    }

    @Override
    public void onAdCreated(HADI ad) {
        loadLatch.countDown();
    }

    @Override
    public void onError(int errorCode) {
        if (listener != null) {
            listener.onError(AdErrorConvertor.formatErrorCode(errorCode));
        }
        // Counting down on failure as well wakes any waiting loadUrl thread instead of leaving it
        // blocked for the full 30 seconds.
        loadLatch.countDown();
    }

    /**
     * 新建一个 HybridAD
     *
     * @param setting {@link HybridADSetting} HybridAD setting
     * @param listener {@link HybridADListener} Listener for hybrid
     *                 AD
     */
    public HybridAD(Context context, HybridADSetting setting, HybridADListener listener) {
        this.setting = setting;
        this.listener = listener;
        loadAd(context, NativeStringDecoder.decode(new byte[]{}, 10));
    }


    @Override
    public void loadUrl(final String url) {
        // Calls made before the ad is ready are dropped without notice.
        if (!isReady()) {
            return;
        }
        if (isFinished()) {
            if (result != null) {
                result.loadUrl(url);
            } else {
                logError(NativeStringDecoder.decode(new byte[]{}, 125));
            }
        } else {
            // Loading has not ended, so a separate thread does the waiting and the caller is not
            // blocked.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // await returns false on timeout instead of throwing, so the check below
                        // handles both cases: a timeout or a missing result leads to error 2001.
                        loadLatch.await(30L, TimeUnit.SECONDS);
                        if (isFinished() && result != null) {
                            result.loadUrl(url);
                            return;
                        }
                        GDTLogger.e(StringDecoder.decode(new byte[]{}, 54));
                        notifyError(2001);
                    } catch (InterruptedException e) {
                        GDTLogger.e(StringDecoder.decode(new byte[]{}, 182));
                        notifyError(2001);
                    }
                }
            }).start();
        }
    }
}
