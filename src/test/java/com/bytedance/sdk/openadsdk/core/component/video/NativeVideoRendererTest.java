/*
 * Binds a NativeVideoRenderer, for an ad holding one video material, to a container with a media
 * frame. It then attaches the container to a started activity and clicks the view the renderer
 * placed in that frame. A TouchEventReporter subclass records show and click in order.
 */
package com.bytedance.sdk.openadsdk.core.component.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.media.player.model.PlayerInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.api.bridge.view.MediationViewIds;
import com.bytedance.sdk.openadsdk.player.report.TouchEventReporter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeVideoRendererTest {
    // A feed video ad bound to the app's views puts its video view in the media view; the container's showing
    // and a click on the video reach the app's listener as show then click.
    @Test
    public void boundFeedAdShowsItsVideoViewAndReportsShowAndClick() {
        // setup() takes the activity through create, start and resume, so its content view can be
        // shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdModel ad = new AdModel();
        AdVideoInfo video = new AdVideoInfo();
        // The ad carries a primary video material, without which it has no video to render.
        video.setPrimaryVideo(new VideoMaterial());
        ad.setVideoInfo(video);
        NativeVideoRenderer renderer = new NativeVideoRenderer(activity, ad, 5, new AdSlot2());
        FrameLayout container = new FrameLayout(activity);
        FrameLayout media = new FrameLayout(activity);
        // The id 2 is the same number passed second to MediationViewIds(1, 2) below.
        media.setId(2);
        container.addView(media);
        List<String> events = new ArrayList<>();
        // The three view lists are empty, so the media frame is found only through the view ids.
        renderer.bindAdViews(activity, container, List.of(), List.of(), List.of(), new TouchEventReporter(null) {
            @Override
            public void reportShow(View view, PlayerInfo info) {
                events.add("show");
            }

            @Override
            public void reportClick(View view, PlayerInfo info) {
                events.add("click");
            }
        }, new MediationViewIds(1, 2));
        // The container is attached to the activity after binding and before the click.
        activity.setContentView(container);
        // Takes the media frame's first child as the renderer's video view; getChildAt returns
        // null if the renderer added nothing, and the click then throws.
        media.getChildAt(0).performClick();
        assertEquals(List.of("show", "click"), events);
    }
}
