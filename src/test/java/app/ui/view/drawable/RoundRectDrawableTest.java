/*
 * Checks RoundRectDrawable's circle factory and its corner radius, whether a pressed state changes
 * anything depending on a pressed fill color, and when padding is reported.
 */
package app.ui.view.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.R;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundRectDrawableTest {
    @Test
    public void circleTakesHalfItsHeightAndPressingMattersOnlyWithAPressedColor() {
        RoundRectDrawable d = RoundRectDrawable.createCircle(0xff00ff00);
        d.setBounds(0, 0, 40, 20);
        // With bounds of 40 by 20, the radius is 10, which is half the height.
        assertEquals(10f, d.getCornerRadius(), 0);
        // Without a pressed fill color the drawable is not stateful, and entering the pressed
        // state reports no change.
        assertFalse(d.isStateful());
        assertFalse(d.setState(new int[]{R.attr.state_pressed}));
        d.setPressedFillColor(0xff0000ff);
        assertTrue(d.isStateful());
        // Once a pressed color is set, entering the pressed state and then leaving it through an
        // empty state array each report a change.
        assertTrue(d.setState(new int[]{R.attr.state_pressed, R.attr.state_enabled}));
        assertTrue(d.setState(new int[0]));
    }

    @Test
    public void paddingIsReportedOnlyWhenEverySideIsSet() {
        RoundRectDrawable d = RoundRectDrawable.createCircle(0xff00ff00);
        // out starts non-zero to show that getPadding overwrites it even when it returns false.
        Rect out = new Rect(7, 7, 7, 7);
        d.setPadding(0, 2, 3, 4);
        // A zero left side counts as unset, so no padding is reported and out is reset to all
        // zeros.
        assertFalse(d.getPadding(out));
        assertEquals(new Rect(), out);
        d.setPadding(1, 2, 3, 4);
        assertTrue(d.getPadding(out));
        assertEquals(new Rect(1, 2, 3, 4), out);
    }
}
