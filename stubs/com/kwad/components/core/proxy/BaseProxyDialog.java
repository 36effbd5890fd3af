// Stand-in for BaseProxyDialog of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: a
// platform dialog whose content view comes from createContentView (or the layout of getLayoutId) and whose
// listeners are set up on it.
package com.kwad.components.core.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseProxyDialog extends Dialog {
    public final Context mContext;

    public BaseProxyDialog(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    public ViewGroup createContentView() {
        return null;
    }

    public int getLayoutId() {
        return 0;
    }

    public boolean isFullscreen() {
        return false;
    }

    public void setupListeners(View rootView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutId() != 0 ? LayoutInflater.from(mContext).inflate(getLayoutId(), null) : createContentView();
        if (root != null) {
            setContentView(root);
            setupListeners(root);
        }
    }
}
