// Stand-in for g of the ad SDK (package com.ss.android.vf.vf.s), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.s;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

public interface g {
    Dialog s(com.ss.android.vf.vf.cy.m p0);
    void vf(int p0, Context p1, com.ss.android.vf.vf.m.m p2, String p3, Drawable p4, int p5);
}
