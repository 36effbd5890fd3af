// Stand-in for Presenter of the ad SDK (package com.kwad.sdk.mvp), which no registry serves: a tree of presenters over
// one root view, created, bound to a shared caller context, unbound and destroyed together.
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public class Presenter {
    public AdTemplate mAdTemplate;
    private final List<Presenter> children = new ArrayList<>();
    private View rootView;
    private Object boundContext;

    public void addPresenter(Presenter presenter) {
        children.add(presenter);
        if (rootView != null) {
            presenter.create(rootView);
        }
    }

    public List<Presenter> getChildren() {
        return children;
    }

    public final void create(View root) {
        rootView = root;
        onCreate();
        for (Presenter child : children) {
            child.create(root);
        }
    }

    public final void bind(Object callerContext) {
        boundContext = callerContext;
        if (callerContext instanceof BaseCallerContext) {
            mAdTemplate = ((BaseCallerContext) callerContext).mAdTemplate;
        }
        attachContext(callerContext);
        onBind();
        for (Presenter child : children) {
            child.bind(callerContext);
        }
    }

    protected void attachContext(Object callerContext) {
    }

    public Object getCallerContext() {
        return boundContext;
    }

    public final void unbind() {
        for (Presenter child : children) {
            child.unbind();
        }
        onUnbind();
    }

    public final void destroy() {
        for (Presenter child : children) {
            child.destroy();
        }
        onDestroy();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public void onDestroy() {
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
