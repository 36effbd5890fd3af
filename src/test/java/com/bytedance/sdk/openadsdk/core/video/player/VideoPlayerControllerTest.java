/*
 * Exercises VideoPlayerController's state listener from start to completion. A controller subclass
 * pins the checks that gate playback callbacks, a recording PlaybackCallback notes each call by
 * name, and the listener's start and completion events are fed in by hand. The main looper is
 * idled before the final check so that any callback posted to the main thread has run.
 */
package com.bytedance.sdk.openadsdk.core.video.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.VideoPlayInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerControllerTest {
    // The player's start and completion reach the controller's listener, which marks the play started and
    // tells its playback callback in that order.
    @Test
    public void playerStartThenCompletionReachThePlaybackCallback() {
        Context context = RuntimeEnvironment.getApplication();
        // getVideoType and isValid are pinned so their answers do not depend on the freshly built
        // AdModel.
        VideoPlayerController controller = new VideoPlayerController(context, new FrameLayout(context), new AdModel(), null) {
            @Override
            public int getVideoType() {
                return 1;
            }

            @Override
            public boolean isValid() {
                return true;
            }

            // The stand-in controller interface answers false here, which would stop the completion step.
            @Override
            public boolean pa() {
                return true;
            }
        };
        List<String> calls = new ArrayList<>();
        // Each callback method adds a label, so the final list shows both which events fired and
        // their order; position updates are left unrecorded.
        controller.vf(new VideoPlayerController.PlaybackCallback() {
            public void m() { calls.add("start"); }
            public void s() { calls.add("pause"); }
            public void vf() { calls.add("complete"); }
            public void vf(int errorCode, String message) { calls.add("error"); }
            public void vf(long position, long duration) { }
        });

        // A null VideoPlayInfo at position 0 is enough for the start path to set hasStarted.
        controller.videoStateListener.vf((VideoPlayInfo) null, 0L);
        assertTrue(controller.hasStarted);
        controller.videoStateListener.vf((VideoPlayInfo) null);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly two entries, so neither the pause nor the error callback may fire on this path.
        assertEquals(List.of("start", "complete"), calls);
    }
}
