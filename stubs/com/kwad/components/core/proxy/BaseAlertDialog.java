// Stand-in for BaseAlertDialog of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: a
// platform dialog showing the layout of getLayoutId and handing its views to bindViews.
package com.kwad.components.core.proxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class BaseAlertDialog extends Dialog {
    public final Context mContext;

    public BaseAlertDialog(Activity activity) {
        super(activity);
        this.mContext = activity;
    }

    public int getLayoutId() {
        return 0;
    }

    public void bindViews(View rootView) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            View root = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
            setContentView(root);
            bindViews(root);
        }
    }
}
