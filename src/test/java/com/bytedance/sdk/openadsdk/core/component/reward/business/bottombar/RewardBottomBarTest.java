/*
 * Builds the reward bottom bar on a real activity with a frame container. It checks the views the
 * bar adds, the countdown text, and that the bar's button hides it and calls the video
 * controller's reset exactly once.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.business.bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.video.player.VideoController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardBottomBarTest {
    // The reward ad's bottom bar is built over the video's cover, shown with the countdown, and its button resets it.
    @Test
    public void barIsBuiltShownCountsDownAndItsButtonResetsIt() {
        TTBaseVideoActivity activity = Robolectric.buildActivity(TTBaseVideoActivity.class).create().get();
        // A one-element array lets the anonymous controller count resets.
        int[] resets = {0};
        RewardBottomBar bar = new RewardBottomBar(activity, new AdModel(), new VideoController() {
            @Override
            public void onBottomBarReset() {
                resets[0]++;
            }
        });
        FrameLayout container = new FrameLayout(activity);
        bar.addToContainer(container, new View(activity));
        // startCountdownView is called twice, yet the container must still hold two children with
        // the bar's LinearLayout at index 1, so the second call adds no views.
        bar.startCountdownView();
        bar.startCountdownView();
        assertEquals(2, container.getChildCount());
        LinearLayout bottom = (LinearLayout) container.getChildAt(1);
        bar.setCountdown(3);
        // The bar's first child must show the countdown value 3 set just above.
        assertTrue(((TextView) bottom.getChildAt(0)).getText().toString().contains("3"));

        // Clicking the bar's second child must hide it and trigger a single reset.
        bottom.getChildAt(1).performClick();
        assertEquals(View.GONE, bottom.getVisibility());
        assertEquals(1, resets[0]);
    }
}
