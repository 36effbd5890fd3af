/*
 * Exposes RingCountdownTimerView under this package. Both the code-only constructor and the
 * XML-inflation constructor pass straight to the parent.
 */
package com.ixletro;

import android.content.Context;
import android.util.AttributeSet;

import com.ixletro.view.RingCountdownTimerView;

public class CountDownView extends RingCountdownTimerView {

    public CountDownView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so the view can be declared in XML.
     */
    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
