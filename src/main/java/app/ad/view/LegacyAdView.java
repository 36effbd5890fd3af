/*
 * Deprecated ad view whose constructors only build the frame layout. The ad info passed in is not
 * stored, showing, closing and rendering do nothing, and the stored close listener is not called
 * here.
 */
package app.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

import ad.core.container.AdInfo2;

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

    public LegacyAdView(Context context, AdInfo2 adInfo){
        super(context);
    }

    @Deprecated
    public LegacyAdView(Context context){
        // Passes a null ad info, which the two-argument constructor does not keep either way.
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
     public void renderView(AdInfo2 adInfo, boolean task, boolean loadIcon) {
    }
}
