// Stand-in for AbsTipsPresenter of the ad SDK (package com.kwad.components.ad.reward.apkinfo), which no registry
// serves: a tips presenter over its own root view, bound to the page's context.
package com.kwad.components.ad.reward.apkinfo;

import android.content.Context;
import android.view.ViewGroup;

import com.kwad.sdk.mvp.Presenter;

public class AbsTipsPresenter extends Presenter {
    public ViewGroup rootView;

    public void inflateView(ViewGroup parent, int stubId, int rootId) {
        android.view.View stub = parent.findViewById(stubId);
        if (stub instanceof android.view.ViewStub) {
            ((android.view.ViewStub) stub).inflate();
        }
        bindViews(parent, stubId, rootId);
    }

    public void bindViews(ViewGroup parent, int viewId, int rootId) {
        android.view.View root = parent.findViewById(rootId);
        rootView = root instanceof ViewGroup ? (ViewGroup) root : parent;
        create(rootView);
    }

    public void bind(PresenterContext presenterContext) {
        bindData(presenterContext);
    }

    public void bindData(PresenterContext presenterContext) {
    }

    @Override
    public Context getContext() {
        return rootView != null ? rootView.getContext() : super.getContext();
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }
}
