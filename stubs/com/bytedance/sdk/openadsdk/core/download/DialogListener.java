// Stand-in for DialogListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import android.content.DialogInterface;

public class DialogListener {
    public DialogListener() {
    }
    public void onCancel(DialogInterface p0) {
    }
    public void onNegativeClick(DialogInterface p0) {
    }
    public void onPositiveClick(DialogInterface p0) {
    }
}
