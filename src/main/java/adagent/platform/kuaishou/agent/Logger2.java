/*
 * Shows Kuaishou splash screen ads in two ways. showSplash builds the view for an AdData, hands it
 * to an ActivityHost and reports events through that AdData. showOpenSplash adds the view full
 * screen over the current activity and reports each event by AdData.openUrl under the static
 * moduleName. In both, an end, skip or error removes the view from its parent before the close or
 * failure is reported. The instance also keeps splash ads by id in adMap, and one static
 * exposure-failure reason is shared.
 */
package adagent.platform.kuaishou.agent;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.app.analytics.KuaishouAdapter;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import ad.core.container.ActivityHost;
import ad.core.container.AdData;
import ad.core.container.AdManager2;

public class Logger2 {
    private static Logger2 instance;
    public static final AdExposureFailedReason failedReason = new AdExposureFailedReason();
    public static String moduleName;
    public final SparseArray<KsSplashScreenAd> adMap = new SparseArray<>();

    public Logger2() {
        // The constructor sets the static instance, so getInstance needs only to construct an
        // object; a later explicit construction replaces it.
        instance = this;
    }

    public static Logger2 getInstance() {
        if (instance == null) {
            new Logger2();
        }
        return instance;
    }

    public void showSplash(final AdData adData, ActivityHost host, KsSplashScreenAd ad) {
        // With no host or activity, no view can be built, so a show failure with an empty code is
        // reported instead.
        if (host == null || host.getActivity() == null) {
            adData.onShowFailed("", "no activity");
            return;
        }
        // A one-element array lets the listener, which is created before getView returns, reach
        // the view once it is assigned; an event firing before that would pass null, which remove
        // ignores.
        final View[] view = new View[1];
        view[0] = ad.getView(host.getActivity(), new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowStart() {
                adData.onAdShow();
            }

            @Override
            public void onAdClicked() {
                adData.onAdClick();
            }

            @Override
            public void onAdShowEnd() {
                remove(view[0]);
                adData.onAdClose();
            }

            @Override
            public void onAdShowError(int code, String message) {
                remove(view[0]);
                adData.onShowFailed(String.valueOf(code), message);
            }

            @Override
            public void onSkippedAd() {
                remove(view[0]);
                adData.onAdClose();
            }
        });
        // The host decides where the view is placed, using the ad's type.
        host.onViewEvent(view[0], adData.getType());
    }

    /** Shows a splash loaded by openSplash over the current activity, reporting under moduleName. */
    public void showOpenSplash(KsSplashScreenAd ad) {
        Activity activity = AdManager2.getInstance().getCurrentActivity();
        if (activity == null) {
            // With no current activity, the attempt is reported as FAIL and no view is built.
            AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.FAIL, moduleName);
            return;
        }
        final View[] view = new View[1];
        view[0] = ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowStart() {
                AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.EXPOSE, moduleName);
            }

            @Override
            public void onAdClicked() {
                AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.CLICK, moduleName);
            }

            @Override
            public void onAdShowEnd() {
                remove(view[0]);
                AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.DISMISS, moduleName);
            }

            @Override
            public void onAdShowError(int code, String message) {
                remove(view[0]);
                AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.FAIL, moduleName);
            }

            @Override
            public void onSkippedAd() {
                remove(view[0]);
                AdData.openUrl(KuaishouAdapter.TAG, AdData.ACTION_CLICK.DISMISS, moduleName);
            }
        });
        // addContentView puts the view over the activity's existing content at full width and
        // height, without replacing that content.
        activity.addContentView(view[0], new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A view with no parent, or whose parent is not a ViewGroup, is left alone, so a repeated end,
     * skip or error callback does nothing.
     */
    private static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
