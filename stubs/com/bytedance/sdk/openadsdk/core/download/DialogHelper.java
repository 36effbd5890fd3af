// Stand-in for DialogHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.app.AlertDialog;
import java.lang.ref.WeakReference;

public class DialogHelper {
    public DialogHelper() {
    }
    public static AlertDialog createDialog(Activity p0, boolean p1, DialogListener p2) {
        return null;
    }
    public static void showDialog(WeakReference p0, boolean p1, DialogListener p2) {
    }
}
