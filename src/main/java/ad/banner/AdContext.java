package ad.banner;

import android.util.SparseArray;

import ad.core.container.AdData;

public class AdContext {
    public void sendLossNotification(SparseArray<?> loadedAds, AdData ad) {
        if (loadedAds != null && ad != null) {
            loadedAds.remove(ad.getAdId());
        }
    }
}
