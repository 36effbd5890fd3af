// Stand-in for Lifecycle of the ad SDK (package com.bytedance.adsdk.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno;

import android.graphics.Canvas;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.layout.RippleParams;

public interface Lifecycle {
    default void apply() {
    }
    default void applyAttribute(String p0, String p1) {
    }
    void drawRipple(Canvas p0, RippleParams p1);
    default BaseWidget findContainer(BaseWidget p0) {
        return null;
    }
    void handleAction(AnimNode p0);
    default Object lookupTag(String p0) {
        return null;
    }
    int[] measureOverride(int p0, int p1);
    void onAttach();
    default void onBind() {
    }
    void onDetach();
    void onDraw(Canvas p0);
    void onLayout(int p0, int p1, int p2, int p3);
    void onSizeChanged(int p0, int p1, int p2, int p3);
    void onWindowVisibilityChanged(boolean p0);
    default void render() {
    }
    void startEffects();
    void stopEffects();
}
