// Stand-in for ByteDance BDConvert (com.bytedance.ads.convert), which no registry serves: a conversion tracker
// with nothing to report; it sends nothing.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.AppLog;

public final class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AppLog appLog) {
    }
}
