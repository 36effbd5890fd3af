// Stand-in for UGTextView of the ad SDK (package com.bytedance.adsdk.ugeno.widget.text), which no registry serves: the text view a
// text widget renders into.
package com.bytedance.adsdk.ugeno.widget.text;

import android.content.Context;
import android.widget.TextView;

public class UGTextView extends TextView {
    public UGTextView(Context context) {
        super(context);
    }
}
