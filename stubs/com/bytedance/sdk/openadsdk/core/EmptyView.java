// Stand-in for EmptyView of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.component.splash.TsView;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.Map;

public class EmptyView extends View {
    private boolean needCheckingShow;
    private Object callback;
    private String adType;
    public EmptyView(Context context, TsView p1, int p2) {
        super(context);
    }
    public void bindAd(AdSlotHolder p0, String p1) {
    }
    public void setAdType(int p0) {
    }
    public void setAdType(String adType) {
        this.adType = adType;
    }
    public void setCallback(Object callback) {
        this.callback = callback;
    }
    public Object getCallback() {
        return callback;
    }
    public void setNeedCheckingShow(boolean needCheckingShow) {
        this.needCheckingShow = needCheckingShow;
    }
    public void showMessage(String p0) {
    }
    public interface Callback {
        void onClick();
        void onDetached();
        void onShown(View p0, Map<java.lang.String, java.lang.Object> p1);
        void onVisibilityChanged(boolean p0);
    }
}
