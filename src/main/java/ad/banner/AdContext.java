package ad.banner;

import android.util.SparseArray;

import com.qq.e.ads.LiteAbstractAD;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;

public class AdContext {

    public void loadAd(AdData ad) {
    }

    public void requestAd(AdData ad) {
    }

    public void showAd(AdData ad, ActivityHost host) {
    }

    public void release(AdData ad) {
    }

    public void clearTimeOutAd(AdData ad) {
        requestAd(ad);
    }

    public void closeAd(AdData ad) {
        release(ad);
    }

    public void sendLossNotification(SparseArray<?> loadedAds, AdData ad) {
        if (loadedAds != null && ad != null) {
            loadedAds.remove(ad.getAdId());
        }
    }

    public void sendWinNotification(SparseArray<?> loadedAds, AdData ad) {
        if (loadedAds == null || ad == null || !ad.isBidding()) {
            return;
        }
        Object sdkAd = loadedAds.get(ad.getAdId());
        if (sdkAd instanceof LiteAbstractAD) {
            ((LiteAbstractAD) sdkAd).sendWinNotification(((LiteAbstractAD) sdkAd).getECPM());
        }
    }

    public void reportLoss(SparseArray<?> loadedAds, AdData ad) {
        sendLossNotification(loadedAds, ad);
    }

    public void reportWin(SparseArray<?> loadedAds, AdData ad) {
        sendWinNotification(loadedAds, ad);
    }
}
