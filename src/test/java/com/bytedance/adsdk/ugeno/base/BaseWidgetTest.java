/*
 * Checks that BaseWidget.setup leaves the parent's clipChildren setting on. The widget is an
 * anonymous subclass whose createView returns a plain View.
 */
package com.bytedance.adsdk.ugeno.base;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseWidgetTest {
    @Test
    public void setupKeepsParentClippingOnByDefault() {
        BaseWidget<View> widget = new BaseWidget<View>(RuntimeEnvironment.getApplication()) {
            @Override
            public View createView() {
                // The field context is inherited from BaseWidget and is the application passed to
                // the constructor.
                return new View(context);
            }
        };
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The widget's view is attached before setup runs, so the check covers a widget that
        // already has a parent.
        parent.addView(widget.getView());
        widget.setup();
        // FrameLayout clips children by default, so true means setup did not switch clipping off.
        assertTrue(parent.getClipChildren());
    }
}
