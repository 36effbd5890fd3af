package app.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.adsdk.model.entity.AdWrapper;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;

/**
 * @Description 已过期
 **/
@Deprecated
public class LegacyAdView extends FrameLayout {

    public interface LegacyCloseListener {
        void onCloseClick();
    }

    private LegacyCloseListener closeListener;

    public LegacyAdView(Context context, AdWrapper adInfo){
        super(context);
    }

    @Deprecated
    public LegacyAdView(Context context){
        this(context, null);
    }

    @Deprecated
    public void setClickCloseListener(LegacyCloseListener listener) {
        this.closeListener = listener;
    }

    public void showAd(AdData adData, ActivityHost adActivity) {
    }

    public void closeAd() {
    }

    @Deprecated
     public void renderView(AdWrapper adInfo, boolean task, boolean loadIcon) {
    }
}
