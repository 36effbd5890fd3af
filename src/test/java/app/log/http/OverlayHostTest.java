/*
 * Checks that when OverlayHost handles the view event sent here, it stretches the session's parent
 * container to MATCH_PARENT width. It must keep the LinearLayout.LayoutParams type, weight and
 * margin the container already had in its row.
 */
package app.log.http;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.Oo.oo.OOoO.NativeStringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.container.AdContainer;

@RunWith(RobolectricTestRunner.class)
public class OverlayHostTest {
    @Test
    public void fillEventKeepsTheContainersOwnLayoutParams() {
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(app);
        FrameLayout holder = new FrameLayout(app);
        // Width 0, height 10, weight 1 and a left margin of 5, values the assertions look for
        // afterwards.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 10, 1f);
        lp.leftMargin = 5;
        row.addView(holder, lp);
        OverlayHost host = new OverlayHost();
        // The session only needs getParent, which returns holder. Its other members do nothing.
        host.setSession(new AdContainer() {
            public void close() { }
            public Activity getActivity() { return null; }
            public ViewGroup getParent() { return holder; }
            public void onAdEvent(Object event) { }
            public boolean handleAdEvent(Object event) { return false; }
        });

        host.onViewEvent(new View(app), NativeStringDecoder.decode(new byte[]{}, 20));

        // Measuring makes the LinearLayout read the holder's params as its own type.
        row.measure(0, 0);
        // The cast only succeeds if the params are still LinearLayout.LayoutParams rather than a
        // generic replacement.
        LinearLayout.LayoutParams now = (LinearLayout.LayoutParams) holder.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, now.width);
        assertEquals(1f, now.weight, 0f);
        assertEquals(5, now.leftMargin);
    }
}
