// Stand-in for AbsTipsPresenter of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.apkinfo;

import android.view.ViewGroup;
import com.kwad.sdk.mvp.Presenter;

public class AbsTipsPresenter extends Presenter {
    public ViewGroup rootView;
    public AbsTipsPresenter() {
    }
    public void bind(PresenterContext p0) {
    }
    public void bindData(PresenterContext p0) {
    }
    public com.kwad.components.ad.reward.apkinfo.AbsTipsPresenter.Context getContext() {
        return null;
    }
    public ViewGroup getRootView() {
        return null;
    }
    public static class Context {
        public Context() {
        }
        public static com.kwad.components.ad.reward.apkinfo.AbsTipsPresenter.Resources getResources() {
            return null;
        }
    }
    public static class Resources {
        public Resources() {
        }
        public static int getColor(int p0) {
            return 0;
        }
    }
    public static class RootView {
        public RootView() {
        }
    }
}
