// Stand-in for the ad SDK's ad-area click detector (package com.kwad.sdk.widget), which no registry serves: a click on
// the view is reported to the callback as a full-screen click.
package com.kwad.sdk.widget;

import android.content.Context;
import android.view.View;

public class ShakeDetector {
    public ShakeDetector(Context context, View view, final ViewClickCallback callback) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onFullScreenClick(v);
            }
        });
    }
}
