// Stand-in for BaseAlertDialog of the ad SDK (package com.kwad.components.core.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.proxy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class BaseAlertDialog {
    public Context mContext;
    public BaseAlertDialog() {
    }
    public BaseAlertDialog(Activity p0) {
    }
    public void bindViews(View p0) {
    }
    public void dismiss() {
    }
    public int getLayoutId() {
        return 0;
    }
    public static class MContext {
        public MContext() {
        }
    }
}
