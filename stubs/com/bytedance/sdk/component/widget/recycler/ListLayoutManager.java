// Stand-in for ListLayoutManager of the ad SDK (package com.bytedance.sdk.component.widget.recycler), which no registry serves:
// a vertical list layout, androidx's LinearLayoutManager.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ListLayoutManager extends LinearLayoutManager {
    public ListLayoutManager(Context context) {
        super(context);
    }
}
