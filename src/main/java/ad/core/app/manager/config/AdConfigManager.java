/*
 * Eagerly created singleton that forwards two queries. The banner mode comes from AdManager2's
 * mode, and the splash bottom view is NoticeManager's notice view for the given activity, with
 * force passed through.
 */
package ad.core.app.manager.config;

import android.app.Activity;
import android.view.View;

import ad.core.container.AdManager2;
import app.config.remote.NoticeManager;

public class AdConfigManager {
    private static final AdConfigManager INSTANCE = new AdConfigManager();

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public int getBannerMode() {
        return AdManager2.getInstance().getMode();
    }

    public View getSplashBottomView(Activity activity, boolean force) {
        return NoticeManager.getInstance().getNoticeView(activity, force);
    }
}
