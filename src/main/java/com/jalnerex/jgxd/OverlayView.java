/*
 * Plain View subclass with only the code-only constructor, so it cannot be inflated from XML.
 */
package com.jalnerex.jgxd;

import android.content.Context;
import android.view.View;

public class OverlayView extends View {

    public OverlayView(Context context) {
        super(context);
    }
}
